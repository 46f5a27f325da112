package com.velbetec.hnn.ui.mainMod;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.ui.goodsDetailMod.LegacyGoodsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The legacy main screen's cart tab: two goods of two stalls, a line's colour changed (to one the cart holds: the lines
 * become one), one unticked, the ticked one deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyCartTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void cartIsTickedAndEditedByStall() {
        LegacySignIn.as("13800000119", "abc123456");
        LegacyGoodsTest.addToCart(1, "蓝色", "M");
        LegacyGoodsTest.addToCart(3, "黑色", "S");
        Host.legacyMain();
        Host.click("#main_shopCart");
        List<String> cart = Host.texts(Host.window());
        assertTrue(cart.toString(), cart.containsAll(Arrays.asList("丽人坊", "碎花雪纺连衣裙", "蓝色;M", "雅韵女装", "法式收腰连衣裙", "黑色;S",
                "147.00", "结算(2)")));
        Host.click("蓝色;M");     // the line's spec: its dialog offers the goods' specs, another colour is chosen
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("已选择：\"蓝色\" \"M\" ", "颜色", "红色", "蓝色", "尺码", "S", "M", "L")));
        Host.click("红色");
        Host.click("确定");
        assertTrue(Host.texts(Host.window()).contains("红色;M"));
        LegacyGoodsTest.addToCart(1, "蓝色", "M");
        Host.legacyMain();
        Host.click("#main_shopCart");
        Host.click("蓝色;M");
        Host.click("红色");
        Host.click("确定");
        cart = Host.texts(Host.window());
        assertTrue(cart.toString(), cart.contains("红色;M") && !cart.contains("蓝色;M"));

        Host.click("#cb_allselect");
        Host.click("结算(0)");
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
        Host.click("#cb_goods");     // the first stall's goods ticked again
        assertTrue(Host.texts(Host.window()).toString(), Host.texts(Host.window()).containsAll(Arrays.asList("116.00", "结算(1)")));
        Host.click("编辑");
        Host.click("#settlement_btn");
        Host.click("确定");
        Host.click("完成");
        cart = Host.texts(Host.window());
        assertFalse(cart.toString(), cart.contains("碎花雪纺连衣裙"));

        Host.click("首页");
        Host.click("#main_shopCart");     // the tab loads the cart again, as the back end now holds it
        cart = Host.texts(Host.window());
        assertTrue(cart.toString(), cart.containsAll(Arrays.asList("法式收腰连衣裙", "黑色;S", "结算(0)")));
        assertFalse(cart.contains("碎花雪纺连衣裙"));
    }

    /** A user who also picks up (代拿) has both carts: a price bid in the pick-up cart stays there; the drop-ship cart keeps the list price. */
    @Test
    public void pickUpCartKeepsItsBid() {
        LegacySignIn.as("13800001926", "abc123426");
        LegacyGoodsTest.addToCart(1, "蓝色", "M");
        Host.legacyMain();
        Host.click("#main_shopCart");
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("代发", "代拿")));
        Host.click("¥58.00");     // the price of the line in front, in the pick-up cart
        Host.type("et_price", "50");
        Host.click("#btn_submit");
        Host.click("首页");
        Host.click("#main_shopCart");
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("¥50.00", "¥58.00")));
    }
}
