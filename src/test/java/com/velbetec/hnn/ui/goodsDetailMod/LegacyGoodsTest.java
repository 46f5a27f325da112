package com.velbetec.hnn.ui.goodsDetailMod;

import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A08, A11: the legacy goods detail and adding to the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyGoodsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void detail() {
        LegacySignIn.buyer();
        Host.start(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 1));
        Host.show(Host.current);
        Host.click("#add_shopCart");
        Host.show(Host.current);
        Host.click("蓝色");
        Host.click("M");
        Host.show(Host.current);
        Host.click("加入进货车");
        Host.show(Host.current);
        System.out.println(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
