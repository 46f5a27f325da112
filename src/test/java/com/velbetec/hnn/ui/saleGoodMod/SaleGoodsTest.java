package com.velbetec.hnn.ui.saleGoodMod;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Spot goods, opened from the legacy home, are listed by class at their discount; a goods opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SaleGoodsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void spotGoodsOpenTheirDetail() {
        Host.legacyMain();
        Host.click("现货");
        assertEquals(SaleGoodListActivity.class, Host.next().getClass());
        List<String> texts = Host.texts(Host.window());
        assertTrue(texts.toString(), texts.contains("碎花雪纺连衣裙") && texts.contains("￥46.40") && texts.contains("8折"));
        Host.click("碎花雪纺连衣裙");
        assertEquals(SaleGoodDetailActivity.class, Host.next().getClass());
        texts = Host.texts(Host.window());
        assertTrue(texts.toString(), texts.contains("碎花雪纺连衣裙") && texts.contains("￥46.40"));
        Host.click("选择颜色、尺码");    // the specs in stock, as the buyer reads them
        texts = Host.texts(Host.window());
        assertTrue(texts.toString(), texts.contains("红色 S"));
    }
}
