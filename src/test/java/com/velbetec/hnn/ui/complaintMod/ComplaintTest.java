/*
 * Sends complaints for order HN1001 and team 1 through the channel screen opened by channel(). The
 * team test first submits an empty form to get the required-field toast, then picks a reason and a
 * phone and submits. Reopening the channel must then refuse a second team complaint. The staff
 * test picks a staff member and a reason, types a valid phone and then a ten-digit one, and
 * expects the submit to be refused.
 */
package com.velbetec.hnn.ui.complaintMod;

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

/** The buyer complains about the agency team of an order once; a second complaint is refused. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    private static void channel() {
        // Both tests use the same order and team extras, so the once-only refusal in the first
        // test depends on these values.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), ComplaintChannelActivity.class)
                .putExtra("orderId", "HN1001").putExtra("teamId", "1"));
    }

    @Test
    public void teamComplaintIsSentOnce() {
        LegacySignIn.buyer();
        channel();
        Host.click("#rl_accept");
        assertEquals(ComplaintReplaceSendActivity.class, Host.next().getClass());
        Host.click("#rl_submit");
        // Nothing is chosen yet, so this submit checks the required-field path before a reason or
        // phone is given.
        assertEquals("请填写必要信息", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.texts(Host.window()).toString(), Host.texts(Host.window()).contains("发货慢"));
        Host.click("发货慢");
        Host.type("et_replace_phone", "13912345678");
        Host.click("#rl_submit");
        assertEquals("提交成功,我们会认真对待您的宝贵意见", ShadowToast.getTextOfLatestToast());
        // A fresh channel screen for the same order and team. After the earlier successful submit,
        // entering the team path shows the refusal toast instead of opening the form.
        channel();
        Host.click("#rl_accept");
        assertEquals("您已经投诉过了", ShadowToast.getTextOfLatestToast());
    }

    /** A staff complaint whose phone was valid and is then cut short is not sent. */
    @Test
    public void staffComplaintWaitsForAValidPhone() {
        LegacySignIn.buyer();
        channel();
        Host.click("#rl_staff_complaint");
        assertEquals(ComplaintStaffActivity.class, Host.next().getClass());
        Host.click("#ll_whotocomplaint");
        Host.click("客服小美");
        Host.click("服务态度差");
        Host.type("et_phone", "13912345678");
        // Replaces the eleven digits with ten (1391234567). The refusal shows that the phone is
        // judged as last typed, not by its earlier valid value.
        Host.type("et_phone", "1391234567");
        Host.click("#rl_submit");
        assertEquals("请填写必要信息", ShadowToast.getTextOfLatestToast());
    }
}
