/*
 * Holds the launch screen for two seconds, then opens the main tab screen with no transition
 * animation and finishes the host activity. The delayed Runnable is kept in fields so onDestroy
 * can cancel it if the fragment goes away first.
 */
package com.velbetec.hnn.ui.splash;

import android.os.Handler;

import com.velbetec.hnn.databinding.ActivityLaunchBinding;
import com.velbetec.hnn.httpold.base.BaseMvpFragment;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.ui.activity.MainTabActivity;

public class LaunchFragment extends BaseMvpFragment<BasePresenter, ActivityLaunchBinding> {

    private Handler mHandler;
    private Runnable mLaunchRunnable;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void reqLoadData() {

    }

    @Override
    public void createInit() {
        mHandler = new Handler();
        mLaunchRunnable = new Runnable() {
            @Override
            public void run() {
                startActivity(MainTabActivity.class);
                getActivity().overridePendingTransition(0,0);
                getActivity().finish();
            }
        };
        // The delay is in milliseconds, so 2000 means two seconds.
        mHandler.postDelayed(mLaunchRunnable, 2000);
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Removing the pending Runnable stops it from calling getActivity() after the fragment
            // is destroyed, when that can return null.
            mHandler.removeCallbacks(mLaunchRunnable);
        }
        super.onDestroy();
    }
}
