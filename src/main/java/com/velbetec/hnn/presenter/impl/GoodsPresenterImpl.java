/*
 * Fetches paged goods lists for a set of filter parameters and feeds each page into two data
 * managers, a two-column RecyclerView grid and a ListView. init must run before any load, because
 * it builds the params and both managers that getGoods and its observer use. Filter changes arrive
 * as Otto events while the presenter is resumed, since it registers on the bus in resume and
 * unregisters in pause. Each event updates params, reloads from the first page and redraws the
 * selected filter in the view.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.util.SparseArray;

import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.LvDataManager;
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
import com.velbetec.hnn.presenter.GoodsPresenter;
import com.velbetec.hnn.presenter.view.GoodsView;
import com.velbetec.hnn.ui.adapter.item.GoodsItem;
import com.velbetec.hnn.ui.adapter.item.LvGoodsBeanItem;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * description:1.带参数的处理，onEvent
 *              2.不带参数，自己初始化
 */
public class GoodsPresenterImpl extends BaseMvpPresenter<GoodsView> implements GoodsPresenter {

    /**
     * Filter sent with every goods request. init takes it from the view or creates an empty one,
     * and the bus handlers then change it.
     */
    private GoodsParams params;



    /**
     * One cursor shared by both data managers and the request observer, so both lists page in
     * step.
     */
    private PageUtil page=new PageUtil();


    private RvDataManager<GoodsBean> rvDataManager;
    private LvDataManager<GoodsBean> lvDataManager;

    public GoodsPresenterImpl(GoodsView view, Lifeful lifeful) {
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
        //创建param对象
        params=getView().getParams_2();
        if (params==null){
            params=new GoodsParams();
        }
        // The current city id overwrites any city already in the params each time init runs.
        params.setCityId(AppDataShare.getInstance().getCityId());
        // Grid manager with two columns that uses GoodsItem rows, while the list manager below
        // uses LvGoodsBeanItem for the same GoodsBean data.
        rvDataManager= new RvDataManager.Builder<GoodsBean>()
                .setRecyclerView(getView().getRecyclerView())
                .setPage(page)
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

        lvDataManager=new LvDataManager.Builder<GoodsBean>()
                .setListView(getView().getListView())
                .setPage(page)
                .setLvAdapterItem(new CreateAdapterItem<GoodsBean>() {
                    @Override
                    public AdapterItem<GoodsBean> getAdapterItem() {
                        return new LvGoodsBeanItem();
                    }
                })
                .setOnNotifyPageListener(getView().onNotifyPageListener())
                .setCanUpPosition(8)
                .build();

    }

    @Override
    public void process(Bundle bundle) {
        // Processing only starts the first load; the bundle itself is not read.
        getInitialData();
    }

    @Override
    public void resume() {
        BusProvider.getInstance().register(this);
    }


    @Override
    public void pause() {
       BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }

    /**
     * Merges the incoming filter into the stored params through GoodsParams.addParams, then forces
     * the type to "0" and reloads from page 1.
     */
    @Subscribe
    public void packParams(GoodsParams params){
        GoodsParams.addParams(this.params,params);
        this.params.setType("0");
        getInitialData();
        getView().initParamSelect();
    }

    /**
     * Key 0 carries the new type and key 1 an optional label. The type is stored and page 1 is
     * reloaded before the view's selection is reset and redrawn. Types "0" and "1" show the label,
     * or an empty string when the label is missing. "2" and "3" call showParamSelected2 with true
     * and false. Any other value, including a missing one, leaves the selection as just reset.
     */
    @Subscribe
    public void otherParams(SparseArray<String> sparseArray){
        String param=sparseArray.get(0);
        params.setType(param);
        getInitialData();
        getView().initParamSelect();
        if (param!=null) {
            switch (param) {
                case "0":
                    getView().showParamSelected1(sparseArray.get(1)==null?"":sparseArray.get(1));
                    break;
                case "1":
                    getView().showParamSelected1(sparseArray.get(1)==null?"":sparseArray.get(1));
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

    private void getGoods(){
        GoodsBean.getGoods(params, page, new CommHeaderMapObserver<List<GoodsBean>>(getLifeful(),page) {
            @Override
            public void onSuccess(List<GoodsBean> ts) {
                getView().hideLoading();
                page.recordCurrentPage();
                // Once both managers have adapters, only the manager for the list the view
                // currently shows, as reported by switchList, binds the new page; the other
                // adapter is only told to redraw.
                if (rvDataManager.getAdapter()!=null&&lvDataManager.getAdapter()!=null){
                    if (getView().switchList()){
                        lvDataManager.bindData(ts);
                        rvDataManager.getAdapter().notifyDataSetChanged();
                    }else {
                        rvDataManager.bindData(ts);
                        lvDataManager.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    // Until both adapters exist, each page is bound to both managers.
                    rvDataManager.bindData(ts);
                    lvDataManager.bindData(ts);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // The page cursor is rolled back before the view is updated, matching
                // recordCurrentPage on the success path.
                page.rollBackPage();
                getView().hideLoading();
                getView().showMessage(msg);
            }
        },new NetworkConsumer());

    }

    @Override
    public GoodsParams getParams(){return params;}




}
