package com.velbetec.hnn.ui.orderMod;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.expressMod.ExInquiryResultActivity;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.shopCartMod.PaySuccessActivity;
import com.velbetec.hnn.ui.shopCartMod.ShopCartActivity;
import com.velbetec.hnn.util.BasicTools;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The legacy orders of a buyer of their own (seeded HN1801–HN1808). */
@RunWith(RobolectricTestRunner.class)
public class LegacyOrdersTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** The page of the order list the tabs show. */
    public static View page() {
        androidx.viewpager.widget.ViewPager pager = Host.pager(Host.current.getWindow().getDecorView());
        pager.computeScroll();    // the tab's smooth scroll, which a drawn frame would move on
        return Host.page(pager);
    }

    /** Clicks a text on the page in front (the pager keeps its neighbours laid out too). */
    public static void onPage(String text) {
        View view = Host.find(page(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on the page: " + Host.texts(page()));
        }
        view.performClick();
        Host.settle();
    }

    /** Scrolls the page's list to the order with this number and clicks the text on its row. */
    public static void onOrder(String sn, String text) {
        androidx.recyclerview.widget.RecyclerView list = Host.first(page(), androidx.recyclerview.widget.RecyclerView.class);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Host.settle();
            View number = Host.find(list, "订单号：" + sn);
            if (number != null) {
                View view = Host.find(list.findContainingItemView(number), text);
                while (!view.isClickable()) {
                    view = (View) view.getParent();    // a text of the row: the row itself takes the click
                }
                view.performClick();
                Host.settle();
                return;
            }
        }
        throw new AssertionError("no order " + sn + " on the page: " + Host.texts(page()));
    }

    /** The order list as PersonalFragment's status entries open it. */
    public static void orders(int status) {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra(OrderActivity.ORDER_STATUS, status));
    }

    /** An order is cancelled for a reason picked (none picked: refused); another goes to payment, a third back to the cart; a shipped one shows its parcel. */
    @Test
    public void listActions() {
        LegacySignIn.as("13800000018", "abc123418");
        orders(1);
        onOrder("HN1801", "取消订单");
        Host.click("确定");
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        Host.click("不想要了");
        Host.click("确定");
        assertTrue(Host.texts(Host.window()).contains("订单取消成功"));
        Host.click("确定");
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("待付款(2)", "已取消(1)")));
        Host.click("已取消(1)");
        assertTrue(Host.texts(page()).containsAll(Arrays.asList("订单号：HN1801", "已取消", "重新购买")));

        orders(1);
        onOrder("HN1802", "马上付款");
        assertEquals(OrderPaymentActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).contains("97.50"));
        Host.back();

        orders(8);
        onOrder("HN1805", "重新购买");
        assertEquals(ShopCartActivity.class, Host.next().getClass());
        // both lines of the order: two T-shirts at 25.00 and trousers at 75.00
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("结算(2)", "125.00", "纯棉短袖T恤")));

        orders(4);
        onOrder("HN1804", "查看物流");
        assertEquals(ExInquiryResultActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("YT8818001", "已到达转运中心", "运输中")));
    }

    /** On an order's detail the buyer opens a goods, leaves a remark for the team, then confirms receipt with the pay password. */
    @Test
    public void detailRemarkAndConfirm() {
        LegacySignIn.as("13800000018", "abc123418");
        orders(4);
        onOrder("HN1807", "订单号：HN1807");
        assertEquals(MyOrderDetailActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("8折回收", "订单编号:HN1807\n订单金额:¥187.00")));
        assertTrue(((TextView) Host.window().findViewById(R.id.tv_pay_info)).getText().toString().endsWith("支付方式:支付宝"));
        // a goods row opens that goods
        Host.click("法式收腰连衣裙");
        assertEquals(GoodsDetailActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("法式收腰连衣裙", "￥89.00")));
        Host.back();
        Host.click("代发团队:十三行代发团队");
        Host.click("确定");
        assertEquals("留言不能为空", ShadowToast.getTextOfLatestToast());
        Host.click("代发团队:十三行代发团队");
        Host.type("et_message", "请用纸箱包装");
        Host.click("确定");
        assertEquals("留言修改成功", ShadowToast.getTextOfLatestToast());
        Host.click("代发团队:十三行代发团队");
        assertEquals("请用纸箱包装", ((TextView) Host.window().findViewById(R.id.et_message)).getText().toString());
        Host.back();

        Host.click("确认收货");
        Host.type("et_pass", "111111");
        Host.click("#btn_submit");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        Host.type("et_pass", "181818");
        Host.click("#btn_submit");
        assertEquals(PaySuccessActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("￥187.00", "本次交易已完成")));
        Host.back();
        assertEquals("已完成", ((TextView) Host.current.findViewById(R.id.tv_order_status)).getText().toString());
    }

    /** A goods row's stock hint for a time later the same day counts the hours left (the zone puts now just after 1:00). */
    @Test
    public void stockHintLaterTodayInHours() {
        TimeZone zone = TimeZone.getDefault();
        long now = System.currentTimeMillis();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (25 - now / 3600000 % 24) % 24));
        try {
            assertEquals("3小时后有货", BasicTools.getAfterNDay(now / 1000 + 3 * 3600 + 60));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
