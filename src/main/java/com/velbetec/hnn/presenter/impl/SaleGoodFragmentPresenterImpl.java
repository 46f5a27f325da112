/*
 * Loads the paged list of goods on sale for the view's category into a RecyclerView. process
 * builds the RvDataManager and fires the first request. It must run before getInitialData,
 * refreshData or getNextData, because their success path binds into that manager. All requests
 * share one PageUtil: refreshData resets it, getNextData advances it, a success records the page
 * and a failure rolls it back.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.RvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.model.goods.SaleGoodListBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.hnn.presenter.SaleGoodFragmentPresenter;
import com.velbetec.hnn.presenter.view.SaleGoodFragmentView;
import com.velbetec.hnn.ui.adapter.item.SaleGoodListItem;

import java.util.List;

/**
 * 在售商品
 */
public class SaleGoodFragmentPresenterImpl extends BaseMvpPresenter<SaleGoodFragmentView> implements SaleGoodFragmentPresenter{

    private RvDataManager<SaleGoodListBean> manager;
    /**
     * Created once in the constructor and handed to both the data manager and every request
     * observer, so all of them work on the same page position.
     */
    private PageUtil page;

    public SaleGoodFragmentPresenterImpl(SaleGoodFragmentView saleGoodFragmentView, Lifeful lifeful) {
        super(saleGoodFragmentView, lifeful);
        page = new PageUtil();
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedInstanceState) {

        // Adapter items are created as SaleGoodListItem, and page events from the list go to the
        // view's listener.
        manager = new RvDataManager.Builder<SaleGoodListBean>()
                .setPage(page)
                .setRecyclerView(getView().getRecyclerView())
                .setOnNotifyPageListener(getView().getListener())
                .setRvAdapterItem(new CreateAdapterItem<SaleGoodListBean>() {
                    @Override
                    public AdapterItem<SaleGoodListBean> getAdapterItem() {
                        return new SaleGoodListItem();
                    }
                })
                .setSpansize(1)
                .setCanUpPosition(8)
                .build();

        getGoods();
    }

    @Override
    public void getInitialData() {
        getView().showLoading();
        getGoods();
    }

    private void getGoods() {//拉取数据
        SaleGoodListBean.getSaleGoodList(getView().getCategoryId(), page, new CommHeaderMapObserver<List<SaleGoodListBean>>(getLifeful(), page) {
            @Override
            public void onSuccess(List<SaleGoodListBean> bean) {
                getView().hideLoading();
                // On success the requested page becomes the current one. On error, rollBackPage
                // undoes the advance made by getNextData, so a retry asks for the same page again.
                page.recordCurrentPage();
                manager.bindData(bean);
            }

            @Override
            public void onError(int code, String s) {
                getView().hideLoading();
                page.rollBackPage();
                getView().showMessage(s);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void refreshData() {
        // Moves the shared page back to its starting index before requesting, so a refresh starts
        // from the beginning of the list.
        page.indexPage();
        getGoods();
    }

    @Override
    public void getNextData() {
        page.nextPage();
        getGoods();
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
