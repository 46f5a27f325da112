/*
 * Drives the screen for filing a complaint about a team on an order. process sets up the image
 * slots and loads the complaint reasons for the order and the current user. isSubmit turns
 * submission on when the contact looks like a mobile number, and toSubmit sends the reasons,
 * contact, remark and photos. Image events arrive over the Otto bus; the presenter registers in
 * resume and unregisters in pause, so checkUpdateImg only fires while the screen is resumed.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.ComplaintBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.ComplaintReplaceSendPresenter;
import com.velbetec.hnn.presenter.view.ComplaintReplaceSendView;
import com.velbetec.hnn.util.LogUtils;
import com.velbetec.hnn.util.StringUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ComplaintReplaceSendPresenterImpl extends BaseMvpPresenter<ComplaintReplaceSendView> implements ComplaintReplaceSendPresenter {
    public ComplaintReplaceSendPresenterImpl(ComplaintReplaceSendView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle bundle) {
        // Loading is shown here and again inside getTeamComplaintReaseon.
        getView().showLoading();
        List<String> lists = new ArrayList<>();
        // The list holds one empty string, so the image adapter starts with a single entry before
        // any photo is picked.
        lists.add("");
        getView().setImgAdapter(lists);
        getTeamComplaintReaseon();

    }

    @Override
    public void resume() {
        BusProvider.getInstance().register(this);

    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }

    @Subscribe
    public void checkUpdateImg(Integer position) {
        getView().checkUpImg(position);
    }

    /**
     * 获取投诉的问题
     */

    @Override
    public void getTeamComplaintReaseon() {
        String carId = getView().getOrderId();

        getView().showLoading();
        // The order id and the stored uid identify the request; this observer is built without a
        // Lifeful, unlike those in the other presenters.
        ComplaintBean.getTeamComplaint(carId, UserTabShare.getInstance().getUid(), new CommJsonObserver<ComplaintBean>() {
                    @Override
                    public void onSuccess(ComplaintBean bean) {
                        getView().hideLoading();
                        List<com.velbetec.data.model.account.ComplaintReasonBean> reasons = bean.getReasons();
                        // The reasons from the response go to the flow layout unchanged.
                        getView().initComplaintFlowLayout(bean.getReasons());
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        ToastUtil.showLong(AppConfig.get_context(), message);
                    }
                }
                , new NetworkConsumer());

    }

    @Override
    public void isSubmit(String contact) {
        // The result only sets the view's submit state; the contact itself is not changed.
        boolean mobileNO = StringUtils.isMobileNO(contact);
        getView().isSubmit(mobileNO);
    }

    @Override
    public void toSubmit(String carId, List<String> reason, String mobile, String remark, List<String> photo) {

        String teamId = getView().getTeamId();
        getView().showLoading();
        // The order id and the team id are both read from the view at submit time, and the uid
        // comes from the stored user info.
        ComplaintBean.complaintTeam(getView().getOrderId(), UserTabShare.getInstance().getUid(), teamId,
                reason, mobile, remark, photo, new CommJsonNoDataObserver() {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        // On success only a toast is shown; the screen is not closed or reset
                        // here.
                        ToastUtil.showLong(AppConfig.get_context(), "提交成功,我们会认真对待您的宝贵意见");

                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        // On failure the message is shown as a toast and also logged.
                        ToastUtil.showLong(AppConfig.get_context(), message);
                        LogUtils.e(message);
                    }
                },
                new NetworkConsumer());
    }
}
