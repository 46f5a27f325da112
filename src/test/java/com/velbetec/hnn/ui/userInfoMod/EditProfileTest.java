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

/** A40: the buyer changes the QQ number in the profile; an empty one is refused; the server keeps the new one. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    private static void profile() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), PersonInfoMagActivity.class));
    }

    @Test
    public void qqNumberIsChanged() {
        LegacySignIn.buyer();
        profile();
        assertTrue(Host.texts(Host.window()).contains("20001"));
        Host.click("#ll_qq");
        Host.type("et_value", "");
        Host.click("#btn_submit");
        assertEquals("qq号不能为空", ShadowToast.getTextOfLatestToast());
        Host.type("et_value", "30040");
        Host.click("#btn_submit");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // signed in afresh, the profile shows what the server now holds
        LegacySignIn.buyer();
        profile();
        assertTrue(Host.texts(Host.window()).contains("30040"));
        // back to the seeded number for the other tests
        Host.click("#ll_qq");
        Host.type("et_value", "20001");
        Host.click("#btn_submit");
    }
}
