/*
 * Submits return-shipping details for a refund. refundEx reads courier name, tracking number,
 * contact and phone from the view. It checks them for emptiness in a fixed order and shows the
 * first missing one as a tip. Only when all four are present does it send them with the stored
 * refundId.
 */
package com.velbetec.hnn.presenter.impl;

import com.frame.core.mvp.AbstractPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.StringUtils;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.DrawbackInfoView;

public class DrawbackInfoPresenter extends AbstractPresenter<DrawbackInfoView> {

    /**
     * Must be set through setRefundId before refundEx; otherwise the empty default is sent as the
     * refund id.
     */
    private String refundId = "";
    private String shippingName = "";

    public DrawbackInfoPresenter(DrawbackInfoView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public void refundEx() {
        // This local reads the view's input and shadows the field of the same name within this
        // method.
        String shippingName = getView().getShippingName();
        String inVoiceNo = getView().getInVoiceNo();
        String contact = getView().getContact();
        String phoneNo = getView().getPhoneNo();

        // Only the first failing check is shown; for example, with both name and phone empty, only
        // the name tip appears.
        if (StringUtils.isEmpty(shippingName)) {
            getView().setTip("*物流名不能为空");
            return;
        }

        if (StringUtils.isEmpty(inVoiceNo)) {
            getView().setTip("*物流号不能为空");
            return;
        }

        if (StringUtils.isEmpty(contact)) {
            getView().setTip("*联系人不能为空");
            return;
        }

        if (StringUtils.isEmpty(phoneNo)) {
            getView().setTip("*联系方式不能为空");
            return;
        }
        getView().showLoading();
        RefundOrderBean.refundExpress(UserTabShare.getInstance().getUid(), refundId, shippingName, inVoiceNo,
                contact, phoneNo, new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        // On success, the view's handleRefundEx decides what happens next.
                        getView().handleRefundEx();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                }, new NetworkConsumer());
    }
}
