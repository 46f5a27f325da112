/*
 * Loads the user's coupons page by page into a recycler list. process wires an RvDataManager to
 * the view's RecyclerView and page listener, with DiscountRvItem rows, and then fetches the first
 * page. getCouPon is the single fetch path. getInitialData and refreshData reset to the first
 * page, and getNextData advances. The shared PageUtil records the page on success and rolls it
 * back on error. Each response also refreshes the explanation popup.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.RvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.model.account.CouponBean;
import com.velbetec.data.model.account.CouponItemBean;
import com.velbetec.data.model.goods.ExplainBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.CouponPresenter;
import com.velbetec.hnn.presenter.view.CouponView;
import com.velbetec.hnn.ui.adapter.item.DiscountRvItem;

import java.util.List;

public class CouponPresenterImpl extends BaseMvpPresenter<CouponView> implements CouponPresenter {
    /**
     * Created in process; any fetch must come after it, because the success callback binds rows
     * into it.
     */
    private RvDataManager<CouponItemBean> manager;
    /**
     * The same instance is handed to every request's observer, so paging state is shared between
     * presenter and callbacks.
     */
    PageUtil pageUtil = new PageUtil();
    BaseRvAdapter<CouponItemBean> adapter;

    public CouponPresenterImpl(CouponView view, Lifeful lifcycle) {
        super(view, lifcycle);
    }

    @Override
    public void process(Bundle savedState) {
        getView().initView();
        getView().initListener();
        // Span size 1 gives a single-column list.
        manager = new RvDataManager.Builder<CouponItemBean>()
                .setPage(pageUtil)
                .setRecyclerView(getView().getRecyclerView())
                .setOnNotifyPageListener(getView().getListener())
                .setRvAdapterItem(new CreateAdapterItem<CouponItemBean>() {
                    @Override
                    public AdapterItem<CouponItemBean> getAdapterItem() {
                        return new DiscountRvItem();
                    }
                })
                .setSpansize(1)
                .build();
        // Resets paging before the first request, so it asks for the first page.
        pageUtil.indexPage();
        getView().showLoading();
        getCouPon();
    }

    @Override
    public void initPage() {

    }

    @Override
    public void init() {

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

    @Override
    public void getCouPon() {
        // The current page number goes in the request, and pageUtil also goes to the observer.
        CouponBean.getCouponList(UserTabShare.getInstance().getUid(), pageUtil.getCurrentPage(), new CommHeaderMapObserver<CouponBean>(getLifeful(), pageUtil) {
            @Override
            public void onSuccess(CouponBean bean) {
                getView().hideLoading();
                // The page is recorded before the rows are bound; the error path calls
                // rollBackPage instead.
                pageUtil.recordCurrentPage();
                List<CouponItemBean> list = bean.getData();
                ExplainBean explain = bean.getExplain();
                getView().initPop(explain);
                manager.bindData(list);
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                pageUtil.rollBackPage();
                ToastUtil.showLong(getApplicationContext(), msg);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void getInitialData() {
        pageUtil.indexPage();
        getView().showLoading();
        getCouPon();
    }

    @Override
    public void refreshData() {
        // Same as getInitialData except that no loading indicator is shown.
        pageUtil.indexPage();
        getCouPon();
    }

    @Override
    public void getNextData() {
        // Advances the page before fetching; if the request fails, the error callback rolls it
        // back.
        pageUtil.nextPage();
        getCouPon();
    }
}
