package com.frame.core.mvp;

import android.os.Bundle;

import com.frame.core.base.BaseFragment;
import com.frame.core.mvp.presenter.BasePresenter;

/**
 * A fragment with a presenter, made by initPresenter each time the fragment's view is
 * made and destroyed with it. initView and initListener set the view up; the presenter's
 * initPage and process follow.
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment {

    protected T presenter;
    // The fragment's page index in its ViewPager.
    protected int position;

    protected abstract T initPresenter();

    public abstract void initView();

    public abstract void initListener();

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void onCreatePresenter() {
        presenter = PresenterLifecycle.follow(initPresenter(), getViewLifecycleOwner().getLifecycle());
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
