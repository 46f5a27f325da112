package com.velbetec.hnn.ui.notificationCenterMod;

import android.content.Intent;
import android.view.View;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.loginAndRegMod.LegacyLoginTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A26: the legacy notification centre of the seeded buyer, started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class LegacyMessageTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** The centre counts the unread notice; reading the notices lists it and clears the count. */
    @Test
    public void noticesAreReadFromTheCentre() {
        LegacyLoginTest.signIn("13800000001", "abc123456");
        Host.start(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("物流消息", "通知消息", "欢迎使用")));
        Host.click("通知消息");
        assertEquals(MessageNoticeActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("欢迎使用", "新人优惠券已发放，请在优惠券中查看")));
        Host.start(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        View notices = Host.find(Host.window(), "通知消息");
        while (notices.getId() != Host.id("rl_express")) {
            notices = (View) notices.getParent();
        }
        assertFalse(Host.texts(notices).contains("1"));
    }
}
