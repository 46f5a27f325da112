/*
 * Presenter contract exposing a LoadDataUi.Result, an express fetch, and returnExpressRv, which
 * receives a list of ExpressBean from the caller.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.velbetec.data.model.tools.ExpressBean;
import com.velbetec.hnn.widget.LoadDataUi;

import java.util.List;

public interface GoodsTracePresenter extends BasePresenter {

    LoadDataUi.Result getResult();

    void getOrderExpress();

    void returnExpressRv(List<ExpressBean> im);
}
