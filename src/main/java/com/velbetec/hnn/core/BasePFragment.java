package com.velbetec.hnn.core;

import android.os.Bundle;

import com.frame.core.base.BaseAppCompatActivity;
import com.frame.core.base.BaseFragment;
import com.frame.core.mvp.presenter.BasePresenter;
import com.velbetec.hnn.AppConfig;
import com.umeng.analytics.MobclickAgent;

/**
 * Fragment base for the pages whose presenter is given by its interface, the fragment twin of
 * BasePActivity: the presenter is made by initPresenter when the view is made and follows the
 * page (init, then initPage and process, resume, pause, destroy with the view), and the page is
 * counted in the statistics.
 */
public abstract class BasePFragment<T extends BasePresenter> extends BaseFragment {

    protected T presenter;

    /**
     * The page's place among its sibling pages (tab or pager position), set by newInstance.
     */
    protected int mPosition;

    protected abstract T initPresenter();

    public abstract void initView();

    public abstract void initListener();

    public void setPosition(int position) {
        this.mPosition = position;
    }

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
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resume();
        }
        // Page statistics are skipped in debug builds; start and end use the same name.
        if (!AppConfig.isDebug()) {
            MobclickAgent.onPageStart(getClass().getName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
        if (!AppConfig.isDebug()) {
            MobclickAgent.onPageEnd(getClass().getName());
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroyView();
    }

    /**
     * The host activity, for its loading dialog, handler and page launching. Null when the
     * fragment is detached.
     */
    public BaseAppCompatActivity get() {
        return (BaseAppCompatActivity) getActivity();
    }
}
