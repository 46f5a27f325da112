package com.velbetec.hnn.ui.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.activity.MainTabActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home page shows the first site's new goods and stalls; a stall tile or business card opens that stall with its
 * goods; a VIP site's home reads its blocks in its own order and lists new goods by the grade of their stalls;
 * its recommended goods load page by page. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void homeShowsTheSitesGoodsAndStalls() {
        List<String> home = Host.texts(Host.mainTabs().getWindow().getDecorView());
        assertEquals("广州", home.get(0));
        assertTrue(home.toString(), home.containsAll(Arrays.asList("碎花雪纺连衣裙", "宽松印花T恤", "雅韵女装", "型男馆")));
        assertFalse(home.contains("牛津纺衬衫"));
        assertFalse(home.toString(), home.contains("搜索") || home.contains("消息"));      // no legacy top bar
        Host.click("tap");      // the banner's ad in front opens only what it shows
        Host.next();
        assertEquals(MainTabActivity.class, Host.back().getClass());
        Host.click("进入档口");
        List<String> stall = Host.texts(Host.next().getWindow().getDecorView());
        // the stall block's pages are 雅韵女装 and 型男馆, in the order their views were made
        assertTrue(stall.toString(), stall.containsAll(Arrays.asList("雅韵女装", "法式收腰连衣裙"))
                || stall.containsAll(Arrays.asList("型男馆", "商务长袖衬衫")));
        Host.back();
        Host.click("沙河南城1楼C008");      // the business card of 型男馆
        stall = Host.texts(Host.next().getWindow().getDecorView());
        assertTrue(stall.toString(), stall.containsAll(Arrays.asList("型男馆", "商务长袖衬衫")));
    }

    @Test
    public void vipSitesListNewGoodsByGradeAndOpenTheirStallsAndRecommendedGoods() {
        Host.mainTabs();
        Host.click("广州");
        Host.click("常熟");
        List<String> home = Host.texts(Host.window());
        // diamond stalls first: 雪域羽绒's down jacket, not 暖冬服饰's (gold) vest
        assertTrue(home.toString(), home.containsAll(Arrays.asList("雪域羽绒", "暖冬服饰", "货号：XY-7001")) && !home.contains("货号：ND-8001"));
        Host.click("黄金档口");
        home = Host.texts(Host.window());
        assertTrue(home.toString(), home.contains("货号：ND-8001") && !home.contains("货号：XY-7001"));
        Host.click("常熟");
        Host.click("杭州");
        Host.click("进入档口");
        List<String> stall = Host.texts(Host.next().getWindow().getDecorView());
        assertTrue(stall.toString(), stall.containsAll(Arrays.asList("四季男装", "牛津纺衬衫")));
        Host.back();
        Host.click("货号：SJ-4002");        // the recommended goods of 四季男装
        assertTrue(Host.texts(Host.next().getWindow().getDecorView()).contains("直筒休闲裤"));
    }

    @Test
    public void recommendedGoodsStopAtTheirLastPage() {
        Host.mainTabs();
        View refresh = Host.shown(Host.window(), Host.id("smartRefresh"));
        View recommended = Host.shown(Host.window(), Host.id("recommend_goods"));
        List<String> goods = Host.texts(recommended);
        assertTrue(goods.toString(), goods.containsAll(Arrays.asList("货号：YY-2001", "货号：XN-3002")));
        // dragged up at the page's end, the recommendations ask for their next page: there is none, nothing is added twice
        ((NestedScrollView) ((ViewGroup) refresh).getChildAt(0)).fullScroll(View.FOCUS_DOWN);
        Host.settle();
        Host.drag(refresh, refresh.getHeight() - 10, 10);
        Host.settle();
        assertEquals(goods, Host.texts(recommended));
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBlockOfTwoPagesShowsThePageASwipeBringsIn() {
        Host.mainTabs();
        for (String name : Arrays.asList("roll_view_pager", "viewpage_stall")) {
            ViewPager pages = (ViewPager) Host.located(name);
            Set<Integer> shown = new TreeSet<>();
            for (int turn = 0; turn < 3; turn++) {
                Host.settle();      // the block turns a page, from its last back to its first
                shown.add(pages.getCurrentItem());
                for (int side = -1; side <= 1; side += 2) {
                    int beside = pages.getCurrentItem() + side;
                    if (beside >= 0 && beside < pages.getAdapter().getCount()) {
                        assertTrue(name + " beside " + pages.getCurrentItem() + " on " + side, laidAt(pages, pages.getScrollX() + side * pages.getWidth()));
                    }
                }
            }
            assertEquals(name, "[0, 1]", shown.toString());
        }
    }

    /** Whether a page of the pager is laid out at this left edge. */
    private static boolean laidAt(ViewPager pages, int left) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == left) {
                return true;
            }
        }
        return false;
    }
}
