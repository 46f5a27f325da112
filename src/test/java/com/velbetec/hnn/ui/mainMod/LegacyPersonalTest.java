package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.TextView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.collectionMod.FavoriteActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.orderMod.OrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The legacy personal tab: not signed in its head offers the login; signed in (through that login) it shows the order
 * statuses the server counted for the buyer, and its entries open the orders on a status and the favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyPersonalTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void orderStatusesOfTheSignedInBuyer() {
        Host.legacyMain();
        Host.click("个人中心");
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("登录", "注册")));
        Host.click("登录");
        assertEquals(LoginNewActivity.class, Host.next().getClass());
        Host.type("et_username", "13800001950");
        Host.type("et_password", "abc123450");
        Host.click("#cb_agree");
        Host.click("#btn_login");
        Host.next();
        for (int i = 0; i < 3 && Host.dialog() != null; i++) {
            Host.back();    // the new user's gifts, closed
        }
        assertTrue(Host.current + " " + Host.texts(Host.window()), Host.texts(Host.window()).containsAll(Arrays.asList("buyer50", "13800001950", "待付款", "待发货", "待收货", "退款中", "已完成")));
        assertEquals("2", count("count1"));    // HN19501, HN19502 unpaid
        assertEquals("1", count("count3"));    // HN19503 shipped
        assertEquals(View.INVISIBLE, Host.current.findViewById(Host.id("count2")).getVisibility());    // none to ship

        Host.click("待收货");
        assertEquals(OrderActivity.class, Host.next().getClass());
        assertEquals(4, Host.current.getIntent().getIntExtra(OrderActivity.ORDER_STATUS, 0));
        assertTrue(Host.texts(Host.window()).contains("订单号：HN19503"));
        Host.back();
        Host.click("#tv_money");
        assertEquals(FavoriteActivity.class, Host.next().getClass());
    }

    private static String count(String id) {
        TextView count = (TextView) Host.located(id);
        assertEquals(View.VISIBLE, count.getVisibility());
        return count.getText().toString();
    }
}
