package com.velbetec.hnn.ui.shop;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home page's daily new goods list the site's goods of today, or of the day picked in the filter. */
@RunWith(RobolectricTestRunner.class)
public class DailyNewTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void listsTodaysGoods() {
        Host.mainTabs();
        Host.click("每日新款");
        List<String> goods = Host.texts(Host.next().getWindow().getDecorView());
        assertTrue(goods.toString(), goods.containsAll(Arrays.asList("碎花雪纺连衣裙", "宽松印花T恤")));
        assertFalse(goods.contains("纯棉短袖T恤"));
        Host.click("#screen_layout");
        // the day before the one the stand-in dated its seeded goods on (a run may cross midnight since)
        Host.click(Instant.ofEpochMilli(Host.server.started).atZone(ZoneId.systemDefault()).toLocalDate().minusDays(1).toString());
        Host.click("确定");
        List<String> yesterday = Host.texts(Host.window());
        assertTrue(yesterday.toString(), yesterday.contains("纯棉短袖T恤"));
        assertFalse(yesterday.contains("碎花雪纺连衣裙"));
    }
}
