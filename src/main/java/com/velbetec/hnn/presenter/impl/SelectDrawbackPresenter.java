/*
 * Shows the goods of a refund order for selection and keeps the view's select-all checkbox in step
 * with the individual item checks. The order comes from the view in init, and item changes arrive
 * as OrderGoods events on the bus while the page is between resume and pause. The afterSales value
 * 2 is passed to the view as a flag both when the list is filled and when select-all is toggled.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.hnn.presenter.view.SelectDrawbackView;
import com.squareup.otto.Subscribe;

public class SelectDrawbackPresenter extends BaseMvpPresenter<SelectDrawbackView> {

    public SelectDrawbackPresenter(SelectDrawbackView view) {
        super(view);
    }

    private RefundOrderBean bean;

    @Override
    public void init() {
        bean = getView().getRefundData();
    }

    @Override
    public void process(Bundle bundle) {
        getOrderGoods();
    }

    private void getOrderGoods() {
        if (bean != null) {
            // Nothing is shown when the view supplied no refund order.
            getView().setAdapterData(getBean().getOrderGoods(), bean.getAfterSales() == 2);
        }
    }

    @Override
    public void resume() {
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }

    public void selectAll() {

        getView().setAllSelect(getView().isCheckAll(), bean.getAfterSales() == 2);
    }



    @Subscribe
    public void checkSelect(OrderGoods goods) {
        getView().notifyAdapter();
        // Unchecking one item while select-all is on turns select-all off; when select-all is off,
        // it is turned on only if every item in the adapter is now checked. For example, checking
        // the last of three unchecked items turns it on.
        if (getView().isCheckAll() && !goods.isChecked()) {
            getView().changeCheck(false);
        } else if (!getView().isCheckAll()) {
            boolean isCheckAll = true;
            for (OrderGoods orderGoods : getView().getAdpaterData()) {
                if (!orderGoods.isChecked()) {
                    isCheckAll = false;
                    break;
                }
            }
            getView().changeCheck(isCheckAll);
        }
    }

    /**
     * Returns true when no goods has isRecoverable equal to 1, and also when there is no refund
     * order.
     */
    public boolean checkAllNotRecover() {
        if (bean != null) {
            for (OrderGoods goods : bean.getOrderGoods()) {
                if (goods.getIsRecoverable() == 1) {
                    return false;
                }
            }
        }
        return true;
    }

    public RefundOrderBean getBean() {
        return bean;
    }

    public void setBean(RefundOrderBean bean) {
        this.bean = bean;
    }
}
