package com.velbetec.hnn.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

/** A keyword typed in the purchase tab's stall search lists the site's stalls that match it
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

    @Test
    public void aVipSitesSavedWordListsItsStallsAgain() {
        Host.mainTabs();
        Host.click("广州");
        Host.click("常熟");
        Host.click("采购");
        Host.click("档口");
        Host.type("search_edit", "雪域");
        Host.click("#seach_button");
        Host.next();
        Host.back();
        // a tap on the field shows the words searched before; a tap on one lists its stalls as the search did
        Host.click("#search_edit");
        Host.click("雪域");
        List<String> found = Host.texts(Host.next().getWindow().getDecorView());
        assertEquals(StallSeachCZListActivity.class, Host.current.getClass());
        assertTrue(found.toString(), found.contains("雪域羽绒"));
    }

    @Test
    public void aSearchAfterALoadMoreListsJustTheStallFound() {
        Host.mainTabs();
        searchAfterALoadMore("1", "型男", "型男馆");         // 广州's list
        Host.back();
        Host.click("首页");
        Host.click("广州");
        Host.click("常熟");
        searchAfterALoadMore("羽绒", "暖冬", "暖冬服饰");     // 常熟's list
    }

    /** Searches the first word, drags the list up once at its end (a load-more past its last stall); 搜索 of the second
     * word then lists just its one stall. */
    private static void searchAfterALoadMore(String first, String second, String stall) {
        Host.click("采购");
        Host.click("档口");
        Host.type("search_edit", first);
        Host.click("#seach_button");
        Host.next();
        SmartRefreshLayout refresh = (SmartRefreshLayout) Host.located("smartRefresh");
        RecyclerView list = (RecyclerView) Host.located("recyclerView");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.settle();
        Host.drag(refresh, refresh.getHeight() - 10, 10);
        Host.settle();
        Host.type("search_edite", second);
        Host.click("#seach_button");
        List<String> found = Host.texts(list);
        assertEquals(found.toString(), 1, list.getAdapter().getItemCount());
        assertTrue(found.toString(), found.contains(stall));
    }
}
