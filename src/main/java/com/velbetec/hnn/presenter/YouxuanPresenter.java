/*
 * Presenter contract for a categorised goods screen: it loads categories and exposes rule image
 * URLs, the load result, the PCategory list and a list of YouxuanFragment pages, while tracking a
 * sub-category id and a sort type. The sort dropdown is driven through setSubType,
 * setIntelligentSortAdapter, setSelectPosition and selectCategoryForPosition.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.hnn.ui.youxuanMod.YouxuanFragment;
import com.velbetec.hnn.widget.LoadDataUi;

import java.util.List;

public interface YouxuanPresenter extends BasePresenter {


    List<String> getRuleImageUrl();

    void getOptimizationCategory();


    LoadDataUi.Result getResult();

    List<PCategory> getCategory();

    String getSubCategoryId();

    void setSubCategoryId();

    List<YouxuanFragment> getFragmentList();

    /**
     * 设置智能排序下拉列表子类型
     */
    void setSubType();

    /**
     * 更新 智能排序 数据源,显示弹出部分
     */
    void setIntelligentSortAdapter();

    /**
     * 设置 智能排序 选中item
     *
     * @param index
     */
    void setSelectPosition(int index);

    /**
     * 智能排序 item 点击事件
     *
     * @param position
     */
    void selectCategoryForPosition(int position);

    String getSortType();
}
