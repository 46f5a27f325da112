/*
 * Loads and pages the goods of one category for the channel whose module type is "22", and shows
 * them in a two-column list. init builds the query from the view's params, the current city and
 * the view's category, and process builds the list manager on the shared pager, so both must run
 * before any load. Each request moves the pager first; success records the page and binds rows,
 * failure rolls it back. The outcome is kept as EMPTY, SUCCESS or ERROR, and setView makes the
 * view read it back through getResult.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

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
import com.velbetec.hnn.presenter.YouxuanFragmentPresenter;
import com.velbetec.hnn.presenter.view.YouxuanFragmentView;
import com.velbetec.hnn.ui.adapter.item.GoodsItem;
import com.velbetec.hnn.widget.LoadDataUi;

import java.util.List;

public class YouxuanFragmentPresenterImpl extends BaseMvpPresenter<YouxuanFragmentView>
        implements YouxuanFragmentPresenter{
    // 数据
    private PageUtil page = new PageUtil();
    private GoodsParams params;
    private LoadDataUi.Result mResult;
    private RvDataManager<GoodsBean> manager;

    /**
     * 构造器
     * @param view
     * @param lifeful
     */
    public YouxuanFragmentPresenterImpl(YouxuanFragmentView view,
                                        Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void getInitialData() {
        page.indexPage();
        // Unlike refreshData, this shows the loading state first; hideLoading still runs in both
        // callbacks either way.
        getView().showLoading();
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
        // The next-page path binds rows but never calls setSuccessView, so a later page leaves
        // mResult as it was; only a failure changes it, to ERROR.
        getOptimizationNextGoods();
    }

    @Override
    public void init() {
        // Params supplied by the view are reused as they are and changed in place; a new
        // GoodsParams is made only when the view gives null.
        params = getView().getParams();
        if (params == null)
            params = new GoodsParams();
        params.setCityId(AppDataShare.getInstance().getCityId());
        // City and category are written on every init call, so they override whatever the view's
        // params held.
        params.setCategoryId(getView().getCategoryId());
        // 优选频道
        params.setModuleType("22");
    }

    /**
     * Only builds the manager, with two columns and the value 8 passed to setCanUpPosition, and
     * starts no load. The manager must exist before the first response arrives, because every
     * success callback calls manager.bindData.
     */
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
    }

    @Override
    public void resume() {
        // Bus registration is paired with unregister in pause, so the presenter is on the bus only
        // between resume and pause.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }

    @Override
    public GoodsParams getParams() {
        return this.params;
    }

    /**
     * Queries with the given param rather than the stored params, and always from the first page.
     */
    @Override
    public void getFiltrateYouXuanData(GoodsParams param) {
        page.indexPage();

        getView().showLoading();
        YouxuanCategoryBean.getOptimizationGoods(param,page,
                new CommHeaderMapObserver<List<GoodsBean>>(
                        getLifeful(), page) {
                    @Override
                    public void onSuccess(List<GoodsBean> list) {
                        // 重置
                        getView().hideLoading();
                        page.recordCurrentPage();
                        manager.bindData(list);
                        // The filter becomes the stored params only after a successful response,
                        // so after a failed filter, refresh and paging keep using the previous
                        // query.
                        params = param ;

                        setSuccessView(list);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().hideLoading();
                        getView().showMessage(errorMsg);
                        // Failure undoes the page move made before the request, the counterpart of
                        // recordCurrentPage on success.
                        page.rollBackPage();
                        setErrorView();
                    }
                },
                new NetworkConsumer());
    }

    @Override
    public LoadDataUi.Result getResult() {
        return this.mResult;
    }

    /**
     * 获取优选商品
     */
    private void getOptimizationGoods(){
        // Only this load path is wrapped: an exception thrown while building or starting the
        // request is printed and not rethrown.
        try {
            YouxuanCategoryBean.getOptimizationGoods(params, page,
                    new CommHeaderMapObserver<List<GoodsBean>>(
                            getLifeful(), page) {
                        @Override
                        public void onSuccess(List<GoodsBean> list) {
                            getView().hideLoading();
                            page.recordCurrentPage();
                            manager.bindData(list);
                            setSuccessView(list);
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            getView().hideLoading();
                            page.rollBackPage();
                            getView().showMessage(errorMsg);
                            setErrorView();
                        }
                    },
                    new NetworkConsumer());
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取下一页优选商品
     */
    private void getOptimizationNextGoods(){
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
                        setErrorView();
                    }
                },
                new NetworkConsumer());
    }
    /**
     * An empty list gives EMPTY and any other size gives SUCCESS; setView is called last so the
     * view reads the new value through getResult.
     */
    private void setSuccessView(List<GoodsBean> list) {
        if (list.size() == 0) {
            this.mResult = LoadDataUi.Result.EMPTY;
        }
        else {
            this.mResult = LoadDataUi.Result.SUCCESS;
        }
        getView().setView();
    }
    private void setErrorView() {
        this.mResult = LoadDataUi.Result.ERROR;
        getView().setView();
    }

    /**
     * 改变价格
     */
    @Override
    public void refreshPrice() {
        // Clears both price bounds to empty strings on the stored params without starting a load;
        // the next refresh or page request uses the cleared bounds.
        params.setPriceStart("");
        params.setPriceEnd("");
    }
}
