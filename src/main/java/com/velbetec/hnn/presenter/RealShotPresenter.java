/*
 * Presenter contract for a sorted listing: it rebuilds the sort popup's data, stores a selected
 * position and reacts when an item position is picked.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface RealShotPresenter extends BasePresenter {
    /**
     * 更新 智能排序 数据源,显示弹出部分
     */
    void setIntelligentSortAdapter();

    void setSelectPosition(int position);

    void selectCategoryForPosition(int position);
}
