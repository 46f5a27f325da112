package com.velbetec.hnn.ui.doPasswMod;

import android.app.Activity;
import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.loginAndRegMod.LegacyLoginTest;
import com.velbetec.hnn.ui.loginAndRegMod.LegacyRegisterTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Forgotten, changed and payment passwords on the legacy screens, each started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class LegacyPasswordTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    private static void start(Class<?> screen) {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The SMS code lets the buyer set a new login password, which then signs in. */
    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        LegacyRegisterTest.register("13919000036", "pass3636");
        start(FindPasswordActivity.class);
        assertTrue(Host.texts(Host.window()).contains("13919000036"));    // the signed-in buyer's bound phone
        Host.click("#getcode_btn");
        Host.type("et_code", Host.server.smsCode("13919000036"));
        Host.click("#btn");
        Activity forget = Host.next();
        assertEquals(ForgetPasswordActivity.class, forget.getClass());
        Host.type("ed_forget_password_newPassword01", "new36363");
        Host.type("ed_forget_password_newPassword02", "new36363");
        Host.click("#btn_submit");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());    // it navigated up
        LegacyLoginTest.signIn("13919000036", "new36363");
        assertTrue(Host.current.isFinishing());
    }

    /** The old password is checked by the server; a wrong one is shown on its field. */
    @Test
    public void passwordIsChangedOnlyWithTheRightOldOne() {
        LegacyRegisterTest.register("13919000037", "pass3737");
        start(ChangePasswordActivity.class);
        Host.type("et_old_paw", "pass0000");
        Host.type("et_new_paw", "new37373");
        Host.type("et_new_paw_again", "new37373");
        Host.click("#btn");
        assertTrue(Host.texts(Host.window()).contains("旧密码错误"));
        Host.type("et_old_paw", "pass3737");
        Host.click("#btn");
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    }

    /** The button follows each field, so the confirmation may be typed first. */
    @Test
    public void passwordChangeTakesTheFieldsInAnyOrder() {
        LegacyRegisterTest.register("13919000039", "pass3939");
        start(ChangePasswordActivity.class);
        Host.type("et_new_paw_again", "new39393");
        Host.type("et_old_paw", "pass3939");
        Host.type("et_new_paw", "new39393");
        Host.click("#btn");
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    }

    /** A buyer without a payment password sets one, then changes it with the old one. */
    @Test
    public void paymentPasswordIsSetThenChanged() {
        LegacyRegisterTest.register("13919000038", "pass3838");
        start(ChangePaypassActivity.class);
        Host.type("et_new_paw", "383838");
        Host.type("et_new_paw_again", "383838");
        Host.click("#btn");
        assertEquals("设置支付密码成功", ShadowToast.getTextOfLatestToast());
        start(ChangePaypassActivity.class);
        Host.type("et_old_paw", "111111");
        Host.type("et_new_paw", "838383");
        Host.type("et_new_paw_again", "838383");
        Host.click("#btn");
        assertEquals("原支付密码错误", ShadowToast.getTextOfLatestToast());
        Host.type("et_old_paw", "383838");
        Host.click("#btn");
        assertEquals("设置支付密码成功", ShadowToast.getTextOfLatestToast());
    }
}
