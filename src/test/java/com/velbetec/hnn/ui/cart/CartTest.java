package com.velbetec.hnn.ui.cart;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.settle.MulGoodsSettleActivity;
import com.velbetec.hnn.ui.settle.PayResultActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** C16, C17, C18: the online cart with three sizes of one goods, settling it into an order, and paying for it. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void fillCart() {
        Host.mainTabs();
        Host.signIn();
        Host.click("碎花雪纺连衣裙");
        Host.next();
        Host.click("#btn_online_cart");
        Host.click("#button_add");
        Host.click("#tv_sure_cart");
        Host.back();
        Host.click("购物车");
    }

    @Test
    public void cartSelectsAndDeletes() {
        Host.click("#tv_settle");
        assertEquals("请至少选择一件商品", ShadowToast.getTextOfLatestToast());
        Host.click("#ctv_check_all");
        assertTrue(Host.texts(Host.window()).contains("¥174.00"));
        Host.click("编辑");
        Host.click("#btn_delete");
        Host.click("是");
        assertFalse(Host.texts(Host.window()).contains("碎花雪纺连衣裙"));
    }

    @Test
    public void settlePlacesTheOrder() {
        Host.click("#ctv_check_all");
        Host.click("#tv_settle");
        Host.next();
        assertEquals(MulGoodsSettleActivity.class, Host.current.getClass());
        assertTrue(Host.texts(Host.window()).containsAll(List.of("张三  13800000001", "¥186.50")));
        Host.click("#tv_settle");
        assertEquals("请先阅读服务协议", ShadowToast.getTextOfLatestToast());
        Host.click("#cb_order_agreement");
        Host.click("#tv_settle");
        assertTrue(Host.texts(Host.window()).containsAll(List.of("支付宝", "微信支付", "¥186.50")));
    }

    @Test
    public void alipayAnswersUnpaid() throws InterruptedException {
        Host.click("#ctv_check_all");
        Host.click("#tv_settle");
        Host.next();
        Host.click("#cb_order_agreement");
        Host.click("#tv_settle");
        Host.click("确认支付");
        assertEquals("请选择一个支付方式", ShadowToast.getTextOfLatestToast());
        Host.click("支付宝");
        Host.click("确认支付");
        // the Alipay SDK runs on its own thread and answers when it finds no Alipay to pay with
        for (int i = 0; i < 60 && !(Host.next() instanceof PayResultActivity); i++) {
            Thread.sleep(500);
            Host.settle();
        }
        assertTrue(Host.current.getClass() + " " + Host.texts(Host.window()), Host.texts(Host.window()).contains("支付失败"));
    }
}
