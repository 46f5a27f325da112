/*
 * Loads the underwear screen: process shows a loading state and requests the data, and the success
 * callback hands the advert list to a background builder while the explain block goes straight to
 * the view. Section building runs on AppConfig's executor, and every view call it makes is posted
 * to mainHandler, so those calls run on the main looper in the order they were posted.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.underwear.UWAdvertiseBean;
import com.velbetec.data.model.underwear.UnderWearBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.UnderWearPresenter;
import com.velbetec.hnn.presenter.view.UnderWearView;
import com.velbetec.hnn.ui.underwearMod.UnderWearData;

import java.util.List;

public class UnderWearPresenterimpl extends BaseMvpPresenter<UnderWearView> implements
        UnderWearPresenter {
    /**
     * Bound to the main looper so Runnables posted from the executor thread run on the UI thread,
     * in posting order.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UnderWearPresenterimpl(UnderWearView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void process(Bundle savedInstanceState) {
        // Loading is shown before the request; the success and error callbacks both hide it.
        getView().showLoading();
        getUnderWearData();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void init() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }


    @Override
    public void getUnderWearData() {
        UnderWearBean.getUnderWearData(AppDataShare.getInstance().getCityId(),"1",1,
                new CommJsonObserver<UnderWearBean>(getLifeful()) {
            @Override
            public void onSuccess(UnderWearBean underWearBean) {
                getView().hideLoading();
                // Returns at once; the list is built on another thread and the UI refresh arrives
                // later through mainHandler.
                createUnderWearData(underWearBean.getData());
                // getExplain() is read for both the popup and the recruit flag and link, so the
                // response is expected to carry an explain block next to the data list.
                getView().initUnderWearPop(underWearBean.getExplain());
                getView().initRecruit(underWearBean.getExplain().isRecruit(),underWearBean.getExplain().getRecruitUrl());
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                // Both the server message and the numeric code are shown, joined by two spaces,
                // e.g. 'timeout  500'.
                ToastUtil.showLong(getApplicationContext(),msg+"  "+code);
            }
        }, new NetworkConsumer());
    }

    /**
     * Sorts each advert into a section by its position code and builds the list on AppConfig's
     * executor; stickyBar, getBeanAiList and refreshUnderWearUI are posted to the main thread.
     */
    private void createUnderWearData(final List<UWAdvertiseBean> beanList) {
        AppConfig.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    UnderWearData data=new UnderWearData();
                    // A null list skips the loop, so buildData still runs on a fresh UnderWearData
                    // with nothing added.
                    if(beanList!=null){
                        for(UWAdvertiseBean bean:beanList){
                            // Position codes other than YX1 to YX5 match no case, and that advert
                            // is dropped.
                            switch (bean.getPosition()){
                                case "YX1":
                                    data.addHeaderAdver(bean);
                                    break;
                                case "YX2":
                                    data.addBaokuan(bean);
                                    break;
                                case "YX3":
                                    data.addDijia(bean);
                                    break;
                                case "YX4":
                                    data.addKuCun(bean);
                                    // Posted during the loop, so the stickyBar and getBeanAiList
                                    // calls reach the main thread before refreshUnderWearUI, which
                                    // is posted after the loop; two YX4 adverts mean two stickyBar
                                    // calls.
                                    mainHandler.post(() -> getView().stickyBar(bean));
                                    break;
                                case "YX5":
                                    data.addAi(bean);
                                    mainHandler.post(() -> getView().getBeanAiList(bean));
                                    break;
                            }
                        }
                    }
                    List<Object> objectList=data.buildData();
                    mainHandler.post(() -> getView().refreshUnderWearUI(objectList));
                }
            });
    }

}
