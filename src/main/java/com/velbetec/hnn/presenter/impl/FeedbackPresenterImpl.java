/*
 * Presenter for the feedback view that only holds the view through BaseMvpPresenter and leaves
 * every lifecycle hook empty.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.velbetec.hnn.presenter.FeedbackActivityPresenter;
import com.velbetec.hnn.presenter.view.FeedbackView;

public class FeedbackPresenterImpl extends BaseMvpPresenter<FeedbackView> implements FeedbackActivityPresenter{

    /**
     * Unlike the other presenters here, it is built without a Lifeful.
     */
    public FeedbackPresenterImpl(FeedbackView view) {
        super(view);
    }

    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void resume() {

    }


    @Override
    public void init() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
