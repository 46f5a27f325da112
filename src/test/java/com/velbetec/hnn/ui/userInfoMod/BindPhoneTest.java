package com.velbetec.hnn.ui.userInfoMod;

import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The signed-in buyer verifies the bound phone, binds another one, and the server sends later codes there. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Verifies the bound mobile by SMS, then binds the new one with its own code. */
    private static void rebind(String from, String to) {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), ContactInfoBindPhoneActivity.class));
        assertTrue(Host.texts(Host.window()).contains(from));
        Host.click("#btn_code");
        Host.type("et_code", Host.server.smsCode(from));
        Host.click("#btn_bind");
        assertEquals("成功验证", ShadowToast.getTextOfLatestToast());
        Host.type("et_phone", to);
        Host.click("#btn_code");
        Host.type("et_code", Host.server.smsCode(to));
        Host.click("#btn_bind");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifiedBuyerBindsAnotherPhone() {
        LegacySignIn.buyer();
        rebind("13800000001", "13900000039");
        assertTrue(Host.current.isFinishing());
        // the server now sends the verification code to the new phone; binding back restores the seed
        rebind("13900000039", "13800000001");
    }

    @Test
    public void badPhoneNumberIsRefused() {
        LegacySignIn.buyer();
        Host.start(new Intent(RuntimeEnvironment.getApplication(), ContactInfoBindPhoneActivity.class));
        Host.click("#btn_code");
        Host.type("et_code", Host.server.smsCode("13800000001"));
        Host.click("#btn_bind");
        Host.type("et_phone", "1380000");
        Host.click("#btn_code");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
    }
}
