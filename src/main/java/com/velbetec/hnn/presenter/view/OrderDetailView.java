package com.velbetec.hnn.presenter.view;

import android.view.View;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.model.order.OrderDetailBean;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.data.model.team.Team;

import java.util.List;

/**
 * Several navigation methods mirror OrderView but with different signatures. Keep each in line
 * with its own screen.
 */
public interface OrderDetailView extends BaseMvpView, LoadDataView {

    /**
     * Set shop goods.
     *
     * @param items the items
     */
    void setShopGoods(List<Object> items, int orderNumber);

    /**
     * Goto drawback fragment.
     *
     * @param refundOrder the refund order
     */
    void gotoDrawbackFragment(RefundOrderBean refundOrder);

    /**
     * 去申请售后
     *
     * @param mRefundData 售后申请数据
     */
    public void gotoSelectDrawbackFragment(RefundOrderBean mRefundData);

    /**
     * Show set pay password dialog.
     */
    void showSetPayPasswordDialog();

    /**
     * Goto shop cart.
     */
    void goToShopCart();


    /**
     * Both the finish and the payment navigation take the order id together with its AddressBean.
     */
    void goTofinishSuccess(String orderId, AddressBean address);



    void goToPaymentPage(String orderId, AddressBean address);

    /**
     * 显示收货时间
     *
     * @param bool true false
     */
    void showPrepareTimeMod(boolean bool, String prepareTime);

    /**
     * Show cancel success dialog.
     */
    void showCancelSuccessDialog();


    /**
     * Show confirm dialog.
     */
    void showConfirmDialog();

    /**
     * Takes no order id, unlike OrderView's OrderCancelDialog(String). This screen exposes
     * getOrderId instead.
     */
    void OrderCancelDialog();


    /**
     * Flag first, then data, in the same pattern as the other show...Mod methods.
     */
    void showTeamInfoMod(boolean bool, Team team);

    /**
     * Show pay info mod.
     *
     * @param bool    the bool
     * @param title   the title
     * @param content the content
     */
    void showPayInfoMod(boolean bool, String title, String content);

    /**
     * Hide function.
     */
    void hideFunction();

    /**
     * Sets 2.
     *
     * @param visible  the visible
     * @param text     the text
     * @param listener the listener
     */
    void setFunction2(boolean visible, String text, View.OnClickListener listener);

    /**
     * Sets 1.
     *
     * @param visible  the visible
     * @param text     the text
     * @param listener the listener
     */
    void setFunction1(boolean visible, String text, View.OnClickListener listener);

    /**
     * 售后显示
     *
     * @param bool
     * @param title
     */
    void showRefudnMod(boolean bool, String title);

    void setOrderInfo(OrderDetailBean orderDetailBean);

    String getOrderId();

    /**
     * Takes no arguments, whereas OrderView's version takes the shipping code, package and
     * shipping name.
     */
    void showOrderConfirmDialog();

    void finishPage();

}
