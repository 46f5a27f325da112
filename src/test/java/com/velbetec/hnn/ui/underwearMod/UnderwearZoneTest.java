package com.velbetec.hnn.ui.underwearMod;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

/** The underwear zone, opened from the legacy home, shows its modules (best sellers, lowest prices, AI picks) and its stock by
 * category; an AI pick opens its page with the stock like it. */
@RunWith(RobolectricTestRunner.class)
public class UnderwearZoneTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void zoneShowsGoodsInStock() {
        Host.legacyMain();
        Host.click("内衣");
        assertEquals(MainUnderWearActivity.class, Host.next().getClass());
        List<String> texts = Host.texts(Host.window());
        // best sellers first, with what they sold; the stock module's tabs, one per category the stand-in holds goods in stock for
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("纯棉短袖T恤", "已售：300件", "碎花雪纺连衣裙", "已售：120件", "女装", "男装")));
        assertTrue(texts.indexOf("纯棉短袖T恤") < texts.indexOf("碎花雪纺连衣裙"));
        // the stock page of the first tab holds that category's goods; the second tab's page those of the other
        ViewPager pages = (ViewPager) Host.current.findViewById(Host.id("vp_switch_tab"));
        List<String> women = Host.texts(shown(pages));
        assertTrue(women.toString(), women.containsAll(Arrays.asList("法式收腰连衣裙", "￥89.00")));
        // scrolled to its end page after page, the stock ends: the category's 25 goods in stock, then once the 4 goods more, and the footer
        RecyclerView stock = (RecyclerView) shown(pages).findViewById(Host.id("rv_frag"));
        for (int i = 0; i < 3; i++) {
            stock.smoothScrollToPosition(stock.getAdapter().getItemCount() - 1);
            Host.settle();
        }
        assertEquals(30, stock.getAdapter().getItemCount());
        Host.click("男装");
        List<String> men = Host.texts(shown(pages));
        assertTrue(men.toString(), men.containsAll(Arrays.asList("弹力休闲裤", "￥75.00")));
        assertFalse(men.toString(), men.contains("法式收腰连衣裙"));
        // the first AI pick (the best seller) opens its own page: the pick with its two related goods, over the stock of its kind by category
        Host.click("#goods_price1");
        assertEquals(UnderWearInnerActivity.class, Host.next().getClass());
        assertEquals("纯棉短袖T恤", ((TextView) Host.located("title")).getText().toString());
        List<String> pick = Host.texts(Host.window());
        assertTrue(pick.toString(), pick.containsAll(Arrays.asList("￥58.00", "￥68.00", "女装", "男装")));
        pages = (ViewPager) Host.current.findViewById(Host.id("vp_switch_tab"));
        List<String> tees = Host.texts(shown(pages));
        assertTrue(tees.toString(), tees.containsAll(Arrays.asList("宽松印花T恤", "￥32.00")));
    }

    /** The page of goods the pager shows (the tab picked last). */
    private static android.view.View shown(ViewPager pages) {
        return ((UnderWearFragmentAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
    }
}
