/*
 * MVP view contract for a paged screen with a sort list and a category list. The presenter gives
 * it the list adapters, a fragment pager adapter with its off-screen limit and start page, label
 * text and requests to close popups. The view reports back its page position, its category id and
 * a fragment manager.
 */
package com.velbetec.hnn.presenter.view;

import androidx.fragment.app.FragmentManager;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.IntelligentSort;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.hnn.presenter.impl.YouxuanPresenterImpl;

//------------------------------------------------------------------------------
/**
 * 优选的交互接口
 *
 */
public interface YouxuanView extends BaseMvpView, LoadDataView {


    void setIntellignetAdapter(BaseRvAdapter<IntelligentSort> dataAdapter);

    void setCategoryAdapter(BaseRvAdapter<PCategory.SubCategory> dataAdapter);

    int getPagePosition();

    void setView();

    void seTabIndicator();

    FragmentManager getMyFragmentManager();

    void setFragmentAdaptere(YouxuanPresenterImpl.MyFragmentAdapter myFragmentAdapter, int offScreenLimit, int initPosition);

    void setSortTxt(String txt);

    void setCategoryTxt(String txt);

    void hideSortPopu();

    void hideCategoryPopu();

    void checkCategoryEnable(boolean b);


    String getCategoryId();
}
