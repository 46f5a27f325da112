/*
 * MVP view contract for choosing OrderGoods from a RefundOrderBean: the caller reads the list and
 * check-all state, sets items with or without resetting their checks, and toggles select-all with
 * an optional refresh.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.data.model.order.RefundOrderBean;

import java.util.List;

public interface SelectDrawbackView extends BaseMvpView {
    RefundOrderBean getRefundData();
    void changeCheck(boolean isCheck);
    void  notifyAdapter();
    List<OrderGoods> getAdpaterData();
    boolean isCheckAll();

    void  setAdapterData(List<OrderGoods> list,boolean resetChecked);

    void setAllSelect(boolean ischeck,boolean isNeedrefresh);
}
