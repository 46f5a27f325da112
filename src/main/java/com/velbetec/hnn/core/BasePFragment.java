package com.velbetec.hnn.core;

import com.frame.core.base.BaseAppCompatActivity;
import com.frame.core.mvp.BaseMvpFragment;
import com.frame.core.mvp.presenter.BasePresenter;
import com.velbetec.hnn.AppConfig;
import com.umeng.analytics.MobclickAgent;

/**
 * Fragment base for the pages whose presenter is given by its interface, the fragment twin of
 * BasePActivity: BaseMvpFragment's presenter life (init, then initPage and process, resume,
 * pause, destroy with the view), and the page is counted in the statistics.
 */
public abstract class BasePFragment<T extends BasePresenter> extends BaseMvpFragment<T> {

    /**
     * The page's place among its sibling pages (tab or pager position), set by newInstance.
     */
    protected int mPosition;

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page statistics are skipped in debug builds; start and end use the same name.
        if (!AppConfig.isDebug()) {
            MobclickAgent.onPageStart(getClass().getName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!AppConfig.isDebug()) {
            MobclickAgent.onPageEnd(getClass().getName());
        }
    }

    /**
     * The host activity, for its loading dialog, handler and page launching. Null when the
     * fragment is detached.
     */
    public BaseAppCompatActivity get() {
        return (BaseAppCompatActivity) getActivity();
    }
}
