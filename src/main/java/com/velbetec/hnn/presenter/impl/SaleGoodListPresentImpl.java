/*
 * Loads the sale goods categories once in process and passes the list to the view, or shows the
 * server's error message.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.goods.SaleGoodListClassBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.hnn.presenter.saleGoodListPresenter;
import com.velbetec.hnn.presenter.view.SaleGoodListView;

import java.util.List;

public class SaleGoodListPresentImpl extends BaseMvpPresenter<SaleGoodListView> implements saleGoodListPresenter {


    public SaleGoodListPresentImpl(SaleGoodListView saleGoodListView, Lifeful lifeful) {
        super(saleGoodListView, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedInstanceState) {
        initCategory();
    }

    private void initCategory() {
        // The observer is built without the Lifeful given to the constructor, and its result goes
        // straight to the view.
        SaleGoodListClassBean.getSaleGoodListClass(new CommJsonObserver<List<SaleGoodListClassBean>>() {
            @Override
            public void onSuccess(List<SaleGoodListClassBean> bean) {
                getView().initListClass(bean);
            }

            @Override
            public void onError(int code, String s) {
                // A failure only shows the message; no retry is scheduled, so the categories stay
                // empty until process runs again.
                getView().showMessage(s);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
