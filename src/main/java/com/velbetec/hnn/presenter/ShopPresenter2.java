/*
 * Paged presenter contract for a stalls list: it hands the adapter its StallsBean data, accepts
 * new ShopParams, and refreshes the data for a fragment chosen by position.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.shop.StallsBean;

import java.util.List;

public interface ShopPresenter2 extends BasePresenter, LoadDataPresenter {

    List<StallsBean> getAdapterData();

    void refreshFragmentData(int position);

    void setParams(ShopParams mParams);
}
