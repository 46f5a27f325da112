/*
 * MVP view contract that both hands out and displays a ShopDetailBean for a seller information
 * screen.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.shop.ShopDetailBean;

public interface SellerInfoView extends BaseMvpView, LoadDataView {

    ShopDetailBean getShopDetail();

    void showShopInfo(ShopDetailBean shopDetail);

}
