package com.velbetec.hnn.ui.cart;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.order.OrderDetails2Activity;
import com.velbetec.hnn.ui.order.OrderListActivity;
import com.velbetec.hnn.ui.settle.MulGoodsSettle2Activity;
import com.velbetec.hnn.ui.settle.Settle2ResultActivity;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** On the 杭州 site, two sizes chosen on a goods detail go into the offline stall list, are ordered for pick-up with a remark, then tracked and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class OfflineOrderTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    private static List<String> texts() {
        return Host.texts(Host.window());
    }

    @Test
    public void offlineListBecomesAnOrderThatIsTrackedAndCancelled() {
        Host.mainTabs();
        Host.signIn();
        Host.click("广州");
        Host.click("杭州");
        Host.click("牛津纺衬衫");
        Host.next();
        Host.click("#btn_offline_cart");
        Host.click("#button_add");
        Host.click("#tv_offline_cart");
        assertEquals("已加入线下档口报单", ShadowToast.getTextOfLatestToast());
        Host.back();
        Host.click("购物车");
        Host.click("档口自提");
        assertTrue(texts().toString(), texts().containsAll(List.of("牛津纺衬衫", "蓝色、L", "四季男装", "报单")));
        Host.click("报单");
        assertEquals("请至少选择一件商品", ShadowToast.getTextOfLatestToast());
        Host.click("#ctv_check_all");
        Host.click("报单");
        assertEquals(MulGoodsSettle2Activity.class, Host.next().getClass());
        assertTrue(texts().toString(), texts().contains("共2件商品 合计：¥104.00"));
        Host.click("备注");
        ((MultiLineEditText) Host.located("et_remark")).getEditText().setText("周五前拿货");
        Host.click("确定");
        Host.click("提交订单");
        assertEquals(Settle2ResultActivity.class, Host.next().getClass());
        assertTrue(texts().toString(), texts().contains("共2件商品，合计：¥104.00"));
        Host.click("#tv_view_order");
        assertEquals(OrderListActivity.class, Host.next().getClass());
        assertTrue(texts().toString(), texts().containsAll(List.of("待处理", "四季男装", "2款2件，合计金额：")));
        Host.click("#btn_offline_details");
        assertEquals(OrderDetails2Activity.class, Host.next().getClass());
        assertFalse(texts().toString(), texts().contains("null"));
        // the remark confirmed on the settle page went with the order
        assertTrue(texts().toString(), texts().contains("周五前拿货"));
        // both goods show in full, under their stall's name once
        assertTrue(texts().toString(), texts().containsAll(List.of("蓝色、L", "蓝色、XL")));
        assertEquals(texts().toString(), 1, Collections.frequency(texts(), "四季男装"));
        Host.click("#btn_offline_cancel");
        Host.click("#tv_bottom_right");
        // the detail opened again shows what the stand-in now holds
        Host.back();
        Host.click("#btn_offline_details");
        Host.next();
        assertTrue(texts().toString(), texts().contains("已取消"));
        // HO1001's line, which the stall marked short, marked restocked: the list opened again shows it so
        Host.back();
        Host.click("拿货中");
        Host.click("商品缺货(1)");
        Host.click("确定");
        Host.back();
        Host.click("#tv_view_order");
        Host.next();
        Host.click("拿货中");
        assertTrue(texts().toString(), texts().contains("商品缺货(已补齐)"));
    }

    /** An order the stall has yet to confirm is changed; a line taken out leaves the others' count and amount. */
    @Test
    public void aLineTakenOutOfAnOrderLeavesTheOthersTotal() {
        Host.mainTabs();
        Host.signIn("13800006341", "abc126341");
        Host.click("广州");
        Host.click("杭州");
        Host.click("我的");
        Host.click("#stv_order_all");
        Host.next();
        Host.click("档口自提");
        Host.click("修改订单");
        assertEquals(MulGoodsSettle2Activity.class, Host.next().getClass());
        assertTrue(texts().toString(), texts().contains("共3件商品 合计：¥156.00"));
        Host.click("#iv_delete");
        assertTrue(texts().toString(), texts().contains("共1件商品 合计：¥52.00"));
    }
}
