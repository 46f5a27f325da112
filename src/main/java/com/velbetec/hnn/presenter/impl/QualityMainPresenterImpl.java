/*
 * Loads the quality-check main page content once, when init runs, and fills the view from it. The
 * request always sends the fixed argument "1". On success the bean goes to the view's adapter, its
 * picUrl is loaded into the view's image with Universal Image Loader, and the relative layout is
 * made visible; on error only a message is shown.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.view.View;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.quality.QualityMainBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.QuaityMainPresenter;
import com.velbetec.hnn.presenter.view.QuallityMainView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class QualityMainPresenterImpl extends BaseMvpPresenter<QuallityMainView> implements QuaityMainPresenter{
    private QualityMainBean qualityBean;
    public QualityMainPresenterImpl(QuallityMainView baseMvpView, Lifeful lifeful) {
        super(baseMvpView, lifeful);
    }

    @Override
    public void init() {
        getView().showLoading();
        getQualityBean();
    }

    @Override
    public void getInitialData() {

    }

    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void getNextData() {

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


    /**
     * Being public, it can be called again from outside, but it does not show the loading
     * indicator itself; init does that before calling it.
     */
    public void getQualityBean() {
        QualityMainBean.getQualityBean(UserTabShare.getInstance().getUid(), "1", new CommJsonObserver<QualityMainBean>() {
            @Override
            public void onSuccess(QualityMainBean qualityMainBeen) {
                getView().hideLoading();
                getView().initAdapter(qualityMainBeen);
                ImageLoader.getInstance().displayImage(qualityMainBeen.picUrl, getView().getImageView());
                // The layout is only made visible here, so a failed load never reveals it through
                // this presenter.
                getView().getRelativeLayout().setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int i, String s) {
                getView().hideLoading();
                getView().showMessage(s);
            }
        },new NetworkConsumer());
    }
}
