/*
 * Tests registration by SMS code across PhoneRegisterActivity and SimpleRegisterActivity. register
 * is the shared path. The code must be requested with btn_code before Host.server.smsCode can
 * return it. Then the agreement is ticked and 下一步 is tapped, which opens the second screen for the
 * username ("u" plus the mobile) and the password. A failed check keeps the user on the first
 * screen and shows the server's message in a toast.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.content.Intent;

import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Registering by an SMS code on the legacy screens, started as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class LegacyRegisterTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Registers a new buyer with this mobile and password through PhoneRegisterActivity and SimpleRegisterActivity. */
    public static void register(String mobile, String password) {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), PhoneRegisterActivity.class));
        Host.type("et_phone", mobile);
        Host.click("#btn_code");
        // The code is read from the test server, so it matches the one issued for this mobile.
        Host.type("et_code", Host.server.smsCode(mobile));
        Host.click("#cb_agree");
        Host.click("#btn_next");
        // The screen started by the next step is brought up, so the following typing lands on its
        // fields.
        Host.show(Host.next());
        Host.type("et_username", "u" + mobile);
        Host.type("et_pwd", password);
        Host.click("#btn_register");
    }

    @Test
    public void newMobileRegistersAndSignsIn() {
        // This mobile is not used by any other test in this document, so the server treats it as
        // new.
        register("13919000035", "pass3535");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13919000035", UserTabShare.getInstance().getMobile());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), PhoneRegisterActivity.class));
        Host.type("et_phone", "13919000135");
        Host.click("#btn_code");
        // The code typed always differs from the one issued: if the server issued 000000, the test
        // types 111111; otherwise it types 000000.
        Host.type("et_code", "000000".equals(Host.server.smsCode("13919000135")) ? "111111" : "000000");
        Host.click("#cb_agree");
        Host.click("#btn_next");
        // Remaining on PhoneRegisterActivity shows that the second screen never opened.
        assertEquals(PhoneRegisterActivity.class, Host.next().getClass());
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
    }
}
