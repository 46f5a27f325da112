/*
 * Decides what appears first when the app opens. When UserHelper reports that the agreement must
 * be shown, a dialog gates progress: confirming continues and cancelling closes the activity.
 * Otherwise the activity continues at once. Continuing places either the guide fragment or the
 * launch fragment into main_fragment, chosen by UserHelper.isShowGuidePage.
 */
package com.velbetec.hnn.ui.activity;

import com.velbetec.hnn.R;
import com.velbetec.hnn.base.BaseDialog;
import com.velbetec.hnn.base.BaseMvpActivity;
import com.velbetec.hnn.base.BasePresenter;
import com.velbetec.hnn.databinding.ActivityOpenBinding;
import com.velbetec.hnn.helper.UserHelper;
import com.velbetec.hnn.utils.DialogUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class OpenActivity extends BaseMvpActivity<BasePresenter, ActivityOpenBinding> {
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void reqLoadData() {

    }

    @Override
    public void createInit() {
        QMUIStatusBarHelper.translucent(this);
        if (UserHelper.isShowAgreement()){
            // getInstance is given this activity before the static dialog call, and its return
            // value is not used.
            DialogUtils.getInstance(this);
            DialogUtils.showAgreementDialog(new BaseDialog.DialogClicklistener(){

                @Override
                public void onSure(String... text) {
                    toPage();
                }

                @Override
                public void onCancle(String... text) {
                    OpenActivity.this.finish();
                }
            });

        }else {
            toPage();


        }


    }

    @Override
    public void initListener() {

    }

    /**
     * This runs only after the agreement is confirmed or is not needed, so no fragment appears
     * while the dialog is open. The same fragment object is passed as both the second and the
     * third argument.
     */
    private void toPage(){
        if (UserHelper.isShowGuidePage()){
            GuideFragment guideFragment = new GuideFragment();
            switchFragment(R.id.main_fragment, guideFragment, guideFragment);
        }else {
            LauchFragment launchFragment = new LauchFragment();
            switchFragment(R.id.main_fragment, launchFragment, launchFragment);

        }
    }
}
