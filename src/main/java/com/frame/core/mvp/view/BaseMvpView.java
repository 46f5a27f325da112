package com.frame.core.mvp.view;

/**
 * The view side of a presenter. initView and initListener set the page up.
 */
public interface BaseMvpView {

    void initView();

    void initListener();
}
