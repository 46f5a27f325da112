/*
 * Routes a refund screen to one of two fragments. init reads the page type and refund data from
 * the view, and process picks the fragment.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.hnn.presenter.view.MainDrawbackView;

public class MainDrawbackPresenter extends BaseMvpPresenter<MainDrawbackView> {

    private RefundOrderBean bean;
    private int pageType;

    public MainDrawbackPresenter(MainDrawbackView view) {
        super(view);
    }

    @Override
    public void init() {
        pageType = getView().getPageType();
        bean = getView().getRefundData();
    }

    @Override
    public void process(Bundle data) {

        // Type 0 opens the refund fragment. Type 1 opens the selection fragment with one title for
        // afterSales 0 or 1 and another for 2. Any other value opens nothing.
        if (pageType == 0) {
            getView().gotoDrawbackFragment(bean);
        } else if (pageType == 1) {
            if (bean.getAfterSales() == 0 || bean.getAfterSales() == 1) {
                getView().gotoSelectDrawbackFragment(bean, "选择要退款的商品");
            } else if (bean.getAfterSales() == 2) {
                getView().gotoSelectDrawbackFragment(bean, "选择要回收的商品");
            }

        }

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
