/*
 * Drives the parcel-query screen against the test server, started once for the class. A seeded
 * buyer signs in, queries a waybill number with no company, and is refused. With a company picked,
 * the query reaches the result page, where the number is saved twice and the repeat is refused.
 * The number then shows in the query records.
 */
package com.velbetec.hnn.ui.expressMod.newExpressMod;

import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.ui.expressMod.ExInquiryResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A parcel queried by waybill number and company (the seeded buyer's shipped HN1807), its number kept in the records. */
@RunWith(RobolectricTestRunner.class)
public class LegacyExpressTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void parcelIsTracedAndKept() {
        LegacySignIn.as("13800000018", "abc123418");
        Host.start(new Intent(RuntimeEnvironment.getApplication(), QueryExpressActivity.class));
        Host.type("et_ex_num", "YT8818003");
        Host.click("查询");
        // Only the number has been typed, so the query is refused with the empty-field toast
        // instead of opening a result page.
        assertEquals("订单号或者快递公司名称不能为空", ShadowToast.getTextOfLatestToast());
        Host.click("选择快递公司");
        Host.click("圆通速递");
        Host.click("查询");
        assertEquals(ExInquiryResultActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("YT8818003", "圆通速递", "已到达转运中心")));
        Host.click("保存单号");
        assertEquals("保存成功，下次查看请直接到快递单号记录中查看即可", ShadowToast.getTextOfLatestToast());
        // Saving the same number a second time is refused with a different toast.
        Host.click("保存单号");
        assertEquals("该快递单号已被保存", ShadowToast.getTextOfLatestToast());
        // Going back returns to the query screen, where the records button is.
        Host.back();
        Host.click("查询记录");
        assertTrue(Host.texts(Host.window()).contains("运单号：YT8818003"));
    }
}
