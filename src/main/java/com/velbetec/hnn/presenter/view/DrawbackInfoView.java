/*
 * Refund shipping view: the presenter reads contact, phone, invoice and shipping name strings,
 * then confirms or sets a tip.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.LoadDataView;

public interface DrawbackInfoView extends LoadDataView {

    String getContact();

    String getPhoneNo();

    String getInVoiceNo();

    String getShippingName();

    void handleRefundEx();

    void setTip(String tip);
}
