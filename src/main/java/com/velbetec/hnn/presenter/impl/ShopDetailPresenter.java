/*
 * Presenter for a stall detail screen. process() loads the stall whose id the view supplies and
 * caches the result in shopDetailBean. That cache gates collect, uncollect and share, which do
 * nothing until the first load has succeeded. A successful load also converts the detail to a
 * StallsBean and stores it as a browse record on the shared executor.
 */
package com.velbetec.hnn.presenter.impl;

import android.content.Context;
import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.dao.impl.ShopGlanceDaoImpl;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.shop.ShopDetailBean;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.view.ShopDetailView;
import com.lib.tpl.share.ShareEntity;
import com.lib.tpl.share.ShareImage;

/**
 * 档口详情Presenter
 */
public class ShopDetailPresenter extends BaseMvpPresenter<ShopDetailView> {
    /**
     * Set only by a successful load; null before that, and the public actions check it.
     */
    private ShopDetailBean shopDetailBean;

    public ShopDetailPresenter(ShopDetailView view, Lifeful lifeful) {
        super(view, lifeful);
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
    public void process(Bundle savedInstanceState) {
        // The load is started from process, so it runs once for each process call, not on every
        // resume.
        getShopInfo();
    }

    /**
     * 获取档口
     */
    public ShopDetailBean getShopDetail() {
        return shopDetailBean;
    }

    /**
     * 获取档口信息
     */
    private void getShopInfo() {
        int stallId = getView().getId();
        getView().showLoading();
        ShopDetailBean.getShopDetail(stallId, UserTabShare.getInstance().getUid(), new CommJsonObserver<ShopDetailBean>(getLifeful()) {
            @Override
            public void onSuccess(ShopDetailBean shopDetailBean) {
                // Stored before the view is updated, so getShopDetail already returns the new bean
                // while setShopInfo runs.
                ShopDetailPresenter.this.shopDetailBean = shopDetailBean;
                getView().setShopInfo(shopDetailBean);
                StallsBean stallsBean = StallsBean.ShopBeanToStallsBean(shopDetailBean);
                // The conversion can return null, and in that case no browse record is written.
                if (stallsBean != null) {
                    saveStallRecord(stallsBean);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                getView().hideLoading();
                getView().showMessage(errorMsg);
            }
        }, new NetworkConsumer());
    }

    /**
     * 保存浏览记录
     */
    private void saveStallRecord(StallsBean stallsBean) {
        // The database insert runs on AppConfig's executor, off the calling thread, using the
        // application context.
        AppConfig.getExecutor().execute(() -> {
            ShopGlanceDaoImpl dao = new ShopGlanceDaoImpl(getApplicationContext());
            dao.insertMyData(stallsBean);
        });
    }

    /**
     * 档口收藏
     */
    public void addCollect() {
        if (shopDetailBean != null) {
            // Collect and uncollect both identify the stall by the view's id. Collect also sends
            // the cached shop name, which is why a loaded detail is required.
            StallsBean.addShopCollection(UserTabShare.getInstance().getUid(), getView().getId(), shopDetailBean.getShopName(), new CommJsonNoDataObserver(getLifeful()) {
                @Override
                public void onSuccess() {
                    ToastUtil.showShort(getApplicationContext(), "收藏成功");
                    getView().setCollect(true);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    ToastUtil.showShort(getApplicationContext(), "收藏失败");
                }
            }, new NetworkConsumer());
        }
    }

    /**
     * 取消档口收藏
     */
    public void delCollect() {
        if (shopDetailBean != null) {
            StallsBean.deleteShopCollection(UserTabShare.getInstance().getUid(), String.valueOf(getView().getId()), new CommJsonNoDataObserver(getLifeful()) {
                @Override
                public void onSuccess() {
                    ToastUtil.showShort(getApplicationContext(), "取消收藏");
                    // The view's collect state changes only on success; failures only show a
                    // toast.
                    getView().setCollect(false);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    ToastUtil.showShort(getApplicationContext(), "取消失败");
                }
            }, new NetworkConsumer());
        }
    }

    //设置分享对话框
    public void showShareDialog(Context activity) {
        if (shopDetailBean != null) {
            ShareImage shareImage;
            // Uses the shop logo URL when present, otherwise a bundled drawable, so the share
            // always has an image.
            if (!StringUtils.isEmpty(shopDetailBean.getShopLogo())) {
                shareImage = new ShareImage(activity, shopDetailBean.getShopLogo());
            } else {
                shareImage = new ShareImage(activity, R.drawable.loading);
            }
            // The share link ends with the stall id from the view, and the title is the cached
            // shop name.
            ShareEntity shareEntity = new ShareEntity(shopDetailBean.getShopName(), "http://m.sample-mall.example/shop/" + getView().getId(), "我在示例商城发现一个不错的档口，分享给你，快来瞧瞧", shareImage);
            getView().showShareDialog(shareEntity);
        }
    }
}
