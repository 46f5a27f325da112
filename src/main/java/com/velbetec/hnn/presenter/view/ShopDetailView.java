/*
 * MVP view contract for a shop page that supplies its type string and int id, then receives the
 * ShopDetailBean, collect state and a ShareEntity for sharing.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.shop.ShopDetailBean;
import com.lib.tpl.share.ShareEntity;

public interface ShopDetailView extends BaseMvpView, LoadDataView {

    String getType();

    int getId();

    void setShopInfo(ShopDetailBean shopDetail);

    void setCollect(boolean collect);

    void showShareDialog(ShareEntity entity);


}
