/*
 * Base presenter that keeps the view passed at construction, which attachView can replace later.
 */
package com.velbetec.hnn.base;

import androidx.lifecycle.LifecycleOwner;

/**
 * 类-Presenter基类
 */
public class BasePresenter<V extends IBaseView> {
    protected V mRootView;
    private LifecycleOwner lifecycleOwner;

    public BasePresenter(V rootView) {
        attachView(rootView);
    }

    public void attachView(V rootView) {
        this.mRootView = rootView;
    }

    private void detachView() {
        this.mRootView = null;
    }
}
