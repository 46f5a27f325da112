package com.velbetec.hnn.ui.stall;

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

/** C07 and C09: the stall tab lists a market's stalls; a stall opens with its goods, searchable by word. */
@RunWith(RobolectricTestRunner.class)
public class StallBrowseTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void marketsListTheirStalls() {
        Host.mainTabs();
        Host.click("摊位");
        List<String> first = Host.texts(Host.window());
        assertTrue(first.toString(), first.containsAll(Arrays.asList("十三行新中国大厦", "沙河南城", "A101  丽人坊", "B215  雅韵女装")));
        Host.click("沙河南城");
        List<String> second = Host.texts(Host.window());
        assertTrue(second.toString(), second.contains("C008  型男馆"));
        assertFalse(second.contains("A101  丽人坊"));
    }

    @Test
    public void aStallShowsItsGoodsAndFindsThemByWord() {
        Host.mainTabs();
        Host.click("摊位");
        Host.click("A101  丽人坊");
        List<String> stall = Host.texts(Host.next().getWindow().getDecorView());
        assertTrue(stall.toString(), stall.containsAll(Arrays.asList("丽人坊", "碎花雪纺连衣裙", "纯棉短袖T恤")));
        Host.type("search_edite", "T恤");
        Host.click("#seach_button");
        List<String> found = Host.texts(Host.window());
        assertTrue(found.toString(), found.contains("纯棉短袖T恤"));
        assertFalse(found.contains("碎花雪纺连衣裙"));
    }
}
