/*
 * MVP view contract for a category screen: it takes PCategory lists, refreshes a child fragment
 * for a chosen sub id and PCategory or destroys it, and exposes its Handler.
 */
package com.velbetec.hnn.presenter.view;

import android.os.Handler;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.goods.PCategory;

import java.util.List;

/**
 * 搜索分类界面
 *
 */
public interface SearchSortView extends LoadDataView, BaseMvpView {
    void setAdapterData(List<PCategory> list);

    void refreshFragment(String sec_sortId, PCategory pcategory);

    void destroyFragment();

    Handler getMainHandler();
}
