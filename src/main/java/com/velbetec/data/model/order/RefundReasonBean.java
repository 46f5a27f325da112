/*
 * Refund reason entry with a mutable check flag for a selection list. It also offers a static call
 * that loads the reasons for a given opType.
 */
package com.velbetec.data.model.order;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.List;

/**
 * 退款原因
 */
public class RefundReasonBean implements Serializable {

    private String reasonId;
    private String reasonDesc;
    /**
     * The only field with a setter, so list screens can mark the chosen reason. It is false until
     * setCheck is called.
     */
    private boolean check;
    private String reasonName;

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getReasonName() {
        return reasonName;
    }

    //退款原因
    public static void getRefundReason(int opType, CommJsonObserver<List<RefundReasonBean>> observer, NetworkConsumer consumer) {
        // opType is passed through unchanged. As in the other fetch helpers here, consumer sees
        // the subscription first, then the RxUtils scheduler transformer is applied before the
        // observer subscribes.
        RetroFactory.getInstance().getRefundReason(opType, 0)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
