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
    private static View page() {
        androidx.viewpager.widget.ViewPager pager = Host.pager(Host.current.getWindow().getDecorView());
        pager.computeScroll();    // the tab's smooth scroll, which a drawn frame would move on
        return Host.page(pager);
    }

    /** Clicks a text on the page in front (the pager keeps its neighbours laid out too). */
    private static void onPage(String text) {
        View view = Host.find(page(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on the page: " + Host.texts(page()));
        }
        view.performClick();
        Host.settle();
    }

    /** The order list as PersonalFragment's status entries open it. */
    private static void orders(int status) {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra(OrderActivity.ORDER_STATUS, status));
    }

    @Test
    public void orders() {
        LegacySignIn.as("13800000018", "abc123418");
        orders(4);
        System.out.println(Host.texts(page()));
        onPage("确认收货");
        System.out.println(Host.texts(Host.window()));
        Host.type("et_pass", "111111");
        Host.click("#btn_submit");
        System.out.println(ShadowToast.getTextOfLatestToast());
        Host.type("et_pass", "181818");
        Host.click("#btn_submit");
        Host.show(Host.next());
        orders(8);
        System.out.println(Host.texts(page()));
        onPage("重新购买");
        Host.show(Host.next());
        orders(2);
        System.out.println(Host.texts(page()));
        onPage("申请退款");
        Host.show(Host.next());
    }
}
