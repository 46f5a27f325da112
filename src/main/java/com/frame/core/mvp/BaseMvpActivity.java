package com.frame.core.mvp;

import android.os.Bundle;

import com.frame.core.base.BaseAppCompatActivity;

/**
 * A page with a BaseMvpPresenter. The presenter is made by initPresenter before init, and
 * follows the page: init, then initPage and process after the views are set up, then resume,
 * pause and destroy.
 */
public abstract class BaseMvpActivity<T extends BaseMvpPresenter> extends BaseAppCompatActivity {

    protected T presenter;

    protected abstract T initPresenter();

    public abstract void initView();

    public abstract void initListener();

    @Override
    protected void onCreatePresenter() {
        presenter = initPresenter();
    }

    @Override
    protected void init() {
        super.init();
        if (presenter != null) {
            presenter.init();
        }
    }

    @Override
    public void initPageView() {
        initView();
    }

    @Override
    public void initPageViewListener() {
        initListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        if (presenter != null) {
            presenter.initPage();
            presenter.process(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
}
