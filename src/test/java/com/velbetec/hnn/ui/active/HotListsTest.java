/*
 * Drives the main tabs through Robolectric against a server started once for the class, and checks
 * two hot lists. The seven-day list is reached by switching the site from 广州 to 常熟 and is checked
 * for the order of its entries. The image-search list is checked against counts read back from
 * Host.server. One of its entries is then opened, and its goods are checked both for the tees it
 * should hold and for the absence of the other entry's dress.
 */
package com.velbetec.hnn.ui.active;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 7-day hot search (on the Changshu site) and the image-search hot list with its goods. */
@RunWith(RobolectricTestRunner.class)
public class HotListsTest {

    @BeforeClass
    public static void server() {
        // Runs once before either test, so both tests share one server and any counts earlier
        // tests left in it.
        Host.startServer();
    }

    @Test
    public void sevenDayHotListsTheMostSearchedGoods() {
        Host.mainTabs();
        Host.click("广州");
        Host.click("常熟");
        Host.click("7天热搜");
        List<String> hot = Host.texts(Host.next().getWindow().getDecorView());
        assertEquals(SevenDayHotActivity.class, Host.current.getClass());
        // Both texts must be present and the tee must come first. A missing text gives indexOf -1,
        // which fails either the >= 0 check or the < comparison. For example, tee at 3 and dress
        // at 5 passes, while a missing dress gives 3 < -1 and fails.
        assertTrue(hot.toString(), hot.indexOf("纯棉短袖T恤") >= 0 && hot.indexOf("纯棉短袖T恤") < hot.indexOf("碎花雪纺连衣裙"));
    }

    @Test
    public void imageSearchHotOpensTheGoodsOfAnEntry() {
        Host.mainTabs();
        Host.click("图搜热榜");
        List<String> hot = Host.texts(Host.next().getWindow().getDecorView());
        // the counts the server holds: goods looked at by earlier tests in this run count too
        String tee = Host.server.hot("2") + "个店主搜过", dress = Host.server.hot("1") + "个店主搜过";
        assertTrue(hot.toString(), hot.containsAll(Arrays.asList(tee, dress)));
        // The click target is the built count label itself, so it matches whatever number the
        // server holds at this moment.
        Host.click(tee);
        List<String> goods = Host.texts(Host.next().getWindow().getDecorView());
        assertTrue(goods.toString(), goods.containsAll(Arrays.asList("纯棉短袖T恤", "宽松印花T恤")));
        assertFalse(goods.contains("碎花雪纺连衣裙"));
    }
}
