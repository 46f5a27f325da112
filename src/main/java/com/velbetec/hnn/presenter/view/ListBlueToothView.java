/*
 * Contract for a screen that lets a caller read its selected Bluetoothbean list, phone, TaobaoBean
 * and kuaidien value, update province and city, and open the express auth screen with a Bundle.
 * The adapter getter exposes the list's rows directly.
 */
package com.velbetec.hnn.presenter.view;

import android.os.Bundle;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.mvp.view.BaseMvpView;
import com.velbetec.data.model.tools.Bluetoothbean;
import com.velbetec.data.model.tools.ExpressAuthBean;
import com.velbetec.data.model.tools.TaobaoBean;

import java.util.ArrayList;

public interface ListBlueToothView extends BaseMvpView {

    void updateArea(String province, String city);

    void initProvinceDatas(ExpressAuthBean expressAuthBean);

    void initProvinceDatas();

    ArrayList<Bluetoothbean> getSelectList();

    String getPhone();

    TaobaoBean getTaobaobean();

    void goExpressAuthActivity(Bundle bundle);

    String getKuaidien();

    BaseRvAdapter<Bluetoothbean> getBaseRvAdapter();

    void selectkuaidi(int type);
}
