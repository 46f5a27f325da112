/*
 * MVP view contract with four pairs of adapter calls, each pair a create method taking an Auth
 * list and an argument-free set method, plus a tab title, a default flag, background alpha, a list
 * popup and a popup menu.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.velbetec.data.model.tools.Auth;

import java.util.List;

public interface UploadRecordView extends BaseMvpView {

    void setAlAdapter();

    void createAliAdapter(List<Auth> data);

    void setTbAdapter();

    void createTaobaoAdapter(List<Auth> data);

    void setAlStatuAdapter();

    void createAlStatuAdapter(List<Auth> data);

    void setTbStatuAdapter();

    void createTbStatuAdapter(List<Auth> data);

    void setTabTitle(String count);

    boolean isDefault();

    void backgroundAlpha(Float value);

    void createPop(List<String> dataMillionList);//初始化ringPopup

    void createPopMenu();//初始化弹窗菜单

    void dismissPopMenu();//消失popMenu
}
