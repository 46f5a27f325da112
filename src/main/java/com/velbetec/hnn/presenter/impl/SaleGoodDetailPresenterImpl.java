/*
 * Shows the detail of one goods item on sale. process fetches the record by the view's goods id
 * and keeps it in mData, which every other action reads. Until that request succeeds mData is
 * null, so copyTitle, showShareDialog and goGoodLink do nothing, and goShare only runs its login
 * check and shows its toast. The actions copy the title, build a share entry from the first image,
 * open either the linked goods page or a web page, and open the mini image picker for logged-in
 * users.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.goods.SaleGoodDetailBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.SaleGoodDetailPresenter;
import com.velbetec.hnn.presenter.view.SaleGoodDetailView;
import com.velbetec.hnn.ui.WebActivity;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.goodsDetailMod.SelectMiniImgActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.saleGoodMod.SaleGoodDetailActivity;
import com.velbetec.hnn.util.ClipboardUtils;
import com.velbetec.hnn.util.LogUtils;
import com.lib.tpl.share.ShareEntity;
import com.lib.tpl.share.ShareImage;

public class SaleGoodDetailPresenterImpl extends BaseMvpPresenter<SaleGoodDetailView> implements SaleGoodDetailPresenter {

    /**
     * Set only by a successful fetch. A failed fetch just logs and leaves this null, so the
     * actions stay idle.
     */
    SaleGoodDetailBean mData;

    public SaleGoodDetailPresenterImpl(SaleGoodDetailView saleGoodDetailView, Lifeful lifeful) {
        super(saleGoodDetailView, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedInstanceState) {
        SaleGoodDetailBean.getSaleGoodDetail(getView().getGoodsid(), new CommJsonObserver<SaleGoodDetailBean>() {
            @Override
            public void onSuccess(SaleGoodDetailBean bean) {
                mData = bean;
                getView().initView(mData);
            }

            @Override
            public void onError(int error, String msg) {
                LogUtils.e("失败");
            }
        }, new NetworkConsumer());

    }

    @Override
    public void copyTitle() {

        if (mData != null) {
            ClipboardUtils.copyText(mData.getTitle());
            getView().showMessage("已复制到剪贴板");
        }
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
    public void showShareDialog(SaleGoodDetailActivity activyty) {
        if (mData != null) {

            String imgUrl ;
            ShareImage shareImage;
            // Splits the image field and takes its first piece. Even an empty field yields one
            // empty piece from String.split, so the length check passes; only a null field falls
            // back to the loading drawable.
            if (mData.getItemImages() != null && spiltStr(mData.getItemImages()).length > 0) {
                imgUrl = spiltStr(mData.getItemImages())[0];
                // Image URLs containing "alicdn" get the "_300x300.jpg" suffix appended before
                // being used for the share image.
                if (imgUrl.contains("alicdn")) {
                    imgUrl = imgUrl + "_300x300.jpg";
                }
                shareImage = new ShareImage(activyty, imgUrl);
            } else {
                shareImage = new ShareImage(activyty, R.drawable.loading);
            }

            ShareEntity shareEntity = new ShareEntity(mData.getTitle(),"http://m.shop.example/goods/"+mData.getGoodsId(), "我在示例商城发现一件不错的宝贝，分享给你，快来瞧瞧", shareImage);
            getView().showShareDialog(shareEntity);
        }
    }

    @Override
    public String[] spiltStr(String imgUrl) {
        String[] images;
        // The full-width comma is tested first and, if present, is the only separator. For
        // example, "a，b,c" gives "a" and "b,c", while "a,b" gives "a" and "b".
        if (imgUrl.contains("，")) {//这里是个特殊的逗号，而不是, 注意一下
            images = imgUrl.split("，");
        } else {
            images = imgUrl.split(",");
        }
        return images;
    }

    @Override
    public SaleGoodDetailBean getSaleGoodDetailBean() {
        return mData;
    }

    @Override
    public void goGoodLink() {
        if (mData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // A non-blank old goods id opens the in-app goods detail with that id parsed as an int.
        // Otherwise the item's web URL is opened with loadLocatJs set to false.
        if (mData.getOldGoodsId().trim().length() > 0) {
            bundle.putInt("id", Integer.parseInt(mData.getOldGoodsId().trim()));
            getView().launchPage(bundle,GoodsDetailActivity.class);
        } else {
            bundle.putBoolean("loadLocatJs",false);//加载原来的模板
            bundle.putString("weburl", mData.getTbUrl());
            getView().launchPage(bundle,WebActivity.class);
        }

    }

    @Override
    public void goShare() {
        // Login is checked before the data, so a logged-out user is sent to login even when the
        // detail has not loaded.
        if(!UserTabShare.getInstance().isLogin()){
            getView().launchPage(null,LoginNewActivity.class);
            return;
        }
        // The desc field is passed as the image source of the mini image page. An empty desc or
        // missing data shows a toast instead.
        if (mData != null && !mData.getDesc().equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("imgurl", mData.getDesc());
            bundle.putString("title", mData.getTitle());
            bundle.putInt("goodsId", Integer.parseInt(mData.getGoodsId()));
            getView().launchPage(bundle,SelectMiniImgActivity.class);
        } else {
            ToastUtil.showLong(getApplicationContext(), "该商品无法制作微图");
        }

    }
}
