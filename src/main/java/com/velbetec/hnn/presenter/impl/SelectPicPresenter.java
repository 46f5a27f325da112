package com.velbetec.hnn.presenter.impl;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.SelectPicView;

/**
 * Uploads a new avatar bitmap for the current user.
 */
public class SelectPicPresenter extends BaseMvpPresenter<SelectPicView> {
    public SelectPicPresenter(SelectPicView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    /**
     * The uid comes from UserTabShare. The request is not bound to getLifeful(): the page finishes
     * as soon as it has sent the picture, and a failure is still told.
     */
    public void upImage(Bitmap bitmap) {
        //调用头像上传接口
        MemberBean.uploadUserImg(UserTabShare.getInstance().getUid(), bitmap, new CommJsonNoDataObserver() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtil.showShort(getApplicationContext(), errorMessage);
            }
        },new NetworkConsumer());
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle bundle) {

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
