/*
 * Base MVP fragment typed by a BaseMvpPresenter subclass. It reports page start and end to Umeng
 * under the runtime class name, skips this in debug builds, and exposes its host activity.
 */
package com.velbetec.hnn.core;

import com.frame.core.base.BaseAppCompatActivity;
import com.frame.core.mvp.BaseMvpFragment;
import com.frame.core.mvp.BaseMvpPresenter;
import com.velbetec.hnn.AppConfig;
import com.umeng.analytics.MobclickAgent;

public abstract class PBaseFragment<T extends BaseMvpPresenter> extends BaseMvpFragment<T> {

    @Override
    public void onResume() {

        super.onResume();

        if (AppConfig.isDebug()) {
            return;
        }
        MobclickAgent.onPageStart(getClass().getName());//统计页面
    }

    @Override
    public void onPause() {

        super.onPause();
        if (AppConfig.isDebug()) {
            return;
        }
        MobclickAgent.onPageEnd(getClass().getName());
    }

    public BaseAppCompatActivity get() {
        // Returns null when the fragment is detached, and throws ClassCastException if the host is
        // not a BaseAppCompatActivity.
        return (BaseAppCompatActivity) getActivity();
    }
}
