/*
 * Shows one quality order's details and lets it be cancelled. init reads the order id from the
 * view once. Every resume registers on the event bus and reloads the details, so the screen
 * refreshes whenever it returns to the foreground. A cancel request arrives as a bus message, and
 * a successful cancel reloads the details so the new state is shown.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.quality.QualityDetailBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.QualityDetailPresenter;
import com.velbetec.hnn.presenter.view.QualityDetailView;
import com.squareup.otto.Subscribe;

import java.util.HashMap;

public class QualityDetailPresenterImpl extends BaseMvpPresenter<QualityDetailView> implements QualityDetailPresenter{
    /**
     * Empty until init runs; a load before that sends an empty id.
     */
    private String qualityId = "";

    public QualityDetailPresenterImpl(QualityDetailView baseMvpView, Lifeful lifeful) {
        super(baseMvpView, lifeful);
    }

    @Override
    public void init() {
        qualityId = getView().getQualityId();
    }

    @Override
    public void getInitialData() {

    }

    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void refreshData() {
        getQualityDetail();
    }

    @Override
    public void resume() {
        BusProvider.getInstance().register(this);
        refreshData();
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void getNextData() {

    }

    /**
     * Both outcomes hide the loading indicator; on error only the message is shown, and the view
     * keeps whatever details it had.
     */
    private void getQualityDetail() {
        getView().showLoading();
        QualityDetailBean.qualityDetail(UserTabShare.getInstance().getUid(), qualityId, new CommJsonObserver<QualityDetailBean>() {
            @Override
            public void onSuccess(QualityDetailBean qualityDetailBean) {
                getView().hideLoading();
                getView().setQualityDetail(qualityDetailBean);
            }

            @Override
            public void onError(int i, String s) {
                getView().hideLoading();
                getView().showMessage(s);
            }
        }, new NetworkConsumer());
    }

    /**
     * Otto dispatches by runtime class, so any HashMap posted while this presenter is registered
     * arrives here. Only maps holding the QualityOrderCancel key are acted on, and that value is
     * the order id sent to cancel, read from the message rather than from qualityId.
     */
    @Subscribe
    public void cancelQualityOrder(HashMap<String, String> map) {
        if (map.containsKey("QualityOrderCancel")) {
            String qualityOrderId = map.get("QualityOrderCancel");
            getView().showLoading();
            QualityDetailBean.qualityOrderCancel(UserTabShare.getInstance().getUid(), qualityOrderId, new CommJsonNoDataObserver() {
                @Override
                public void onSuccess() {
                    getView().hideLoading();
                    refreshData();
                }

                @Override
                public void onError(int i, String s) {
                    getView().hideLoading();
                    getView().showMessage(s);
                }
            }, new NetworkConsumer());
        }
    }
}
