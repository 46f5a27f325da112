/*
 * Pages through the user's favourite goods and deletes the selected ones. getInitialData,
 * refreshData and getNextData move the shared PageUtil with indexPage or nextPage and then run one
 * request. The result branches on the current page number to set first-page or next-page data, or
 * their empty states, and a failure rolls the page back. Deleting the comma-joined ids from
 * selectId reloads from the first page, and destroy resets the static edit-mode flag on
 * GoodsFavoriteItem.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.frame.core.util.TLog;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.FavoriteGoodsView;
import com.velbetec.hnn.ui.adapter.item.GoodsFavoriteItem;

import java.util.List;

/*
收藏商品
 */
public class FavoriteGoodsPresenter extends BaseMvpPresenter<FavoriteGoodsView> implements LoadDataPresenter {

    private PageUtil page = new PageUtil();

    public FavoriteGoodsPresenter(FavoriteGoodsView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    private void getCollectGoodslist() {
        // The same page object goes to both the request and the observer.
        GoodsBean.getCollectGoods(UserTabShare.getInstance().getUid(), page, new CommHeaderMapObserver<List<GoodsBean>>(getLifeful(), page) {

            @Override
            public void onSuccess(List<GoodsBean> bean) {
                getView().hideLoading();
                // A null list returns after hiding loading, without recording the page.
                if (bean == null) return;
                // 记录当前的页码
                page.recordCurrentPage();
                // Page 1 replaces the list or shows the empty state; later pages append, and an
                // empty later page signals that no more data follows.
                if (page.getIntCurrentPage() == 1) {
                    if (bean.size() > 0) {
                        getView().setInitialPageData(bean);
                    } else {
                        getView().setNoInitialPageData();
                    }
                } else if (page.getIntCurrentPage() > 1) {
                    if (bean.size() > 0) {
                        getView().setNextPageData(bean);
                    } else {
                        getView().setNoNextPageData();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
                // rollBackPage runs on every failure, after the indexPage or nextPage call that
                // preceded the request.
                page.rollBackPage();
            }
        }, new NetworkConsumer());
    }

    public void delCollectGoods(String ids) {
        getView().showLoading();
        GoodsBean.deleteGoodsCollection(UserTabShare.getInstance().getUid(), ids, new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                // After a successful delete, the list is reloaded from the first page with loading
                // shown again.
                getInitialData();
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    public String selectId(List<GoodsBean> list) {
        // Joins the ids of selected goods with commas and then drops the trailing comma: selected
        // ids 3 and 7 give "3,7," and then "3,7", and with nothing selected the result is an empty
        // string.
        StringBuilder builder = new StringBuilder();
        for (GoodsBean bean : list) {
            if (bean.isSelect()) {
                builder.append(bean.getId());
                builder.append(",");
            }
        }
        TLog.i("ids", builder.toString());
        if (builder.length() > 1)
            builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    public boolean isSelect(List<GoodsBean> list) {
        // Returns true at the first selected item, so an empty list gives false.
        for (GoodsBean bean : list) {
            if (bean.isSelect()) return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        //重置多选状态
        GoodsFavoriteItem.isEditMode = false;
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void getInitialData() {
        // Only the initial load shows the loading view; refreshData resets the page the same way
        // without it.
        getView().showLoading();
        page.indexPage();
        getCollectGoodslist();
    }

    @Override
    public void refreshData() {
        page.indexPage();
        getCollectGoodslist();
    }

    @Override
    public void getNextData() {
        page.nextPage();
        getCollectGoodslist();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {

    }
}
