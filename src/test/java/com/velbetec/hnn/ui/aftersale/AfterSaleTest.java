package com.velbetec.hnn.ui.aftersale;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The seeded buyer's after-sale requests from "我的": one cancelled, one sent back with a waybill. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Before
    public void openAfterSales() {
        Host.mainTabs();
        Host.signIn();
        Host.click("我的");
        Host.click("#stv_order_after");
        Host.next();
    }

    /** Scrolls the list down to the row that shows the text (other tests' requests may come first); returns that text's view. */
    private static View scrollTo(String text) {
        View row = Host.find(Host.window(), text);
        RecyclerView list = Host.window().findViewById(Host.id("rv_after"));
        for (int i = 0; row == null && i < 5; i++) {
            list.scrollBy(0, list.getHeight());
            Host.settle();
            row = Host.find(Host.window(), text);
        }
        return row;
    }

    /** Clicks the view with this id inside the list row that shows the text, scrolling the list down to it. */
    private static void clickIn(String text, String id) {
        View row = scrollTo(text);
        while (row.findViewById(Host.id(id)) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(Host.id(id)).performClick();
        Host.settle();
    }

    private static List<String> texts() {
        return Host.texts(Host.window());
    }

    @Test
    public void requestIsCancelled() {
        clickIn("订单编号：HN1006", "btn_adetails");
        assertEquals(AfterDetailsActivity.class, Host.next().getClass());
        // the goods line shows the request's status
        assertTrue(texts().toString(), texts().containsAll(List.of("HN1006", "质量问题", "退货退款", "待审核")));
        Host.click("#tv_cancel");
        Host.click("#tv_bottom_right");
        assertTrue(Host.current.isFinishing());
        Host.back();
        Host.back();
        Host.click("#stv_order_after");
        assertEquals(AfterListActivity.class, Host.next().getClass());
        scrollTo("订单编号：HN1006");
        assertTrue(texts().toString(), texts().toString().contains("订单编号：HN1006, 已撤销"));
    }

    @Test
    public void returnedGoodsGetAWaybill() {
        clickIn("订单编号：HN1005", "btn_adetails");
        Host.next();
        assertTrue(texts().toString(), texts().contains("广东省 广州市 越秀区 十三行路8号退货点"));
        Host.click("#tv_logistics");
        Host.click("确定");
        assertTrue(texts().toString(), texts().contains("确定"));
        Host.click("#tv_identity");
        Host.click("确定");
        Host.type("et_sn", "YT9900001");
        Host.click("确定");
        Host.back();
        clickIn("订单编号：HN1005", "btn_adetails");
        Host.next();
        // the request moved on to the stall receiving the goods: no return address, no cancelling
        assertTrue(texts().toString(), texts().contains("HN1005"));
        assertFalse(texts().toString(), texts().contains("广东省 广州市 越秀区 十三行路8号退货点") || texts().contains("撤销申请"));
    }
}
