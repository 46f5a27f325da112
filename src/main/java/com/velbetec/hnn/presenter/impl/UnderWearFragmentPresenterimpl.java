/*
 * Loads a paged underwear stock grid where each reply can carry two lists, getData and
 * getMoreData. init reads the two category ids from the view and the city from AppDataShare.
 * process builds an UnderWearDataManager on the shared PageUtil and starts the first load. Each
 * page's getData items are appended to data, and the running size goes to the manager through
 * setDataSize before binding. The manager then gets both lists joined or only the non-empty one,
 * and getParams returns null while requests use the stored ids.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.data.model.underwear.UnderWearStockBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.GoodsPresenter;
import com.velbetec.hnn.presenter.view.UnderWearFragmentView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.adapter.manager.UnderWearDataManager;
import com.velbetec.hnn.ui.underwearMod.UnderWearKuCunInnerItem;

import java.util.ArrayList;
import java.util.List;

public class UnderWearFragmentPresenterimpl extends BaseMvpPresenter<UnderWearFragmentView> implements GoodsPresenter {


    private UnderWearDataManager<GoodsBean> manager;
    /**
     * cityId is captured once in init, so a later city change is not picked up until init runs
     * again.
     */
    private String CId, CCId, cityId;
    /**
     * Collects data items across pages so setDataSize gets a running total. It is cleared when the
     * list is refreshed.
     */
    private List<GoodsBean> data = new ArrayList<>();
    private int dataSize;


    private PageUtil page = new PageUtil();


    public UnderWearFragmentPresenterimpl(UnderWearFragmentView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void getInitialData() {
        // Unlike refreshData, this does not clear data.
        page.indexPage();
        getView().showLoading();
        getGoods();
    }

    @Override
    public void refreshData() {
        page.indexPage();
        data.clear();
        getGoods();
    }

    @Override
    public void getNextData() {
        page.nextPage();
        getGoods();
    }

    @Override
    public void init() {
        CId = getView().getCId();
        CCId = getView().getCCId();
        cityId = AppDataShare.getInstance().getCityId();
    }

    private void getGoods(){
        // The uid is read from UserTabShare on every request, while the city and category ids stay
        // fixed from init.
        UnderWearStockBean.getUnderWearGoods(CId, CCId, page, UserTabShare.getInstance().getUid(), cityId, new CommHeaderMapObserver<UnderWearStockBean>(getLifeful(), page) {
            @Override
            public void onSuccess(UnderWearStockBean bean) {
                getView().hideLoading();
                page.recordCurrentPage();
                // Both lists non-empty: for example, 10 data items plus 4 more items bind 14
                // items, but setDataSize receives only the running data count, 10 after one such
                // page and 20 after a second.
                if (bean.getMoreData().size() > 0 && bean.getData().size() > 0){
                    List<GoodsBean> allGoods = new ArrayList<GoodsBean>();
                    data.addAll(bean.getData());
                    allGoods.addAll(bean.getData());
                    allGoods.addAll(bean.getMoreData());
                    manager.setDataSize(data.size());
                    manager.bindData(allGoods);
                }else {
                    // Only getData has items: they are bound alone, and the count grows as above.
                    if (bean.getData().size() > 0){
                        data.addAll(bean.getData());
                        manager.setDataSize(data.size());
                        manager.bindData(bean.getData());
                    }else{
                        if (bean.getMoreData().size() > 0){
                            // Only getMoreData has items: on page 1 setDataSize gets
                            // getData().size(), which is 0 in this branch; later pages keep the
                            // size set before.
                            if (page.getIntCurrentPage() == 1) {
                                manager.setDataSize(bean.getData().size());
                                manager.bindData(bean.getMoreData());
                            }else{
                                manager.bindData(bean.getMoreData());
                            }
                        }else {
                            // Both lists empty: the empty getData list is still bound, and
                            // setDataSize is not called.
                            manager.bindData(bean.getData());
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
                // Rolled back so the next getNextData asks for the failed page again.
                page.rollBackPage();
            }
        }, new NetworkConsumer());
    }

    @Override
    public void process(Bundle savedState) {
        manager = new UnderWearDataManager.Builder<GoodsBean>()
                .setPage(page)
                .setRecyclerView(getView().getRecyclerView())
                .setOnNotifyPageListener(getView().getListener())
                .setRvAdapterItem(new CreateAdapterItem<GoodsBean>() {
                    @Override
                    public AdapterItem<GoodsBean> getAdapterItem() {
                        return new UnderWearKuCunInnerItem();
                    }
                })
                .setSpansize(2)
                .setCanUpPosition(8)
                .build();

        // Insets differ from the other grids, and the decoration is added again on each process
        // call.
        getView().getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, 10, 10, 5, 2));
        getInitialData();
    }

    @Override
    public GoodsParams getParams() {
        return null;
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
