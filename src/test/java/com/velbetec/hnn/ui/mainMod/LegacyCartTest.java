package com.velbetec.hnn.ui.mainMod;

import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A12: the legacy cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyCartTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    static void add(int goods, String... sku) {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", goods));
        Host.click("#add_shopCart");
        for (String s : sku) Host.click(s);
        Host.click("加入进货车");
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cart() {
        LegacySignIn.as("13800000018", "abc123456");
        add(1, "蓝色", "M");
        add(3, "黑色", "S");
        Host.legacyMain();
        Host.click("#main_shopCart");
        Host.show(Host.current);
        Host.click("编辑");
        Host.show(Host.current);
        Host.click("完成");
        Host.click("结算(2)");
        Host.next();
        Host.show(Host.current);
        Host.click("提交订单");
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Host.click("请选择物流");
        Host.show(Host.current);
        Host.click("圆通速递");
        Host.click("增值服务");
        Host.show(Host.current);
        Host.click("#cb");
        Host.click("确定");
        Host.show(Host.current);
        Host.click("#cb_agree");
        Host.click("提交订单");
        Host.show(Host.current);
        Host.click("继续下单");
        Host.next();
        Host.show(Host.current);
    }
}
