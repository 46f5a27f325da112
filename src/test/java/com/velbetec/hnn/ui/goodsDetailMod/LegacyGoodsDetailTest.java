package com.velbetec.hnn.ui.goodsDetailMod;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A08: a goods module of the legacy home opens that goods' detail: title, price, item number and stall. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyGoodsDetailTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void homeModuleOpensTheGoods() {
        Host.legacyMain();
        Host.click("爆款T恤");
        assertEquals(GoodsDetailActivity.class, Host.next().getClass());
        List<String> page = Host.texts(Host.window());
        assertTrue(page.toString(), page.containsAll(Arrays.asList("纯棉短袖T恤", "￥25.00", "货号：LR-1002", "丽人坊")));
    }
}
