/*
 * Shows the shop details that the view supplies; init reads them from the view and process
 * displays them, unless there are none.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.model.shop.ShopDetailBean;
import com.velbetec.hnn.presenter.view.SellerInfoView;

public class SellerInfoPresenter extends BaseMvpPresenter<SellerInfoView> {
    public SellerInfoPresenter(SellerInfoView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    private ShopDetailBean bean;

    @Override
    public void init() {
        bean = getView().getShopDetail();
    }

    @Override
    public void process(Bundle bundle) {
        // With no shop detail from the view, the page is left without shop info.
        if (bean != null) {
            getView().showShopInfo(bean);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
