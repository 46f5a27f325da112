package com.velbetec.hnn.ui.discountsMod;

import android.content.Intent;

import com.velbetec.data.model.account.ExtmBean;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.dialog.GetCouponDialog;
import com.velbetec.hnn.ui.loginAndRegMod.LegacyRegisterTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A28: a coupon received from the legacy coupon pop-up shows on CouponActivity; a second receipt is refused. */
@RunWith(RobolectricTestRunner.class)
public class LegacyCouponTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** The pop-up MainActivity.showCouponPop opens for the coupon the start data offers. */
    private static void couponPop(String couponId) {
        ExtmBean offer = new ExtmBean();
        offer.setCoupon(true);
        offer.setCouponId(couponId);
        offer.setCouponMoney("30.00");
        new GetCouponDialog(Host.current, R.style.Dialog_Ex, offer).show();
        Host.settle();
        Host.click("#tv_get");
    }

    @Test
    public void receivedCouponIsListed() {
        LegacyRegisterTest.register("13919000028", "pass2828");
        Host.start(new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        assertTrue(Host.texts(Host.window()).contains("没有可用优惠券"));
        couponPop("2");
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("领取成功", "满300减30")));
        Host.start(new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        assertTrue(Host.texts(Host.current.getWindow().getDecorView()).containsAll(Arrays.asList("满300减30", "￥30", "满300.00元可用")));
        couponPop("2");
        assertEquals("已领取过该优惠券", ShadowToast.getTextOfLatestToast());
    }
}
