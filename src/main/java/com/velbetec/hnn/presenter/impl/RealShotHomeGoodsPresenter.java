/*
 * Loads a paged, two-column goods list for one category in the current city, with module type "5".
 * init takes any params from the view and overwrites city, category and module type. process then
 * builds the RvDataManager and loads page one. Filters are fixed after init, because this class
 * does not subscribe to any bus events. Each load goes through getGoods, which commits the page on
 * success and rolls it back on failure.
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
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.GoodsPresenter;
import com.velbetec.hnn.presenter.view.RealShotGoodsView;
import com.velbetec.hnn.ui.adapter.item.GoodsItem;

import java.util.List;

public class RealShotHomeGoodsPresenter extends BaseMvpPresenter<RealShotGoodsView> implements GoodsPresenter {
    private RvDataManager<GoodsBean> manager;
    private PageUtil page = new PageUtil();
    private GoodsParams params;

    public RealShotHomeGoodsPresenter(RealShotGoodsView baseMvpView, Lifeful lifeful) {
        super(baseMvpView, lifeful);
    }

    @Override
    public void getInitialData() {
        // Resets to the first page and shows loading; refreshData resets without the loading view,
        // and getNextData advances one page.
        page.indexPage();
        getView().showLoading();
        getGoods();
    }

    @Override
    public void refreshData() {
        page.indexPage();
        getGoods();
    }

    @Override
    public void getNextData() {
        page.nextPage();
        getGoods();
    }

    @Override
    public void init() {
        params = getView().getParams_2();

        if (params == null) {
            params = new GoodsParams();
        }
        params.setCityId(AppDataShare.getInstance().getCityId());
        // The category id comes from the view at init time only; loading another category needs
        // init to run again.
        params.setCategoryId(getView().getCategoryId());
        params.setModuleType("5");
    }

    @Override
    public void process(Bundle bundle) {
        manager = new RvDataManager.Builder<GoodsBean>()
                .setPage(page)
                .setRecyclerView(getView().getRecyclerView())
                .setOnNotifyPageListener(getView().getListener())
                .setRvAdapterItem(new CreateAdapterItem<GoodsBean>() {
                    @Override
                    public AdapterItem<GoodsBean> getAdapterItem() {
                        GoodsItem item = new GoodsItem();
                        item.setPriceColor(AppConfig.get_resource().getColor(R.color.blue_color));
                        return item;
                    }
                })
                .setSpansize(2)
                .setCanUpPosition(8)
                .build();

        // process must follow init, because this load reads params.
        getInitialData();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public GoodsParams getParams() {
        return params;
    }

    private void getGoods() {
        GoodsBean.getGoods(params, page, new CommHeaderMapObserver<List<GoodsBean>>(getLifeful(), page) {
            @Override
            public void onSuccess(List<GoodsBean> s) {
                getView().hideLoading();
                // The page is recorded only after a successful response, so a failed next-page
                // request does not advance paging.
                page.recordCurrentPage();
                manager.bindData(s);
            }

            @Override
            public void onError(int key, String message) {
                getView().hideLoading();
                // Rolling back undoes the nextPage step, so retrying asks for the same page.
                page.rollBackPage();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void destroy() {

    }
}
