/*
 * Loads a paged, two-column goods list filtered by the current city, module type "5" and a type
 * picked in a filter bar. init must run first to build params, then process creates the
 * RvDataManager and loads page one. While the screen is resumed the presenter is registered on the
 * Otto bus, and each SparseArray<String> posted there changes the type, reloads from the first
 * page and updates the filter display. Every load goes through getGoods, which commits the page on
 * success and rolls it back on failure.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.util.SparseArray;

import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.RvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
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
import com.squareup.otto.Subscribe;

import java.util.List;

public class RealShotGoodsPresenterImpl extends BaseMvpPresenter<RealShotGoodsView> implements GoodsPresenter {
    private RvDataManager<GoodsBean> manager;
    /**
     * The same PageUtil instance is shared by the list manager, the request and its observer, so
     * all three see one current page.
     */
    private PageUtil page = new PageUtil();
    private GoodsParams params;

    public RealShotGoodsPresenterImpl(RealShotGoodsView baseMvpView, Lifeful lifeful) {
        super(baseMvpView, lifeful);
    }

    @Override
    public void getInitialData() {
        // Resets paging to the first page and shows the loading view; refreshData does the same
        // reset without showing it.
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
        // The page moves forward before the request. If the request fails, onError rolls it back
        // so the next attempt asks for the same page again.
        page.nextPage();
        getGoods();
    }

    @Override
    public void init() {
        params = getView().getParams_2();

        // Whatever params the view supplied, city id and module type are always overwritten below,
        // so only other fields set by the view survive.
        if (params == null) {
            params = new GoodsParams();
        }
        params.setCityId(AppDataShare.getInstance().getCityId());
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

        // The initial load reads params, so init must already have run.
        getInitialData();
    }

    @Override
    public void resume() {
        // Registration lasts from resume until pause; filter events posted while the screen is
        // paused are not received.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void otherParams(SparseArray<String> array) {
        // Key 0 holds the filter type and key 1 the label for types "0" and "1". For example,
        // {0:"2"} sets type "2", reloads from page one and calls showParamSelected2(true), while
        // "3" calls it with false. A null or unmatched type still reloads and resets the filter
        // display.
        String type = array.get(0);
        params.setType(type);
        getInitialData();
        getView().initParamSelect();
        if (type != null) {
            switch (type) {
                case "0":
                    // A missing label is shown as an empty string.
                    getView().showParamSelected1(array.get(1) == null ? "" : array.get(1));
                    break;
                case "1":
                    getView().showParamSelected1(array.get(1) == null ? "" : array.get(1));
                    break;
                case "2":
                    getView().showParamSelected2(true);
                    break;
                case "3":
                    getView().showParamSelected2(false);
                    break;
            }
        }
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
                // Success commits the requested page before the data is bound, so the next
                // nextPage call continues from it.
                page.recordCurrentPage();
                manager.bindData(s);
            }

            @Override
            public void onError(int key, String message) {
                getView().hideLoading();
                page.rollBackPage();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void destroy() {

    }
}
