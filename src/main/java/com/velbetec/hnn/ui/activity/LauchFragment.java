/*
 * Shows the launch layout and, after a 2000 ms delay posted on a Handler, finishes the host
 * activity and opens MainActivity.
 */
package com.velbetec.hnn.ui.activity;

import android.os.Handler;

import com.velbetec.hnn.base.BaseMvpFragment;
import com.velbetec.hnn.base.BasePresenter;
import com.velbetec.hnn.databinding.ActivityLaunchBinding;

public class LauchFragment extends BaseMvpFragment<BasePresenter, ActivityLaunchBinding> {
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void reqLoadData() {

    }

    @Override
    public void createInit() {
        // 延迟2秒后进入首页
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                // The fragment may be detached by the time the delay ends; getActivity then
                // returns null and the callback does nothing.
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
                startActivity(MainActivity.class);


            }
        }, 2000);
    }

    @Override
    public void initListener() {

    }

}
