package com.velbetec.hnn.ui.cart;

import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.order.OrderDetailsActivity;
import com.velbetec.hnn.ui.settle.MulGoodsSettleActivity;
import com.velbetec.hnn.ui.settle.PayResultActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Three sizes of one goods from its detail into the online cart, settling it into an order (with the
 * couriers and fees of the goods' site), and paying for it: the order asks for the amount the settlement charged. */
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
        Host.click("#tv_sure_cart");
        assertEquals("商品数量不能低于1件", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.located("button_add").getWidth() > 0);
        Host.click("#button_add");
        assertTrue(Host.texts(Host.window()).contains("已选3件共¥ 174.00"));
        // a second colour: the first keeps its quantities
        Host.click("蓝色");
        Host.click("#button_add");
        assertTrue(Host.texts(Host.window()).contains("已选6件共¥ 348.00"));
        Host.click("#button_sub");
        assertTrue(Host.texts(Host.window()).contains("已选3件共¥ 174.00"));
        Host.click("#tv_sure_cart");
        assertEquals("已加入线上进货车", ShadowToast.getTextOfLatestToast());
        Host.back();
        Host.click("购物车");
        assertTrue(Host.texts(Host.window()).containsAll(List.of("碎花雪纺连衣裙", "红色、S", "丽人坊")));
    }

    @Test
    public void cartSelectsAndDeletes() {
        // the cart loads no more: dragged up at its end, it starts no load
        RecyclerView cart = (RecyclerView) Host.located("rv_cart");
        cart.scrollBy(0, 10000);
        Host.settle();
        Host.drag(cart, cart.getHeight() - 10, 10);
        assertEquals(RefreshState.None, ((SmartRefreshLayout) cart.getParent()).getState());
        Host.click("#tv_settle");
        assertEquals("请至少选择一件商品", ShadowToast.getTextOfLatestToast());
        Host.click("#ctv_check_all");
        assertTrue(Host.texts(Host.window()).contains("¥174.00"));
        Host.click("编辑");
        Host.click("#btn_delete");
        Host.click("是");
        assertFalse(Host.texts(Host.window()).contains("碎花雪纺连衣裙"));
        // the app left by back and started again in the same process: adding to the cart goes through, nothing thrown
        List<Throwable> thrown = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        Host.back();
        Host.mainTabs();
        Host.click("碎花雪纺连衣裙");
        Host.next();
        Host.click("#btn_online_cart");
        Host.click("#button_add");
        Host.click("#tv_sure_cart");
        assertEquals("已加入线上进货车", ShadowToast.getTextOfLatestToast());
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(List.of(), thrown);
    }

    @Test
    public void goodsOfAnotherSiteSettleWithItsCouriersAndFees() {
        // bought at once: the cart filled for the other tests is emptied first
        Host.click("#ctv_check_all");
        Host.click("编辑");
        Host.click("#btn_delete");
        Host.click("是");
        Host.click("首页");
        Host.click("广州");
        Host.click("杭州");
        Host.click("牛津纺衬衫");
        Host.next();
        Host.click("#btn_online_cart2");     // 杭州's bottom bar
        Host.click("#button_add");
        Host.click("#tv_sure_settle");
        assertEquals(MulGoodsSettleActivity.class, Host.next().getClass());
        RecyclerView list = Host.first(Host.window(), RecyclerView.class);
        for (int i = 0; i < 10 && Host.located("stv_order_express_way") == null; i++) {
            list.scrollBy(0, 200);
            Host.settle();
        }
        // 杭州's fetching fee (¥0.80 a piece) and express fee: 2 x ¥52.00 + ¥8.00 + ¥1.60
        assertTrue(Host.texts(Host.window()).toString(), Host.texts(Host.window()).containsAll(List.of("¥0.80", "圆通速递-YTO", "¥113.60")));
        Host.click("#stv_order_express_way");
        assertEquals(List.of("配送方式", "圆通速递-YTO"), Host.texts(Host.window()));
    }

    @Test
    public void settledOrderIsPaidWithAlipayWhichAnswersUnpaid() throws InterruptedException {
        Host.click("#ctv_check_all");
        Host.click("#tv_settle");
        Host.next();
        assertEquals(MulGoodsSettleActivity.class, Host.current.getClass());
        assertTrue(Host.texts(Host.window()).containsAll(List.of("结算", "张三  13800000001", "¥183.50")));
        Host.click("#tv_settle");
        assertEquals("请先阅读服务协议", ShadowToast.getTextOfLatestToast());
        Host.click("#cb_order_agreement");
        Host.click("#tv_settle");
        assertTrue(Host.texts(Host.window()).containsAll(List.of("支付宝", "微信支付", "¥183.50")));
        Host.back();
        assertEquals(OrderDetailsActivity.class, Host.next().getClass());
        // the goods' row shows their amount (3 x ¥58.00), the total adds the express (¥8.00) and fetching (¥1.50) fees
        assertTrue(Host.texts(Host.window()).toString(), Host.texts(Host.window()).containsAll(List.of("¥174.00", "共3件商品 需付款：", "¥183.50")));
        Host.click("去支付");
        assertTrue(Host.texts(Host.window()).containsAll(List.of("支付宝", "微信支付", "¥183.50")));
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
        Host.first(Host.window(), ImageButton.class).performClick();    // the toolbar's back arrow
        assertFalse(Host.next() instanceof PayResultActivity);
    }
}
