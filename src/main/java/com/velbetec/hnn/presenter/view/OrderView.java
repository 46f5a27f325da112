package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.model.order.OrderStatus;
import com.velbetec.data.model.order.RefundOrderBean;

import java.util.List;

/**
 * The lastPosition given to setAllOrderStatus pairs with getLastPosition.
 */
public interface OrderView extends BaseMvpView, LoadDataView {


    /**
     * Sets all order status.
     *
     * @param lastPosition the last position
     * @param dataList     the data list
     */
    void setAllOrderStatus(int lastPosition, List<OrderStatus> dataList);

    /**
     * Gets order status.
     *
     * @return the order status
     */
    int getOrderStatus();

    /**
     * Gets last position.
     *
     * @return the last position
     */
    int getLastPosition();

    /**
     * Show set pay password dialog.
     */
    void showSetPayPasswordDialog();

    /**
     * Goto shop cart.
     */
    void goToShopCart();

    /**
     * Gotot finish success.
     */
    void goTofinishSuccess(String orderId, AddressBean address);

    /**
     * The order id travels with the AddressBean, as in goTofinishSuccess.
     */
    void goToPaymentPage(String orderId, AddressBean address);

    /**
     * Show cancel success dialog.
     */
    void showCancelSuccessDialog();

    /**
     * Show confirm dialog.
     */
    void showConfirmDialog();

    /**
     * Takes the order as a String, unlike OrderDetailView's no-argument version.
     */
    void OrderCancelDialog(String order);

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
     * Show order confirm dialog.
     *
     * @param shipping_code the shipping code
     * @param packageTec    the package tec
     * @param shipping_name the shipping name
     */
    void showOrderConfirmDialog(String shipping_code, String packageTec, String shipping_name);
}
