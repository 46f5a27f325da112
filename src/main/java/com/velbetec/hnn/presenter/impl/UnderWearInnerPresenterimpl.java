/*
 * Drives the inner underwear screen without any request. process shows loading, has the view
 * rebuild its UI and sticky bar, then hides loading, all synchronously in that order.
 * getUWInnerData and the lifecycle hooks do nothing.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.hnn.presenter.UnderWearInnerPresenter;
import com.velbetec.hnn.presenter.view.UnderWearInnerView;

public class UnderWearInnerPresenterimpl extends BaseMvpPresenter<UnderWearInnerView> implements UnderWearInnerPresenter {
    public UnderWearInnerPresenterimpl(UnderWearInnerView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedState) {
        getView().showLoading();
        getView().refreshUnderWearUI();
        getView().stickyBar();
        getView().hideLoading();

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
    public void getUWInnerData() {

    }


}
