package com.velbetec.hnn.ui.order;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.activity.LogisticsActivity;
import com.velbetec.hnn.ui.activity.MainTabActivity;
import com.velbetec.hnn.ui.address.AddressReplaceActivity;
import com.velbetec.hnn.ui.aftersale.RefundResultActivity;
import com.velbetec.hnn.ui.settle.MulGoodsSettleActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The seeded buyer's orders from "我的", their tabs, detail and the actions on an order card. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void openOrders() {
        Host.mainTabs();
        Host.signIn();
        Host.click("我的");
        Host.click("#stv_order_all");
        Host.next();
    }

    /** Picks a status tab (an order card shows the same words as its status). */
    private static void tab(String name) {
        View tab = Host.find(Host.window().findViewById(Host.id("tab_layout")), name);
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        Host.settle();
    }

    private static List<String> texts() {
        return Host.texts(Host.window());
    }

    @Test
    public void tabsFilterTheOrders() {
        tab("待发货");
        assertTrue(texts().toString(), texts().contains("订单编号：HN1001"));
        assertFalse(texts().contains("订单编号：HN1003"));
    }

    @Test
    public void orderCardOpensTheDetail() {
        tab("已完成");
        Host.click("订单编号：HN1003");
        assertEquals(OrderDetailsActivity.class, Host.next().getClass());
        // to pay: the goods' ¥89.00 and the fees (express ¥15.00, fetching ¥0.50), paid with Alipay; a line without status shows none
        assertTrue(texts().toString(), texts().containsAll(List.of("HN1003", "共1件商品 需付款：", "¥104.50", "支付宝 ¥104.50")));
        assertFalse(texts().toString(), texts().toString().contains("null"));
    }

    @Test
    public void shippedOrderShowsItsTrail() {
        tab("待收货");
        Host.click("订单编号：HN1002");
        Host.next();
        // the parcel's status and latest step in one row, whose tap opens the whole trail
        assertEquals(List.of("已签收", "已签收，签收人：本人"), Host.texts(Host.located("rl_logistics_container")));
        Host.click("#rl_logistics_container");
        assertEquals(LogisticsActivity.class, Host.next().getClass());
    }

    @Test
    public void unpaidOrderIsCancelled() {
        tab("待付款");
        Host.click("#btn_cancel");
        Host.click("确定");
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        tab("已取消");
        assertTrue(texts().toString(), texts().contains("订单编号：HN1004"));
    }

    @Test
    public void receiptIsConfirmed() {
        tab("待收货");
        Host.click("#btn_confirm");
        assertTrue(Host.located("btn_confirm").getHeight() > 0);     // the dialog's button shows below the goods picture
        Host.click("确认收货");
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
        tab("已完成");
        assertTrue(texts().toString(), texts().contains("订单编号：HN1002"));
    }

    @Test
    public void addressOfAnOrderIsReplaced() {
        tab("待发货");
        Host.click("#btn_address");
        assertEquals(AddressReplaceActivity.class, Host.next().getClass());
        assertTrue(texts().toString(), texts().toString().contains("人民南路1号"));
        Host.click("张三");
        Host.click("#tv_bottom_right");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.current.isFinishing());
    }

    @Test
    public void rebuyFillsTheSettlePage() {
        tab("已完成");
        Host.click("#btn_rebuy");
        assertEquals(MulGoodsSettleActivity.class, Host.next().getClass());
        assertTrue(texts().toString(), texts().containsAll(List.of("法式收腰连衣裙", "x1", "张三  13800000001")));
    }

    @Test
    public void logisticsShowsTheTrail() {
        tab("已完成");
        Host.click("#btn_logistics");
        assertEquals(LogisticsActivity.class, Host.next().getClass());
        assertTrue(texts().toString(), texts().toString().contains("SF7700001"));
        // each step's status code picks its picture
        assertNotNull(((ImageView) Host.located("v_image")).getDrawable());
        // an order sent in two parcels asks which one, and shows that parcel only
        Host.back();
        ((RecyclerView) Host.located("rv_order")).scrollToPosition(1);     // HN1005's card
        Host.settle();
        Host.click("#btn_logistics");
        Host.click("YT8800003");
        assertEquals(LogisticsActivity.class, Host.next().getClass());
        assertTrue(texts().toString(), texts().contains("圆通速递：YT8800003"));
    }

    @Test
    public void refundBeforeShipping() {
        tab("待发货");
        Host.click("#btn_refund");
        Host.click("确定");
        assertEquals(RefundResultActivity.class, Host.next().getClass());
        // the whole order (2 x ¥58.00, express ¥8.00, fetching ¥1.00) goes back, and its detail shows that refund
        assertTrue(texts().toString(), texts().contains("退款金额 ¥125.00 元已进行原路返还"));
        Host.click("查看订单");
        assertEquals(OrderDetailsActivity.class, Host.next().getClass());
        assertTrue(texts().toString(), Host.texts(Host.window().findViewById(Host.id("tv_refund_amount"))).contains("¥125.00"));
        assertEquals(texts().toString(), texts().indexOf("退款信息") + 1, texts().indexOf("退款金额"));    // the title above its rows
        Host.back();
        Host.click("回到首页");
        assertEquals(MainTabActivity.class, Host.next().getClass());
    }
}
