package com.velbetec.hnn.ui.goodsMod;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy category page, opened from the legacy home, lists the top categories and their subcategories; a subcategory
 * lists its goods, page by page, and again when pulled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyCategoriesTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void categoryListsItsGoods() {
        Host.legacyMain();
        Host.click("分类");
        assertEquals(SearchSortActivity.class, Host.next().getClass());
        List<String> women = Host.texts(Host.window());
        assertTrue(women.toString(), women.containsAll(Arrays.asList("女装", "男装", "连衣裙", "T恤")));
        Host.click("男装");
        List<String> men = Host.texts(Host.window());
        assertTrue(men.toString(), men.containsAll(Arrays.asList("衬衫", "休闲裤")));
        assertFalse(men.contains("连衣裙"));
        // the picture of the subcategory under its heading
        View heading = Host.find(Host.window(), "衬衫");
        GridView grid = Host.first((View) heading.getParent().getParent(), GridView.class);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Host.settle();
        assertEquals(MainStyleListActivity.class, Host.next().getClass());
        List<String> goods = Host.texts(Host.window());
        assertTrue(goods.toString(), goods.containsAll(Arrays.asList("商务长袖衬衫", "￥68.00")));
        assertFalse(goods.contains("弹力休闲裤"));
        // a goods' 更多 opens its panel of the two searches, hidden until then
        assertFalse(goods.contains("找相似"));
        Host.click("#iv_more");
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("搜同款", "找相似")));

        // swiped up at its end, the list asks for the next page: there is none, and its last row says so
        View list = Host.current.findViewById(R.id.recyclerView);
        PtrFrameLayout pull = Host.current.findViewById(R.id.ptr_pull_rv_to_refresh);
        assertTrue(Host.texts(list).contains("上拉加载更多"));
        Host.drag(pull, 600, 100);
        Host.settle();
        assertTrue(Host.texts(list).toString(), Host.texts(list).contains("没有更多了"));
        // pulled down past its header, the list loads its first page again and the header closes with the answer
        Host.drag(pull, 10, 610);
        assertTrue(pull.isRefreshing());
        Host.settle();
        assertFalse(pull.isRefreshing());
        assertTrue(Host.texts(list).containsAll(Arrays.asList("商务长袖衬衫", "上拉加载更多")));
        // pulled down short of its header and let go, then tapped below its goods a few frames into the header's closing,
        // the header still closes
        ShadowChoreographer.setPaused(true);
        Host.drag(pull, 10, 70);
        for (int frame = 0; frame < 5; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(list.getTop() > 0);
        Host.drag(pull, pull.getHeight() - 10, pull.getHeight() - 10);
        ShadowChoreographer.setPaused(false);
        Host.settle();
        assertEquals(0, list.getTop());
    }
}
