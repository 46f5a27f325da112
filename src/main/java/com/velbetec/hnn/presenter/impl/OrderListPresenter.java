/*
 * Fetches the user's orders for one status, a page at a time, and passes each page to the view.
 * The status is read from the view in init. getInitialData and refreshData both reset the shared
 * page holder and differ only in showing the loading indicator, while getNextData advances it. All
 * three end in getOrderList, whose observer also receives the page object.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.model.order.OrderBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.OrderPresenter;
import com.velbetec.hnn.presenter.view.OrderListView;

import java.util.List;

public class OrderListPresenter extends BaseMvpPresenter<OrderListView> implements OrderPresenter {

    /**
     * Shared page state, moved by the three public calls before each request.
     */
    private PageUtil page;      //请求页面
    private int status;         //请求数据状态

    public OrderListPresenter(OrderListView view, Lifeful lifeful) {
        super(view, lifeful);
        page = new PageUtil();
    }

    @Override
    public void process(Bundle arguments) {

    }

    @Override
    public void init() {
        // The status is read once, so init must run before any data call.
        status = getView().getOrderStatus();
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {

    }
    @Override
    public void pause() {

    }


    //获取订单列表
    private void getOrderList() {
        // The status is sent as its decimal string, for example 3 becomes "3".
        OrderBean.getOrders(UserTabShare.getInstance().getUid(), String.valueOf(status), page, new CommHeaderMapObserver<List<OrderBean>>(getLifeful(),page) {
            @Override
            public void onSuccess(List<OrderBean> value) {
                getView().hideLoading();
                // Page 1 goes to the initial callbacks and later pages to the next-page callbacks;
                // an empty list picks the matching no-data call. For example, an empty list on
                // page 3 calls setNoNextPageData.
                if (page.getIntCurrentPage() == 1) {
                    if (value.size() > 0) {
                        getView().setInitialPageData(value);
                    } else {
                        getView().setNoInitialPageData();
                    }
                } else if (page.getIntCurrentPage() > 1) {
                    if (value.size() > 0) {
                        getView().setNextPageData(value);
                    } else {
                        getView().setNoNextPageData();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void getInitialData() {
        page.indexPage();
        getView().showLoading();
        getOrderList();
    }

    @Override
    public void refreshData() {
        // Resets to the first page like getInitialData but shows no loading indicator.
        page.indexPage();
        getOrderList();
    }

    @Override
    public void getNextData() {
        // The page is advanced before the request, so the view receives the following page.
        page.nextPage();
        getOrderList();
    }
}
