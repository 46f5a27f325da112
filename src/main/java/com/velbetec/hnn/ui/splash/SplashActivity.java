/*
 * Makes the status bar translucent and shows an agreement dialog when UserHelper asks for one. It
 * then fills R.id.main_fragment with either the guide or the launch fragment. Accepting the dialog
 * leads to the same routing as skipping it, while cancelling closes the activity.
 */
package com.velbetec.hnn.ui.splash;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivitySplashBinding;
import com.velbetec.hnn.httpold.base.BaseDialog;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.utils.DialogUtils;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.xui.utils.StatusBarUtils;

public class SplashActivity extends BaseMvpActivity<BasePresenter, ActivitySplashBinding> {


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
        StatusBarUtils.translucent(this );
        // When no agreement is needed, routing happens at once.
        if (UserHelper.isShowAgreement()) {
            DialogUtils.getInstance(this).showAgreementDialog(new BaseDialog.DialogClicklistener() {
                @Override
                public void onSure(String... txStr) {
                    toPage();
                }

                @Override
                public void onCancle(String... txStr) {
                    // Declining the agreement finishes the activity without showing either
                    // fragment.
                    finish();
                }
            });
        }else{
            toPage();
        }

    }

    private void toPage(){
        // The guide is shown when UserHelper says so; otherwise the two-second launch fragment
        // runs.
        if (UserHelper.isShowGuidePage()) {
            GuideFragment guideFragment = new GuideFragment();
            switchFragment(R.id.main_fragment, guideFragment, guideFragment);
        } else {
            LaunchFragment launchFragment = new LaunchFragment();
            switchFragment(R.id.main_fragment, launchFragment, launchFragment);
        }
    }
}
