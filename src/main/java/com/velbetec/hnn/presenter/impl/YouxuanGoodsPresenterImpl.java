/*
 * Loads and pages goods for the channel whose module type is "22", shown in a two-column list that
 * starts loading as soon as process builds it. init must run first, because it builds the params
 * that process's first request reads. While resumed, the presenter takes two kinds of bus events:
 * a GoodsParams reloads the first page with that filter, and a SparseArray of strings sets the
 * sort type, reloads and updates the selection labels. Each request moves the shared pager first;
 * success records the page and binds rows, failure rolls it back and shows the message.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.velbetec.data.model.goods.YouxuanCategoryBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.presenter.YouxuanGoodsPresenter;
import com.velbetec.hnn.presenter.view.YouxuanGoodsView;
import com.velbetec.hnn.ui.adapter.item.GoodsItem;
import com.squareup.otto.Subscribe;

import java.util.List;

public class YouxuanGoodsPresenterImpl extends BaseMvpPresenter<YouxuanGoodsView>
        implements YouxuanGoodsPresenter {
    // 数据
    private PageUtil page = new PageUtil();
    private GoodsParams params;
    private RvDataManager<GoodsBean> manager;

    /**
     * 构造器
     *
     * @param view
     * @param lifeful
     */
    public YouxuanGoodsPresenterImpl(YouxuanGoodsView view,
                                     Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void getInitialData() {
        page.indexPage();
        getView().showLoading();
        // There is no separate next-page request here; initial load, refresh and next page all go
        // through getOptimizationGoods, differing only in how the pager is moved first.
        getOptimizationGoods();
    }

    @Override
    public void refreshData() {
        page.indexPage();
        getOptimizationGoods();
    }

    @Override
    public void getNextData() {
        page.nextPage();
        getOptimizationGoods();
    }

    @Override
    public void init() {
        // Takes the view's params from getParams_2, falling back to a new object; only city and
        // module type are set, with no category.
        params = getView().getParams_2();
        if (params == null)
            params = new GoodsParams();
        params.setCityId(AppDataShare.getInstance().getCityId());
        // 优选频道
        params.setModuleType("22");

    }

    @Override
    public void process(Bundle bundle) {
        // 设置list 的适配器
        manager = new RvDataManager.Builder<GoodsBean>()
                .setPage(page)
                .setRecyclerView(getView().getRecyclerView())
                .setOnNotifyPageListener(getView().getListener())
                .setRvAdapterItem(new CreateAdapterItem<GoodsBean>() {
                    @Override
                    public AdapterItem<GoodsBean> getAdapterItem() {
                        return new GoodsItem();
                    }
                })
                .setSpansize(2)
                .setCanUpPosition(8)
                .build();

        // Loading starts right after the manager is built, so params from init must already be in
        // place.
        getInitialData();
    }

    @Override
    public void resume() {
        // Bus subscriptions below receive events only between resume and pause.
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
     * 获取传入的 参数
     * @param param
     */
    @Subscribe
    public void getFiltrateYouXuanData(GoodsParams param) {
        // TextUtils.isEmpty treats both null and "" as empty; in that case the view's keyword is
        // written into the incoming param object itself.
        if (TextUtils.isEmpty(param.getKeyword()))
            param.setKeyword(getView().getKeyword());
        // A filter always restarts from the first page.
        page.indexPage();

        getView().showLoading();
        YouxuanCategoryBean.getOptimizationGoods(param, page,
                new CommHeaderMapObserver<List<GoodsBean>>() {
                    @Override
                    public void onSuccess(List<GoodsBean> list) {
                        // 重置
                        getView().hideLoading();
                        page.recordCurrentPage();
                        manager.bindData(list);
                        // The filter replaces the stored params only on success, so paging after a
                        // failed filter keeps the old query.
                        params = param;
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().hideLoading();
                        page.rollBackPage();
                        getView().showMessage(errorMsg);
                    }
                }, new NetworkConsumer());
    }

    /**
     * 获取是否有距离 和 价格
     * @param sparseArray
     */
    @Subscribe
    public void otherParams(SparseArray<String> sparseArray) {
        // Key 0 holds the sort type and key 1 an optional display name. The type is written to
        // params even when it is null, the list reloads, and only then are the selection labels
        // reset and set. Example: {0:"1", 1:"Price"} sets type "1", reloads, shows "Price" through
        // showParamSelected1 and passes "1" to the dialog's setSortType.
        String one = sparseArray.get(0);
        params.setType(one);
        getInitialData();
        getView().initParamSelect();
        String selName ="";
        // The null check is needed because switching on a null String throws a
        // NullPointerException.
        if (one != null) {
            switch (one) {
                case "0":
                    getView().showParamSelected1(
                            sparseArray.get(1) != null ?
                                    sparseArray.get(1) : selName);
                    getView().getYouxuanDialog().setSortType("0");
                    break;
                case "1":
                    getView().showParamSelected1(sparseArray.get(1) != null ?
                             sparseArray.get(1) : selName);
                    getView().getYouxuanDialog().setSortType("1");
                    break;
                case "2":
                    // Types "2" and "3" share one label, shown with true and false; any other type
                    // only resets the selection.
                    getView().showParamSelected2(true);
                    break;
                case "3":
                    getView().showParamSelected2(false);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public GoodsParams getParams() {
        return this.params;
    }

    /**
     * 获取优选商品
     */
    private void getOptimizationGoods(){
        YouxuanCategoryBean.getOptimizationGoods(params, page,
                new CommHeaderMapObserver<List<GoodsBean>>(
                        getLifeful(), page) {
                    @Override
                    public void onSuccess(List<GoodsBean> list) {
                        getView().hideLoading();
                        page.recordCurrentPage();
                        manager.bindData(list);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().hideLoading();
                        page.rollBackPage();
                        getView().showMessage(errorMsg);
                    }
                },
                new NetworkConsumer());
    }

}
