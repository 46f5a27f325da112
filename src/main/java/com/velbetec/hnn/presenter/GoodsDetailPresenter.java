/*
 * Presenter contract with many no-argument actions; showShareDialog needs a Context, goToTbAuth an
 * int type, checkShowPropDialog a position and collection a string type, so callers must supply
 * them.
 */
package com.velbetec.hnn.presenter;

import android.content.Context;

import com.frame.core.mvp.presenter.BasePresenter;

public interface GoodsDetailPresenter extends BasePresenter {

    void checkTbUpload();

    void getGoodsDetail();

    void showShareDialog(Context context);

    void goToPinduoduo();

    void copyTitle();

    void goToTbLinkPage();

    void goToWeiTuPage();

    void goToTbAuth(int type);

    void checkShowPropDialog(int position);

    void addShopCart();

    void settlement();

    void goToSearchImgPage();

    void goToSearchSamePage();

    void collection(String type);

    void goToShopCartPage();

    void goToShopPage();

    void checkTokenAndGet();
}
