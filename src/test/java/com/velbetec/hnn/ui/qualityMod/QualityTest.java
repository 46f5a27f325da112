package com.velbetec.hnn.ui.qualityMod;

import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.loginAndRegMod.LegacyLoginTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Ordering a quality inspection and tracking it, from QualityMainActivity started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class QualityTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** From the inspection menu's first package to the payment screen, with an electronic report (no region needed). */
    private static void order(String goods, String phoneFirst) {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), QualityMainActivity.class));
        Host.click("立即下单");
        Host.click("女装");
        Host.click("电子版");
        Host.click("#sure");
        assertEquals(QualityDataActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).contains("入住平台 : 淘宝、拼多多"));
        Host.type("quality_shopEdt", "三楼A12");
        Host.type("quality_goodnameEdt", goods);
        Host.type("quality_shopName", "A12");
        Host.type("quality_standard", "红色");
        Host.type("quality_telEdt", phoneFirst);
        Host.click("#qualitySubBtn");
        Host.type("quality_telEdt", "13800000001");
        Host.click("#qualitySubBtn");
        Host.next();
    }

    /** The order is checked (a malformed phone is refused), created at the menu's price, and paid through Alipay, which answers unpaid. */
    @Test
    public void inspectionIsOrderedAndGoesToPayment() {
        LegacyLoginTest.signIn("13800000001", "abc123456");
        order("碎花连衣裙", "1380000");
        assertEquals("电话号码格式不正确，请重新核对", ShadowToast.getTextOfLatestToast());
        assertEquals(QualityPaymentActivity.class, Host.current.getClass());
        assertTrue(Host.texts(Host.window()).contains("50.00"));
        Host.click("#btn_payment");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    /** The new inspection is listed as unpaid; cancelling it on its detail shows it cancelled. */
    @Test
    public void unpaidInspectionIsCancelled() {
        LegacyLoginTest.signIn("13800000001", "abc123456");
        order("牛仔短裤", "13800000001");
        Host.start(new Intent(RuntimeEnvironment.getApplication(), QualityListActivity.class));
        Host.click("常规质检");
        assertEquals(QualityDetailActivity.class, Host.next().getClass());
        List<String> detail = Host.texts(Host.window());
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("待付款", "牛仔短裤", "立即付款", "常规质检")));
        assertFalse(detail.contains("报告类型："));     // an electronic report: no report or address rows
        Host.click("#tv_02");
        Host.click("#dialog_confirm");
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("已取消", "牛仔短裤", "重新购买")));
    }
}
