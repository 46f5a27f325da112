package com.velbetec.hnn.ui.drawbackMod;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.orderMod.LegacyOrdersTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A refund of goods the buyer picks from a shipped order (seeded HN1808, two goods), then withdrawn; an order's refunds from its detail. */
@RunWith(RobolectricTestRunner.class)
public class LegacyRefundTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void refundOfPickedGoods() {
        LegacySignIn.as("13800000018", "abc123418");
        LegacyOrdersTest.orders(4);
        LegacyOrdersTest.onOrder("HN1808", "申请退款");
        assertEquals(MainDrawbackActivity.class, Host.next().getClass());
        Host.click("提交退款商品");
        assertEquals("请选择需要退款的商品", ShadowToast.getTextOfLatestToast());
        // the second of the order's two goods (68.00 and 25.00); the detail page opens by the order's first
        ListView list = Host.first(Host.window(), ListView.class);
        list.setSelection(1);
        Host.settle();
        View row = (View) Host.find(Host.window(), "纯棉短袖T恤").getParent();
        row.findViewById(R.id.cb).performClick();
        Host.click("提交退款商品");
        assertEquals(DrawbackActivity.class, Host.next().getClass());
        Host.click("提交申请");
        assertEquals("请选择一种退款类型", ShadowToast.getTextOfLatestToast());
        Host.click("缺货");
        Host.type("reason", "少发了一件");
        Host.click("提交申请");
        Host.click("确定");
        assertEquals(DrawbackDetailActivityV2.class, Host.next().getClass());
        // that goods, for the reason and description given
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("退款待审核...", "HN1808", "缺货", "少发了一件", "退货数量 1", "￥25.00")));
        Intent opened = Host.current.getIntent();
        Host.click("取消退款");
        Host.click("确定");
        assertEquals("成功取消", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.current.isFinishing());
        // opened again as a refund message opens it: a withdrawn refund's status line stays empty
        Host.start(new Intent(opened));
        assertEquals("", ((TextView) Host.located("tv_order_status")).getText().toString());
        // all of a paid order not yet shipped (HN1803): the goods and each fee apart
        LegacyOrdersTest.orders(2);
        LegacyOrdersTest.onOrder("HN1803", "申请退款");
        Host.next();
        Host.click("确认退款");
        Host.click("确定");
        Host.next();
        assertTrue(Host.texts(Host.window()).contains("金额明细：商品136.00元，运费8.00元，跑腿费1.00元，服务费0.00元，待审核"));
        // 查看退款详情 on the order's detail lists the order's refunds
        LegacyOrdersTest.orders(5);
        LegacyOrdersTest.onOrder("HN1803", "订单号：HN1803");
        Host.next();
        Host.click("查看退款详情");
        assertEquals(DrawbackDetailActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("申请状态：退款审核中", "金额明细：商品136.00元，运费8.00元，跑腿费1.00元，服务费0.00元，待审核")));
    }

    /** The parcel sent back for an approved return (seeded HN19611): the carrier name the buyer types is the one sent. */
    @Test
    public void returnParcelIsRecorded() {
        LegacySignIn.as("13800001961", "abc123461");
        LegacyOrdersTest.orders(0);
        LegacyOrdersTest.onOrder("HN19611", "订单号：HN19611");
        Host.next();
        Host.click("查看退款详情");
        assertEquals(DrawbackDetailActivity.class, Host.next().getClass());
        Host.click("填写物流信息");
        assertEquals(DrawbackInfoActivity.class, Host.next().getClass());
        Host.type("et_shipping_name", "圆通速递");
        Host.type("et_shipping_no", "YT9900002");
        Host.type("et_contact_name", "张三");
        Host.type("et_contact_num", "13800000001");
        Host.click("#btn_submit");
        assertEquals("信息填写成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.current.isFinishing());
    }
}
