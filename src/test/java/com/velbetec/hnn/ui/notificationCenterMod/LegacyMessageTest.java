package com.velbetec.hnn.ui.notificationCenterMod;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.ui.expressMod.ExInquiryResultActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LegacyLoginTest;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The legacy notification centre of the seeded buyer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyMessageTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** The centre, opened from the legacy home, counts the unread notice; reading the notices lists it and clears the count. */
    @Test
    public void noticesAreReadFromTheCentre() {
        LegacyLoginTest.signIn("13800000001", "abc123456");
        Host.legacyMain();
        Host.click("消息");
        assertEquals(MessageActivity.class, Host.next().getClass());
        assertTrue(Host.located("recyclerView").getHeight() > Host.window().getHeight() / 2);     // its own list, full height
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("物流消息", "通知消息", "欢迎使用", "平台资讯", "春季流行色报告", "档口动态")));
        Host.click("平台资讯");
        assertEquals(MessageHnnActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).contains("春季流行色报告"));
        Host.back();
        // the logistics messages list each parcel sent; one opens its trail
        Host.click("物流消息");
        assertEquals(MessageExpressActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("运输中", "您的订单HN1002已发货", "圆通速递", "共4件商品", "运单编号：YT8800001",
                "已签收", "顺丰速运", "共1件商品", "运单编号：SF7700001")));
        Host.click("运单编号：SF7700001");
        assertEquals(ExInquiryResultActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("顺丰速运", "SF7700001", "已签收")));
        Host.back();
        Host.back();
        Host.click("通知消息");
        assertEquals(MessageNoticeActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("欢迎使用", "新人优惠券已发放，请在优惠券中查看")));
        Host.click("#tv_go_detail");     // the notice opens itself
        assertEquals(MessageDetailActivity.class, Host.next().getClass());
        Host.start(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        View notices = Host.find(Host.window(), "通知消息");
        while (notices.getId() != Host.id("rl_express")) {
            notices = (View) notices.getParent();
        }
        assertFalse(Host.texts(notices).contains("1"));
        // the notice, ticked through the 编辑 menu, is deleted
        Host.click("通知消息");
        Host.next();
        Host.click("编辑");
        Host.click("#cb");
        Host.click("删除");
        Host.click("确定");
        assertTrue(Host.texts(Host.window()).contains("暂无数据"));
        assertFalse(Host.texts(Host.window()).contains("欢迎使用"));
        // 档口动态 of two stalls followed: 下架 lists only 四季男装, whose trousers are off the shelf
        for (int id : new int[] {3, 4}) {
            Host.start(new Intent(Host.current, ShopDetailActivity.class).putExtra("id", id));
            Host.click("收藏");
        }
        Host.start(new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        Host.click("档口动态");
        List<String> news = Host.texts(Host.next().getWindow().getDecorView());
        assertEquals(Arrays.asList("四季男装", "1", "进店", "上拉加载更多"), news.subList(news.indexOf("收藏档口每日下架情况") + 1, news.size()));
    }

    /** The logistics messages page on past the first 20: dragged up at its end, the list adds the 21st, and then ends. */
    @Test
    public void logisticsMessagesPageToTheirEnd() {
        LegacySignIn.buyer();
        Host.start(new Intent(RuntimeEnvironment.getApplication(), MessageExpressActivity.class));
        ListView list = Host.current.findViewById(Host.id("listView"));
        for (int i = 0; i < 2; i++) {
            list.setSelection(list.getCount() - 2);     // the last day's row (the footer takes no selection)
            Host.settle();
            Host.drag(list, list.getHeight() - 10, 10);
            Host.settle();
        }
        List<String> texts = Host.texts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("您的订单HN922已签收", "没有更多了")));
    }
}
