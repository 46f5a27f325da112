/*
 * Drives a signed-in buyer through the legacy cart's settlement, against the test server started
 * once for the class. Two goods are added to the cart and settled. The order page is checked
 * before and after the shipping, service and coupon choices, and the order's amount is then
 * followed to its payment page. The h2000dp qualifier gives the order page a tall screen.
 */
package com.velbetec.hnn.ui.shopCartMod;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.ui.goodsDetailMod.LegacyGoodsTest;
import com.velbetec.hnn.ui.orderMod.OrderPaymentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cart's two goods settled with the agency team's shipping, a service and a coupon; the order's amount reaches its payment page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacySettlementTest {

    /**
     * Starts the test server once, before any test of the class runs; every Host call in the test
     * then works against it.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void cartIsSettledIntoAnOrder() {
        LegacySignIn.as("13800000120", "abc123456");
        // Goods 1 in blue size M and goods 3 in black size S become the cart's two lines, which is
        // why the settle button reads 结算(2).
        LegacyGoodsTest.addToCart(1, "蓝色", "M");
        LegacyGoodsTest.addToCart(3, "黑色", "S");
        Host.legacyMain();
        Host.click("#main_shopCart");
        Host.click("结算(2)");
        assertEquals(PaymentActivity.class, Host.next().getClass());
        List<String> page = Host.texts(Host.window());
        assertTrue(page.toString(), page.containsAll(Arrays.asList("十三行代发团队", "碎花雪纺连衣裙", "法式收腰连衣裙", "共2件商品", "收货人：李四",
                "收货地址：广东省广州市越秀区北京路18号")));

        Host.click("提交订单");
        // Submitting before a courier is picked is refused with this toast, and the page stays
        // open for the choices below.
        assertEquals("部分商品未选择快递公司", ShadowToast.getTextOfLatestToast());
        Host.click("请选择物流");
        Host.click("顺丰速运");
        Host.click("增值服务");
        Host.click("#cb");     // 质检, the first service
        Host.click("确定");
        Host.click("请选择优惠券");
        assertEquals(CouponSelectActivity.class, Host.next().getClass());
        Host.click("新人满100减10");
        assertEquals(PaymentActivity.class, Host.next().getClass());
        page = Host.texts(Host.window());
        // goods 147.00 less the coupon's 10.00, team fee 2 x 2.00, inspection 2 x 1.00, express 15.00
        assertTrue(page.toString(), page.containsAll(Arrays.asList("顺丰速运:￥15.00", "￥2.00", "￥4.00", "新人满100减10", "￥158.00")));
        // The agreement box is ticked before the order is submitted, and 继续下单 on the prompt that
        // follows leads to the payment page checked next.
        Host.click("#cb_agree");
        Host.click("提交订单");
        Host.click("继续下单");
        assertEquals(OrderPaymentActivity.class, Host.next().getClass());
        // The payment page carries the same 158.00 total that the order page worked out.
        assertTrue(Host.texts(Host.window()).toString(), Host.texts(Host.window()).contains("158.00"));
    }
}
