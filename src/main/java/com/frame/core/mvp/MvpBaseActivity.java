package com.frame.core.mvp;

import android.os.Bundle;

import com.frame.core.base.BaseAppCompatActivity;
import com.frame.core.mvp.presenter.BasePresenter;

/**
 * A page with a presenter typed by its presenter interface. The presenter is made by
 * initPresenter before init, and follows the page: init, then initPage and process after the
 * views are set up, then resume, pause and destroy.
 */
public abstract class MvpBaseActivity<T extends BasePresenter> extends BaseAppCompatActivity {

    protected T presenter;

    protected abstract T initPresenter();

    public abstract void initView();

    public abstract void initListener();

    @Override
    protected void onCreatePresenter() {
        presenter = PresenterLifecycle.follow(initPresenter(), getLifecycle());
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
        PresenterLifecycle.process(presenter, savedInstanceState);
    }
}
