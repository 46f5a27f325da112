/*
 * Presenter for a web-view page whose only work is asking the view to build itself in initPage and
 * to release its web view in destroy; every other lifecycle hook does nothing.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.velbetec.hnn.presenter.view.About59View;

public class About59Presenter extends BaseMvpPresenter<About59View> {


    public About59Presenter(About59View view) {
        super(view);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void initPage() {
        // View setup happens here rather than in init or process, so it waits for the page-init
        // step of the lifecycle.
        getView().initView();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        getView().destroyWebView();
    }
}
