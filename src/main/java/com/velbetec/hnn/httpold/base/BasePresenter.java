/*
 * Holds a reference to its view, typed by V. The constructor sets it through attachView,
 * subclasses read it as mRootView, and attachView can later replace it.
 */
package com.velbetec.hnn.httpold.base;

import androidx.lifecycle.LifecycleOwner;

public class BasePresenter<V extends IBaseView> {
    protected V mRootView;
    private LifecycleOwner lifecycleOwner;

    public BasePresenter(V rootView) {
        this.attachView(rootView);
    }

    /**
     * 与View建立连接
     *
     * @param rootView View的引用
     */
    public void attachView(V rootView) {
        this.mRootView = rootView;
    }

    /**
     * 与View断开连接
     */
    private void detachView() {
        this.mRootView = null;
    }


}
