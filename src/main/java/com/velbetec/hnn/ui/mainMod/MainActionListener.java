/*
 * Routes a click on an advert to a screen chosen by the advert's jump-page string. Pages "7" and
 * "9" need a non-empty uid from UserTabShare, and otherwise open the login screen instead. Page
 * "8" opens the express screen with no check, and "11" only shows a short toast. Any other value
 * does nothing. Every screen is started from the context given at construction.
 */
package com.velbetec.hnn.ui.mainMod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.ui.expressMod.ExpressActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.miniImgLibMod.MiniImgLibActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageUpNewActivity;

public class MainActionListener implements View.OnClickListener{

    private Advert advert;

    private Context context;

    public MainActionListener(Advert advert, Context context) {
        this.advert = advert;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // getJumpPage() must not return null here, because a switch on a null String throws
        // NullPointerException.
        String jump = advert.getJumpPage();
        // other jump page values are not handled here
        switch (jump) {
            case "7" :
                String mtoken = UserTabShare.getInstance().getUid();
                // A null or empty uid counts as logged out. The return skips the target screen, so
                // only the login screen opens.
                if (mtoken==null || "".equals(mtoken)){
                    launchActivity(LoginNewActivity.class);
                    return;
                }
                launchActivity(MiniImgLibActivity.class);
                break;
            case "8" :
                launchActivity(ExpressActivity.class);
                break;
            case "9" :
                // Same login gate as page "7", applied before opening the message screen.
                String token = UserTabShare.getInstance().getUid();
                if (token==null || "".equals(token)){
                    launchActivity(LoginNewActivity.class);
                    return;
                }
                launchActivity(MessageUpNewActivity.class);
                break;
            case "11" :
                // The application context is used for the toast, so it does not depend on the
                // lifetime of the context held here.
                ToastUtil.showShort(context.getApplicationContext(),"同步订单功能正在加紧开发中...");
                break;
            default:
                break;
        }
    }

    /**
     * Starts the given activity from the stored context with an Intent that carries no extras.
     */
    private void launchActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }
}
