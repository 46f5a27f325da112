package com.velbetec.hnn.ui.discountsMod;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.ui.loginAndRegMod.LegacyRegisterTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A returning user's legacy start offers a coupon at the end of its start advert; the coupon received shows on
 * CouponActivity beside the new user's gift, which the home gave once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyCouponTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void offeredCouponIsReceivedAndListed() {
        LegacyRegisterTest.register("13919000028", "pass2828");
        // the first start shows the guide, which takes no key (back included); the user leaves the app and starts it again
        Host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.velbetec.hnn.ui.openMod.OpenActivity"));
        Host.current.finish();
        Host.next();
        Host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.velbetec.hnn.ui.openMod.OpenActivity"));
        Host.next();
        assertTrue(Host.waitFor("立即领取"));
        Host.click("#tv_get");
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("领取成功", "满300减30")));
        Host.click("去查看");
        assertEquals(CouponActivity.class, Host.next().getClass());
        List<String> coupons = Host.texts(Host.window());
        assertTrue(coupons.toString(), coupons.containsAll(Arrays.asList("满300减30", "￥30", "满300.00元可用", "新人满100减10", "新人券")));
        Host.back();
        assertTrue(Host.texts(Host.window()).contains("新人礼包"));
        Host.back();    // the new user's gift, closed
        Host.click("个人中心");
        assertNull(Host.dialog());
    }

    /** A buyer's 21 coupons: the list shows 20, and dragged up at its end, adds the 21st. */
    @Test
    public void couponsPageOnPastTheFirstTwenty() {
        LegacySignIn.as("13800000120", "abc123456");
        Host.start(new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        RecyclerView coupons = Host.current.findViewById(Host.id("rv"));
        assertEquals(21, coupons.getAdapter().getItemCount());     // 20 coupons and the footer
        coupons.scrollToPosition(coupons.getAdapter().getItemCount() - 1);
        Host.settle();
        Host.drag(coupons, coupons.getHeight() - 10, 10);
        Host.settle();
        assertEquals(22, coupons.getAdapter().getItemCount());
    }
}
