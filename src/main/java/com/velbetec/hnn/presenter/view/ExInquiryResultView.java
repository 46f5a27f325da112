/*
 * Express result view: it supplies company, number, order id and image URL, then receives the
 * tracking entries, a nothing-found state or a state string.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.tools.Express;

import java.util.List;

public interface ExInquiryResultView extends BaseMvpView, LoadDataView {

    String getCom();

    String getNum();

    String getOrderId();

    String getImgeUrl();

    void returnExpress(List<Express.ExData> result);

    void showNothing();

    void showState(String state);


}
