package com.velbetec.hnn;

import android.app.Activity;
import android.content.Intent;

import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;

import org.robolectric.RuntimeEnvironment;

/** The legacy screens' sign-in: the legacy login screen, started as the host would, signs a seeded user in. */
public class LegacySignIn {

    /** Signs the seeded buyer 13800000001 / abc123456 in; returns the screen in front afterwards. */
    public static Activity buyer() {
        return as("13800000001", "abc123456");
    }

    public static Activity as(String user, String password) {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class));
        Host.type("et_username", user);
        if (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null) {
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();    // accounts used before: tapped past
        }
        Host.type("et_password", password);
        Host.click("#cb_agree");
        Host.click("#btn_login");
        return Host.next();
    }
}
