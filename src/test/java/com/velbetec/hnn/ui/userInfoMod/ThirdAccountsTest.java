/*
 * Signs in the buyer and opens BindAccountActivity, whose list must show both the WeChat and the
 * QQ binding. Tapping the QQ one and confirming with tv_affirm unbinds it. A second start of the
 * screen must then list the WeChat binding without the QQ one.
 */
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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The buyer's third-party bindings are listed; unbinding one removes it on the server and from the list. */
@RunWith(RobolectricTestRunner.class)
public class ThirdAccountsTest {

    @BeforeClass
    public static void server() {
        // One server is started for the whole class, before any test, and every test reads the
        // bindings it holds.
        Host.startServer();
    }

    @Test
    public void bindingIsRemoved() {
        LegacySignIn.buyer();
        Host.start(new Intent(RuntimeEnvironment.getApplication(), BindAccountActivity.class));
        List<String> texts = Host.texts(Host.window());
        // The screen's texts serve as the failure message, so a missing name shows what was listed
        // instead.
        assertTrue(texts.toString(), texts.contains("微信张三") && texts.contains("QQ张三"));
        Host.click("QQ张三");
        Host.click("#tv_affirm");
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Starting the screen again builds its list anew, so the check does not rest on the first
        // screen's list alone.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), BindAccountActivity.class));
        texts = Host.texts(Host.window());
        assertTrue(texts.toString(), texts.contains("微信张三"));
        assertFalse(texts.contains("QQ张三"));
    }
}
