/*
 * Loads the user's quality order statuses and passes them to the view together with the current
 * status value, and reacts to actions posted from list items. It registers on the event bus in
 * process and unregisters only in destroy. The useOtto flag, true between resume and pause, gates
 * item actions and cancel messages. Status changes are recorded at any time and applied on the
 * next resume, which reloads the statuses.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.util.SparseArray;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.quality.QualityDetailBean;
import com.velbetec.data.model.quality.QualityListBean;
import com.velbetec.data.model.quality.QualityStatus;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.QualityListPresenter;
import com.velbetec.hnn.presenter.view.QualityListView;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;

public class QualityListPresenterImpl extends BaseMvpPresenter<QualityListView> implements QualityListPresenter{

    private int status;
    /**
     * -1 means no pending change; orderStatusIsChange sets it and resume consumes it.
     */
    private int changeStatus = -1;
    private boolean useOtto = false;
    /**
     * Lets the first resume skip the reload, since process already loaded the statuses.
     */
    private boolean isFirst = true;

    public QualityListPresenterImpl(QualityListView baseMvpView, Lifeful lifeful) {
        super(baseMvpView,lifeful);
    }

    @Override
    public void init() {
        status = getView().getQualityStatus();
    }

    @Override
    public void getInitialData() {
        getView().showLoading();
        getQualityStatus();
    }

    @Override
    public void process(Bundle bundle) {
        BusProvider.getInstance().register(this);
        getInitialData();
    }

    @Override
    public void refreshData() {
        getQualityStatus();
    }

    @Override
    public void getNextData() {

    }

    @Override
    public void resume() {
        useOtto = true;
        // Later resumes reset status to -1 and replace it only when a change was recorded. For
        // example, after a posted status 2 the next resume sets status to 2, clears changeStatus
        // and reloads. A resume with nothing recorded leaves status at -1 and reloads nothing.
        if(!isFirst){
            status = -1;
            if(changeStatus != -1){
                status = changeStatus;
                changeStatus = -1;
                refreshData();
            }
        }else{
            isFirst = false;
        }

    }

    @Override
    public void pause() {
        useOtto = false;
    }

    @Override
    public void destroy() {
        BusProvider.getInstance().unregister(this);
    }

    private void getQualityStatus() {
        QualityStatus.getQualityStatus(UserTabShare.getInstance().getUid(), new CommJsonObserver<List<QualityStatus>>(getLifeful()) {
            @Override
            public void onSuccess(List<QualityStatus> qualityStatusList) {
                getView().hideLoading();
                getView().setAllQualityStatus(status, qualityStatusList);
            }

            @Override
            public void onError(int i, String s) {
                getView().hideLoading();
                getView().showMessage(s);
            }
        }, new NetworkConsumer());
    }

    /**
     * Index 0 holds the action name and index 1 the list item it concerns. A missing item or an
     * unknown action name is dropped; otherwise the item's check id or pay parameter is passed to
     * the matching dialog or page.
     */
    @Subscribe
    public void catchQuality(SparseArray<Object> actions) {
        if(!useOtto){
            return;
        }
        String type = actions.get(0).toString();
        QualityListBean qualityBean = (QualityListBean) actions.get(1);
        if (qualityBean == null) {
            return;
        }
        switch (type) {
            case "cancelQualityOrder":
                getView().showQualityCancelDialog(String.valueOf(qualityBean.getCheckId()));
                break;
            case "reBuyQualityOrder":
                getView().goToQualityMainPage();
                break;
            case "payQualityOrder":
                getView().goToPaymentPage(qualityBean.getPayParam());
                break;
            case "fillQualityOrder":
                getView().goToPaySuccessPage(String.valueOf(qualityBean.getCheckId()));
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void orderStatusIsChange(HashMap<String,Integer> params){
        // Not gated by useOtto, so a change posted while paused is still kept for the next resume;
        // a later change overwrites an earlier one.
        if(params.containsKey("status")){
            changeStatus = params.get("status");
        }

    }

    /**
     * Generic types are erased, so Otto delivers every posted HashMap to both map subscribers; the
     * key checks here and in orderStatusIsChange tell the messages apart.
     */
    @Subscribe
    public void cancelQualityOrder(HashMap<String, String> map) {
        if(!useOtto){
            return;
        }
        if (map.containsKey("QualityOrderCancel")) {
            String qualityOrderId = map.get("QualityOrderCancel");
            getView().showLoading();
            QualityDetailBean.qualityOrderCancel(UserTabShare.getInstance().getUid(), qualityOrderId, new CommJsonNoDataObserver() {
                @Override
                public void onSuccess() {
                    getView().hideLoading();
                    // After a successful cancel, status is set to 1 before reloading, so the
                    // refreshed statuses reach the view with that value.
                    QualityListPresenterImpl.this.status = 1;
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
