package com.velbetec.hnn.ui.stall;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stall tab lists a market's stalls, by floor; a stall opens with its goods, page by page and refreshed
 * by a pull, searchable by word, its new goods under 上新 (as many as it counts), its goods off the shelf under 下架, and its
 * details with the number to dial. */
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
        Host.click("#ll_screen");
        Host.click("2楼");
        List<String> floor = Host.texts(Host.window());
        assertTrue(floor.toString(), floor.contains("B215  雅韵女装"));
        assertFalse(floor.contains("A101  丽人坊"));
        Host.click("沙河南城");
        List<String> second = Host.texts(Host.window());
        assertTrue(second.toString(), second.contains("C008  型男馆"));
        assertFalse(second.contains("A101  丽人坊"));
    }

    @Test
    public void theRecommendedStallsOfAVipSiteHaveNoFloorFilter() {
        Host.mainTabs();
        Host.click("摊位");
        // 广州's list dragged up once (a load-more); 杭州's list then starts at its first page, with none of 广州's stalls
        SmartRefreshLayout refresh = (SmartRefreshLayout) Host.located("smartRefresh");
        List<String> guangzhou = Host.texts(Host.located("rigth_recycview"));
        Host.drag(refresh, refresh.getHeight() - 10, 10);
        Host.settle();
        Host.click("广州");
        Host.click("杭州");
        List<String> vip = Host.texts(Host.window());
        assertTrue(vip.toString(), vip.containsAll(Arrays.asList("杭州", "推荐档口", "四季青服装大厦")));
        assertTrue(vip.toString(), guangzhou.contains("A101  丽人坊") && Collections.disjoint(guangzhou, vip));
        Host.click("#ll_screen");
        assertEquals("该档口不支持筛选", ShadowToast.getTextOfLatestToast());
        assertEquals(vip, Host.texts(Host.window()));
    }

    @Test
    public void theNewTabCountsWhatItListsAndTheOffShelfTabListsOnlyGoodsOffTheShelf() {
        Host.mainTabs();
        Host.click("摊位");
        Host.click("广州");
        Host.click("杭州");
        Host.click("306  四季男装");
        Host.next();
        Host.click("#shangxin_total_layout");
        // goods of the last 3 days: the shirt added today, not the trousers of 8 days ago
        List<String> news = Host.texts(Host.window());
        assertTrue(news.toString(), news.contains("牛津纺衬衫") && !news.contains("直筒休闲裤"));
        assertEquals("1", ((TextView) Host.window().findViewById(Host.id("shangxin_conunt"))).getText().toString());
        Host.click("#xj_total_layout");
        List<String> off = Host.texts(Host.window());
        assertTrue(off.toString(), off.contains("直筒休闲裤"));
        assertFalse(off.contains("牛津纺衬衫"));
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
        Host.click("#stall_name");
        List<String> detail = Host.texts(Host.next().getWindow().getDecorView());
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("档口信息", "十三行新中国大厦1楼A101", "13900000001", "lrf01")));
        Host.click("#tel_phone");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void aStallsGoodsPageOnToTheLastAndAPullAfterALoadMoreRefreshes() {
        Host.mainTabs();
        Host.click("摊位");
        Host.click("广州");
        Host.click("常熟");
        Host.click("A018  雪域羽绒");
        Host.next();
        SmartRefreshLayout refresh = Host.current.findViewById(Host.id("smartRefresh"));
        RecyclerView goods = Host.current.findViewById(Host.id("recycview"));
        assertEquals(10, goods.getAdapter().getItemCount());
        // scrolled to its end and dragged up, the list adds the next 10 of the stall's 21 goods; the third page brings the last
        for (int count : new int[]{20, 21}) {
            goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
            Host.settle();
            Host.drag(refresh, refresh.getHeight() - 10, 10);
            Host.settle();
            assertEquals(count, goods.getAdapter().getItemCount());
        }
        // pulled down at its top after the load-more, it shows its first page again
        goods.scrollToPosition(0);
        Host.settle();
        Host.drag(refresh, 10, 610);
        Host.settle();
        assertEquals(10, goods.getAdapter().getItemCount());
    }
}
