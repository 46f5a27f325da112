/*
 * Loads one status tab of the user's quality orders page by page. The PageUtil instance is shared
 * state: getInitialData and refreshData reset it to the first page, and getNextData advances it.
 * getQualityList passes it both to the request and to the observer. The reply handler uses the
 * current page number to decide whether rows replace the list or extend it.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.model.quality.QualityListBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.QualityListPresenter;
import com.velbetec.hnn.presenter.view.QualityListFragmentView;

import java.util.List;

public class QualityListFragmentPresenter extends BaseMvpPresenter<QualityListFragmentView> implements QualityListPresenter{
    private PageUtil page = new PageUtil();
    /**
     * Read from the view once in init and sent as text, so init must run before any load.
     */
    private int status;

    public QualityListFragmentPresenter(QualityListFragmentView baseMvpView, Lifeful lifeful) {
        super(baseMvpView, lifeful);
    }

    @Override
    public void init() {
        status = getView().getQualityStatus();
    }

    @Override
    public void getInitialData() {
        // Only this first load shows the loading indicator; refreshData resets the page the same
        // way without it.
        page.indexPage();
        getView().showLoading();
        getQualityList();
    }

    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void refreshData() {
        page.indexPage();
        getQualityList();
    }

    @Override
    public void getNextData() {
        page.nextPage();
        getQualityList();
    }

    private void getQualityList() {
        QualityListBean.getQualityList(UserTabShare.getInstance().getUid(), String.valueOf(status), page, new CommHeaderMapObserver<List<QualityListBean>>(
                getLifeful(), page
        ) {
            @Override
            public void onSuccess(List<QualityListBean> qualityListBeen) {
                getView().hideLoading();
                // Page 1 with rows fills the list, and page 1 without rows shows the empty state.
                // A later page with rows appends, while an empty later page signals the end. Any
                // other page number leaves the view unchanged apart from hiding the loading
                // indicator.
                if (page.getIntCurrentPage() == 1) {
                    if (qualityListBeen.size() > 0) {
                        getView().setInitialPageData(qualityListBeen);
                    } else {
                        getView().setNoInitialPageData();
                    }
                } else if(page.getIntCurrentPage() > 1){
                    if (qualityListBeen.size() > 0) {
                        getView().setNextPageData(qualityListBeen);
                    } else {
                        getView().setNoNextPageData();
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                getView().hideLoading();
                getView().showMessage(s);
            }
        }, new NetworkConsumer());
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
