/*
 * MVP view contract that lends its FragmentManager to the caller and gets back a fragment adapter,
 * plus adapters and label text for its category and sort popups, which the caller can also hide.
 */
package com.velbetec.hnn.presenter.view;

import androidx.fragment.app.FragmentManager;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.hnn.presenter.impl.RealShotPresenterImpl;

public interface RealShotView extends BaseMvpView, LoadDataView {
    FragmentManager getMyFragmentManager();

    /**
     * The adapter type is a nested class of RealShotPresenterImpl, so this contract is tied to
     * that presenter implementation.
     */
    void setFragmentAdaptere(RealShotPresenterImpl.MyFragmentAdapter mAdapter);

    void checkCategoryEnable(boolean isSelected);

    void setCategoryAdapter(BaseRvAdapter adapter);

    void hideCategoryPopu();

    void setHeaderImage(String img, String logo);

    void setCategoryTxt(String content);

    void setSortTxt(String content);

    void hideSortPopu();

    void setIntellignetAdapter(BaseRvAdapter adapter);
}
