/*
 * Loads a paged two-column goods grid for one category. init builds the GoodsParams from the view,
 * or makes a new one, and stamps the city, category and a fixed module type on it. process wires
 * an RvDataManager to the shared PageUtil and triggers the first load. getInitialData, refreshData
 * and getNextData move the page cursor and call getGoods, whose reply either commits the page and
 * hands the list to the manager or rolls the page back.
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
import com.velbetec.hnn.presenter.GoodsPresenter;
import com.velbetec.hnn.presenter.view.SuFaFragmentView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.item.SuFaGoodItem;

import java.util.List;

public class SuFaFragmentPresent extends BaseMvpPresenter<SuFaFragmentView> implements GoodsPresenter {


    /**
     * The cursor is shared by this presenter, the manager and the observer. It moves before each
     * request and is committed or rolled back when the reply arrives.
     */
    private PageUtil page = new PageUtil();
    private RvDataManager<GoodsBean> manager;
    private GoodsParams params;

    public SuFaFragmentPresent(SuFaFragmentView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void getInitialData() {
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
        params = getView().getParams();
        // A null from the view yields a fresh GoodsParams; city, category and module type are
        // overwritten either way.
        if (params == null)
            params = new GoodsParams();
        params.setCityId(AppDataShare.getInstance().getCityId());
        params.setCategoryId(getView().getCategoryId());
        params.setModuleType("16");
    }


    @Override
    public void process(Bundle savedState) {
        // The manager must exist before any reply calls bindData, which is why getInitialData runs
        // only at the end of process.
        manager = new RvDataManager.Builder<GoodsBean>()
                .setPage(page)
                .setRecyclerView(getView().getRecyclerView())
                .setOnNotifyPageListener(getView().getListener())
                .setRvAdapterItem(new CreateAdapterItem<GoodsBean>() {
                    @Override
                    public AdapterItem<GoodsBean> getAdapterItem() {
                        return new SuFaGoodItem();
                    }
                })
                .setSpansize(2)
                .setCanUpPosition(8)
                .build();

        // A new decoration is added every time process runs.
        getView().getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, 0, 9, 9, 2));
        getInitialData();
    }

    @Override
    public GoodsParams getParams() {
        return params;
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

    private void getGoods(){
        GoodsBean.getGoods(params, page, new CommHeaderMapObserver<List<GoodsBean>>(getLifeful(), page) {
            @Override
            public void onSuccess(List<GoodsBean> list) {
                getView().hideLoading();
                // The page is committed only on success. On error, rollBackPage restores the
                // cursor so the next getNextData asks for the same page again.
                page.recordCurrentPage();
                manager.bindData(list);
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                page.rollBackPage();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

}
