/*
 * Loads the paged box-goods list and feeds it into two views that share one PageUtil: a two-column
 * RecyclerView and a ListView. init builds a data manager for each widget; process then loads the
 * first page. refreshData and getNextData move the shared page before calling getBoxGoods. A
 * success records the page and a failure rolls it back, so the page only advances when data
 * arrives. init must run before any load, because the success callback uses both managers.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.LvDataManager;
import com.frame.core.adapter.RvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.hnn.presenter.view.BoxGoodsView;
import com.velbetec.hnn.ui.adapter.item.GoodsItem;
import com.velbetec.hnn.ui.adapter.item.LvGoodsBeanItem;

import java.util.List;

public class BoxGoodsPresenter extends BaseMvpPresenter<BoxGoodsView> implements LoadDataPresenter {

    /**
     * One page object goes to both managers and to the observer, so index, next, record and
     * rollback move both lists together.
     */
    private PageUtil page= new PageUtil();

    private RvDataManager<GoodsBean> rvDataManager;
    private LvDataManager<GoodsBean> lvDataManager;

    public BoxGoodsPresenter(BoxGoodsView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void getInitialData() {
        // Only the initial load shows the loading view; refresh and next-page calls do not.
        getView().showLoading();
        page.indexPage();
        getBoxGoods();
    }

    @Override
    public void refreshData() {
        page.indexPage();
        getBoxGoods();
    }

    @Override
    public void getNextData() {
        page.nextPage();
        getBoxGoods();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void init() {

        // Both managers get the same page, the same page listener and the same setCanUpPosition
        // value, so they differ only in layout; setSpansize(2) gives the grid two items per row.
        rvDataManager=new RvDataManager.Builder<GoodsBean>()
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
    public void pause() {

    }

    @Override
    public void process(Bundle bundle) {
        getInitialData();
    }

    @Override
    public void resume() {

    }

    /**
     * 请求拆盒拼货数据
     */
    private void getBoxGoods(){
        GoodsBean.getBoxes(page, new CommHeaderMapObserver<List<GoodsBean>>(getLifeful(),page) {
            @Override
            public void onSuccess(List<GoodsBean> list) {
                getView().hideLoading();
                // The page is recorded before binding, so the next getNextData continues from this
                // page.
                page.recordCurrentPage();

                // Once both adapters exist, only the list the view reports as active binds the new
                // data, and the other adapter is just notified. While either adapter is still
                // missing, as on the first response, both managers bind the list.
                if (rvDataManager.getAdapter()!=null&&lvDataManager.getAdapter()!=null){
                    if (getView().switchList()){
                        lvDataManager.bindData(list);
                        rvDataManager.getAdapter().notifyDataSetChanged();
                    }else {
                        rvDataManager.bindData(list);
                        lvDataManager.getAdapter().notifyDataSetChanged();
                    }

                }else {
                    rvDataManager.bindData(list);
                    lvDataManager.bindData(list);

                }

            }

            @Override
            public void onError(int code, String message) {
                // Undoes the indexPage or nextPage step, so a retry asks for the same page again.
                page.rollBackPage();
                getView().hideLoading();
                getView().showMessage(message);
            }
        },new NetworkConsumer());
    }
}
