/*
 * Loads one shop's goods into a two-column RecyclerView, one page at a time. init must run first
 * because it reads the shop id and sold-out filter from the view, and those values go into every
 * request. process must run before any response arrives because it builds the RvDataManager that
 * onSuccess binds into. Each loader moves the shared PageUtil and then calls getShopGoods, whose
 * observer records the page and binds on success, or rolls the page back and shows the message on
 * error.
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
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.hnn.presenter.GoodsPresenter;
import com.velbetec.hnn.presenter.view.GoodsView;
import com.velbetec.hnn.ui.adapter.item.GoodsItem;

import java.util.List;

public class ShopGoodsPresenterImpl extends BaseMvpPresenter<GoodsView> implements GoodsPresenter{

    /**
     * Shared by the RvDataManager, the request and its observer, so all three see the same page
     * position.
     */
    private PageUtil page = new PageUtil();
    private RvDataManager<GoodsBean> manager;
    private int shopId;
    private String soldOut;

    public ShopGoodsPresenterImpl(GoodsView iView, Lifeful lifeful) {
        super(iView, lifeful);
    }

    @Override
    public void init() {
        // Read once, so a different shop or filter in the view only takes effect after init runs
        // again.
        shopId = getView().getShopId();
        soldOut = getView().getSoldOut();
    }

    @Override
    public void process(Bundle savedInstance) {
        manager = new RvDataManager.Builder<GoodsBean>()
                .setPage(page)
                .setRecyclerView(getView().getRecyclerView())
                .setRvAdapterItem(new CreateAdapterItem<GoodsBean>() {
                    @Override
                    public AdapterItem<GoodsBean> getAdapterItem() {
                        return new GoodsItem();
                    }
                })
                .setOnNotifyPageListener(getView().onNotifyPageListener())
                .setSpansize(2)
                .setCanUpPosition(8)
                .build();
    }

    @Override
    public void destroy() {

    }

    @Override
    public GoodsParams getParams() {
        return null;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void getInitialData() {
        // Only the initial load shows the indicator, but both callbacks hide it, so refresh and
        // next-page calls hide an indicator they never showed.
        page.indexPage();
        getView().showLoading();
        getShopGoods();
    }

    @Override
    public void refreshData() {
        page.indexPage();
        getShopGoods();
    }

    @Override
    public void getNextData() {
        // The page moves forward before the request; if it fails, onError rolls it back so a retry
        // asks for the same page again.
        page.nextPage();
        getShopGoods();
    }

    private void getShopGoods() {
        GoodsBean.getGoodsByShop(shopId, "", soldOut, page, new CommHeaderMapObserver<List<GoodsBean>>(getLifeful(), page) {
            @Override
            public void onSuccess(List<GoodsBean> result) {
                getView().hideLoading();
                // The page moved to before the request is recorded only once data has arrived,
                // which pairs with rollBackPage in onError.
                page.recordCurrentPage();
                manager.bindData(result);
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                page.rollBackPage();
                getView().showMessage(msg);
            }
        }, new NetworkConsumer());
    }
}
