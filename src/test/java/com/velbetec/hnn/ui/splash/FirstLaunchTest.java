/*
 * Walks the first launch from the splash screen. The agreement is accepted and the guide is swiped
 * through, and a tap leads to the main tabs, whose five tab labels are checked.
 */
package com.velbetec.hnn.ui.splash;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.activity.MainTabActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The first launch shows the agreement, then the guide, then the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void agreementAndGuideLeadToTheMainTabs() {
        assertEquals(SplashActivity.class, Host.launch().getClass());
        Host.click("同意");
        // Four swipes move through the guide before the tap that ends it.
        for (int i = 0; i < 4; i++) {
            Host.click("swipe");
        }
        Host.click("tap");
        assertEquals(MainTabActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(java.util.Arrays.asList("首页", "采购", "摊位", "购物车", "我的")));
    }
}
