/*
 * Opens the main tabs and reads the purchase tab's hot words. Then searches a keyword and checks
 * the listed goods. On the result screen it clicks the price sort twice and applies a price range,
 * checking the order and then the filtering.
 */
package com.velbetec.hnn.ui.search;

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

/** The purchase tab shows the site's hot words; a keyword typed there lists the goods that match it; the price sort turns their order, a price range filters them. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void keywordListsMatchingGoods() {
        Host.mainTabs();
        Host.click("采购");
        List<String> hotWords = Host.texts(Host.window());
        assertTrue(hotWords.toString(), hotWords.containsAll(Arrays.asList("热搜商品", "连衣裙", "T恤")));
        Host.type("search_edit", "连衣裙");
        Host.click("#seach_button");
        // The search result screen is the next activity; its decor view holds the listed goods.
        List<String> found = Host.texts(Host.next().getWindow().getDecorView());
        assertTrue(found.toString(), found.containsAll(Arrays.asList("碎花雪纺连衣裙", "法式收腰连衣裙")));
        assertFalse(found.contains("纯棉短袖T恤"));
        // Two clicks on the price header give a dear-first order, so the French dress must come
        // before the floral one.
        Host.click("#price_layout");
        Host.click("#price_layout");
        List<String> dearFirst = Host.texts(Host.window());
        assertTrue(dearFirst.toString(), dearFirst.indexOf("法式收腰连衣裙") < dearFirst.indexOf("碎花雪纺连衣裙"));
        Host.click("#screen_layout");
        // A range of 60 to 100 must keep the French dress and drop the floral dress.
        Host.type("price_min", "60");
        Host.type("price_max", "100");
        Host.click("确定");
        List<String> priced = Host.texts(Host.window());
        assertTrue(priced.toString(), priced.contains("法式收腰连衣裙"));
        assertFalse(priced.contains("碎花雪纺连衣裙"));
    }
}
