/*
 * Loads the SuFa home page for the current city and hands its advert entries to the view. process
 * shows loading and calls getSufaPagedata. On success the view gets the explain text for its
 * popup, while createSuFaData sorts the advert list by position code on a background executor. As
 * it goes, it posts banner and sticky-bar updates to the main thread, and finally it posts the
 * built list to refreshHomeUI. Errors show a long toast with the message and code.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.sufa.SFAdvertiseBean;
import com.velbetec.data.model.sufa.SuFaBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.SuFaPresenter;
import com.velbetec.hnn.presenter.view.SuFaView;
import com.velbetec.hnn.ui.suFaMod.SuFaData;

import java.util.List;

public class SuFaPresenterimpl extends BaseMvpPresenter<SuFaView> implements SuFaPresenter {

    /**
     * Bound to the main looper, so every view call from the executor thread is posted here rather
     * than made directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());



    public SuFaPresenterimpl(SuFaView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedState) {
        getView().showLoading();
        getSufaPagedata();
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
    public void getSufaPagedata() {
        // The observer is built without a Lifeful argument, and "0" is passed as the second
        // argument as it is.
        SuFaBean.getSuFaData(AppDataShare.getInstance().getCityId(), "0", new CommJsonObserver<SuFaBean>() {
            @Override
            public void onSuccess(SuFaBean bean) {
                getView().hideLoading();
                // createSuFaData only queues work on the executor, so initSuFaPop is called
                // without waiting for the list to be built.
                createSuFaData(bean.getData());
                getView().initSuFaPop(bean.getExplain());
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                ToastUtil.showLong(getApplicationContext(), message + "  "+code);
            }
        }, new NetworkConsumer());
    }

    /**
     * Runs on AppConfig's executor; view calls are posted to the main thread. A null
     * list still builds and refreshes an empty SuFaData. Codes other than YX1 to YX4 are dropped.
     * Each YX1 entry calls initSuFaBanner again.
     */
    private void createSuFaData(final List<SFAdvertiseBean> list){
        AppConfig.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // data is touched only on the executor thread; the view sees it only through the
                // list built at the end.
                SuFaData data = new SuFaData();
                if (list != null){
                    for(final SFAdvertiseBean bean: list){
                        switch (bean.getPosition()){
                            case "YX1":
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        getView().initSuFaBanner(bean);
                                    }
                                });
                                break;
                            case "YX2":
                                // YX2 and YX3 entries go only into data and reach the view through
                                // refreshHomeUI.
                                data.addHotSell(bean);
                                break;
                            case "YX3":
                                data.addLowPrice(bean);
                                break;
                            case "YX4":
                                // YX4 entries are added to the grid list and also post a stickyBar
                                // call each, so with two YX4 entries stickyBar runs twice and the
                                // second entry wins.
                                data.addGoodGirdList(bean);
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        getView().stickyBar(bean);
                                    }
                                });
                                break;
                        }
                    }
                }
                // The refresh is posted to the same handler after every banner and sticky-bar post
                // queued in the loop, so on the main thread those run first.
                final List<Object> dataList = data.buildData();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        getView().refreshHomeUI(dataList);
                    }
                });
            }
        });
    }


}
