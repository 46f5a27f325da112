/*
 * Signs in a legacy user and opens the wallet screen. Follows its recharge entry, then checks that
 * a small amount leaves the recharge button disabled and that a larger one reaches payment, which
 * fails without closing the screen.
 */
package com.velbetec.hnn.ui.paymentMod;

import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.loginAndRegMod.LegacyLoginTest;
import com.velbetec.hnn.ui.userInfoMod.AccountPurseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Recharging the legacy wallet from its screen; the payment stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class LegacyRechargeTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void rechargeGoesToAlipayWhichAnswersUnpaid() {
        LegacyLoginTest.signIn("13800000001", "abc123456");
        Host.start(new Intent(RuntimeEnvironment.getApplication(), AccountPurseActivity.class));
        Host.click("#tv_purse_up");
        assertEquals(RechargeActivity.class, Host.next().getClass());
        // Five is typed first so the disabled state is checked before a valid amount.
        Host.type("et_money", "5");
        assertFalse(Host.window().findViewById(Host.id("btn_recharge")).isEnabled());    // under 10 yuan
        Host.type("et_money", "20");
        Host.click("#btn_recharge");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // After the failed payment the recharge screen must still be open, not finishing.
        assertFalse(Host.current.isFinishing());
    }
}
