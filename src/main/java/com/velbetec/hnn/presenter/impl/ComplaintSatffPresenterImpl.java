/*
 * Runs the screen for complaining about a customer-service staff member on an order. process seeds
 * the image list with one empty slot, then loads the selectable staff and complaint reasons.
 * isSubmit checks the chosen staff and phone and reports one boolean to the view, and toSubmit
 * posts the complaint. Both network calls use the view's order id and the stored user id. The
 * presenter is on the shared event bus only between resume and pause, and forwards Integer events
 * to the view as image positions.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.ComplaintBean;
import com.velbetec.data.model.account.ComplaintsStaffBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.ComplaintStaffPresenter;
import com.velbetec.hnn.presenter.view.ComplaintStaffView;
import com.velbetec.hnn.util.LogUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ComplaintSatffPresenterImpl extends BaseMvpPresenter<ComplaintStaffView> implements ComplaintStaffPresenter {

    public ComplaintSatffPresenterImpl(ComplaintStaffView view, Lifeful lifecycle) {
        super(view, lifecycle);
    }

    @Override
    public void process(Bundle savedState) {
        getView().showLoading();
        List<String> dataImgs = new ArrayList<>();
        dataImgs.add("");//默认多出一张放图片
        // The adapter therefore starts with one entry even before any image is picked.
        getView().setImgAdapter(dataImgs);
        // getCsComplaintData calls showLoading itself, so the loading indicator is requested twice
        // before the response arrives.
        getCsComplaintData();

    }

    @Override
    public void init() {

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

    @Override
    public void getCsComplaintData() {
        getView().showLoading();
        ComplaintBean.getCsComplaint(getView().getOrderId(), UserTabShare.getInstance().getUid(), new CommJsonObserver<ComplaintBean>() {
            @Override
            public void onSuccess(ComplaintBean bean) {
                getView().hideLoading();
                LogUtils.e(bean);
                // Staff and reasons come from one response but go to two separate view
                // initialisers, so both are filled or neither is.
                getView().initCopmlaintStaff(bean.getComplaintsStaff());
                getView().initComplaintFlowLayout(bean.getReasons());

            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
                getView().showToast(msg);
            }
        }, new NetworkConsumer());


    }

    @Override
    public void isSubmit(ComplaintsStaffBean staff, String contract) {
        // The three checks do not return early, so one call can show several toasts, for example a
        // phone that is empty and also fails the format check.
        boolean isvalidate = true;

        if (staff == null || staff.getName() == null) {
            isvalidate = false;
            ToastUtil.showLong(AppConfig.get_context(), "请您选择投诉的客服");
        }
        if (contract == null || contract.length() == 0) {
            isvalidate = false;
            ToastUtil.showLong(AppConfig.get_context(), "请您填写联系电话");
        }

        if (!StringUtils.isMobileNO(contract)) {
            isvalidate = false;
            ToastUtil.showLong(AppConfig.get_context(), "请您检查您的电话号码是否正确");
        }

        // The view gets a single result, true only if none of the three checks cleared the flag.
        getView().isSubmit(isvalidate);
    }

    @Override
    public void toSubmit(String details, List<String> des, String contract, String other, List<String> pathLists) {
        getView().showLoading();
        ComplaintBean.complaintCustomServer(getView().getOrderId(), UserTabShare.getInstance().getUid(), details, des, contract, other, pathLists, new CommJsonNoDataObserver() {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                // On success only a toast is shown; the view is not closed or reset here.
                ToastUtil.showLong(AppConfig.get_context(), "提交成功,我们会认真对待您的宝贵意见");
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                ToastUtil.showLong(AppConfig.get_context(), msg);
                LogUtils.e(msg);
            }
        }, new NetworkConsumer());
    }

    /**
     * Otto delivers posted Integer events here only while registered, from resume until pause.
     */
    @Subscribe
    public void checkUpdateImg(Integer position) {
        getView().checkUpImg(position);
    }
}
