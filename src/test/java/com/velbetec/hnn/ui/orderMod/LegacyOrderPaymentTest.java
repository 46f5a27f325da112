package com.velbetec.hnn.ui.orderMod;

import android.content.Intent;
import android.widget.TextView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.ui.paymentMod.RechargeActivity;
import com.velbetec.hnn.ui.shopCartMod.PaySuccessActivity;
import com.velbetec.hnn.ui.userInfoMod.AccountPurseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An unpaid order the server holds, paid from the payment page the order list opens: Alipay stays unpaid, the balance pays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyOrderPaymentTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void balanceWithPayPasswordPaysTheOrder() throws InterruptedException {
        LegacySignIn.as("13800000120", "abc123456");
        LegacyOrdersTest.orders(1);
        LegacyOrdersTest.onOrder("HN2001", "马上付款");      // one goods of 58.00 with its fees
        assertEquals(OrderPaymentActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("66.50", "300.00")));
        Host.click("去充值");     // the recharge page's tip, headed once
        assertEquals(RechargeActivity.class, Host.next().getClass());
        assertEquals("温馨提示：亲请不要使用充值功能进行信用卡套现哦！如果被货牛牛认定为信用卡套现，货牛牛将扣押提现金额一个月，请悉知。",
                ((TextView) Host.located("tips")).getText().toString());
        Host.back();

        Host.click("#cb_02");
        Host.click("确认支付");
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());     // the Alipay stand-in never pays
        Host.click("#cb_01");
        Thread.sleep(1000);    // the button takes one tap a second (of the wall clock)
        Host.click("确认支付");
        Host.type("et_pass", "111111");
        Host.click("确认支付");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        Host.type("et_pass", "888888");
        Host.click("确认支付");
        assertEquals(PaySuccessActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("支付成功", "￥66.50")));

        Host.start(new Intent(RuntimeEnvironment.getApplication(), AccountPurseActivity.class));
        assertEquals("￥233.50", ((TextView) Host.window().findViewById(Host.id("tv_purse_balance"))).getText().toString());
    }
}
