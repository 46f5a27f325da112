package com.velbetec.hnn.ui.orderMod;

import android.content.Intent;
import android.view.View;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A15, A16: the legacy orders of a buyer of their own (seeded HN1801–HN1808). */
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
                Host.find(list.findContainingItemView(number), text).performClick();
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

    @Test
    public void orders() {
        LegacySignIn.as("13800000018", "abc123418");
        orders(4);
        onOrder("HN1808", "申请退款");
        Host.show(Host.next());
        Host.click("提交退款商品");
        System.out.println(ShadowToast.getTextOfLatestToast());
        Host.click("#cb");
        Host.click("提交退款商品");
        Host.show(Host.next());
    }
}
