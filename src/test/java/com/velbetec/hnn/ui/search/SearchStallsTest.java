package com.velbetec.hnn.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.stall.activity.StallSeachCZListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** C05: a keyword typed in the purchase tab's stall search lists the site's stalls that match it
 * (on a VIP site with their newest goods). */
@RunWith(RobolectricTestRunner.class)
public class SearchStallsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void keywordListsMatchingStalls() {
        Host.mainTabs();
        Host.click("采购");
        Host.click("档口");
        Host.type("search_edit", "1");
        Host.click("#seach_button");
        List<String> found = Host.texts(Host.next().getWindow().getDecorView());
        assertTrue(found.toString(), found.containsAll(Arrays.asList("丽人坊", "雅韵女装")));
        assertFalse(found.contains("型男馆"));
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void aVipSiteListsStallsWithTheirNewGoods() {
        Host.mainTabs();
        Host.click("广州");
        Host.click("常熟");
        Host.click("采购");
        Host.click("档口");
        // the site's hot lists show below the search field, which keeps its place
        assertTrue(Host.located("search_edit").getHeight() > 0);
        Host.type("search_edit", "雪域");
        Host.click("#seach_button");
        List<String> found = Host.texts(Host.next().getWindow().getDecorView());
        assertEquals(StallSeachCZListActivity.class, Host.current.getClass());
        assertTrue(found.toString(), found.containsAll(Arrays.asList("雪域羽绒", "轻薄羽绒服")));
        // a stall's row, its picture and its goods, fits within the list
        RecyclerView list = (RecyclerView) Host.located("recyclerView");
        assertTrue(list.getChildAt(0).getHeight() + " in " + list.getHeight(), list.getChildAt(0).getHeight() < list.getHeight());
    }
}
