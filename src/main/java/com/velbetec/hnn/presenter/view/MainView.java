/*
 * Contract for the home screen: a caller can launch an Activity with a Bundle, post a Message,
 * show or clear a big advert built from a Bitmap, and show update, coupon and shop-module prompts.
 */
package com.velbetec.hnn.presenter.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;

import com.frame.core.mvp.view.BaseMvpView;
import com.velbetec.data.model.account.ExtmBean;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.tools.VersionBean;

/**
 * 首页对外暴露接口
 */

public interface MainView extends BaseMvpView {

    /**
     * The class bound limits callers to Activity subclasses.
     */
    void lauchPage(Class<? extends Activity> clazz, Bundle bundle);

    void sendMessage(Message message);


    void createBigAdver(Bitmap gestureSampleBitmap, Advert advert);

    void clearBigImageView();

    void visitTip(boolean tips);

    //检测更新弹框
    void showUpdateDialog(VersionBean versionBean);

    void showShopMod(boolean show);

    //红包的显示
    void showCouponPop(ExtmBean extmBean);


}
