/*
 * Backs the page shown after a quality order is paid: it loads that order's details each time the
 * page resumes and lets the user submit express details for it. init must run first, because both
 * the load and the submit send the qualityId read from the view there.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.quality.QualityPaySuccessBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.QualityPaySuccessPresenter;
import com.velbetec.hnn.presenter.view.QualityPaySuccessView;

public class QualityPaySuccessPresenterImpl extends BaseMvpPresenter<QualityPaySuccessView> implements QualityPaySuccessPresenter{

    /**
     * Null until init, since the field has no default value.
     */
    private String qualityId;

    public QualityPaySuccessPresenterImpl(QualityPaySuccessView baseMvpView, Lifeful lifeful) {
        super(baseMvpView, lifeful);
    }

    @Override
    public void init() {
        qualityId = getView().getQualityId();
    }

    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void resume() {
        // Reloads on every resume, so the details refresh after returning from another screen.
        getQualityInfo();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    private void getQualityInfo() {
        getView().showLoading();
        QualityPaySuccessBean.getQualityPaySuccess(UserTabShare.getInstance().getUid(), qualityId, new CommJsonObserver<QualityPaySuccessBean>() {
            @Override
            public void onSuccess(QualityPaySuccessBean qualityPaySuccessBean) {
                getView().hideLoading();
                getView().setQualityPaySuccess(qualityPaySuccessBean);
            }

            @Override
            public void onError(int i, String s) {
                getView().hideLoading();
                getView().showMessage(s);
            }
        }, new NetworkConsumer());
    }

    /**
     * Sends the two express values with the stored order id. Success only opens the view's submit
     * dialog and does not reload the details, while failure shows the server message.
     */
    @Override
    public void submitExpress(String express, String expressId) {
        getView().showLoading();
        QualityPaySuccessBean.submitQualityExpress(UserTabShare.getInstance().getUid(), qualityId, express, expressId, new CommJsonNoDataObserver() {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().showSubmitDialog();
            }

            @Override
            public void onError(int i, String s) {
                getView().hideLoading();
                getView().showMessage(s);
            }
        }, new NetworkConsumer());
    }
}
