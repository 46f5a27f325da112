package com.velbetec.hnn.ui.suFaMod;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.discountsMod.CouponActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LegacyRegisterTest;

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

/** The fast-delivery zone, opened by the new user's gift coupon, shows the goods in stock, best sellers first, and under its
 * category tabs the goods of each category. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FastDeliveryTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void zoneShowsGoodsInStock() {
        open("13919000052");
        List<String> texts = Host.texts(Host.window());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("纯棉短袖T恤", "销量:300件", "碎花雪纺连衣裙", "销量:120件", "热销", "女装", "男装")));
        // the lowest prices (the strip shows three)
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("低价", "￥25", "￥32", "￥52")));
        assertTrue(texts.indexOf("纯棉短袖T恤") < texts.indexOf("碎花雪纺连衣裙"));
        // each category tab's page holds that category's goods in stock
        ViewPager pages = (ViewPager) Host.current.findViewById(Host.id("vp_switch_tab"));
        List<String> women = Host.texts(shown(pages));
        assertTrue(women.toString(), women.containsAll(Arrays.asList("碎花雪纺连衣裙", "￥58.00")));
        assertFalse(women.toString(), women.contains("商务长袖衬衫"));
        Host.click("男装");
        List<String> men = Host.texts(shown(pages));
        assertTrue(men.toString(), men.containsAll(Arrays.asList("商务长袖衬衫", "￥68.00")));
        assertFalse(men.toString(), men.contains("碎花雪纺连衣裙"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheBannerScrollsAwayAboveTheGoodsAndComesBackAfterThem() {
        open("13919000152");
        View screen = Host.window(), banner = Host.located("rl_vp_gv");
        TextView title = Host.located("toolbar").findViewById(Host.id("tv_title"));
        RecyclerView goods = shown((ViewPager) Host.located("vp_switch_tab")).findViewById(Host.id("rv_frag"));
        int start = top(banner);
        // dragged up, the banner and modules scroll away under the toolbar, which turns white with a grey title, then the goods scroll
        for (int i = 0; i < 4; i++) {
            Host.drag(screen, 500, 100);
            Host.settle();
        }
        assertEquals(Host.current.getColor(R.color.my_gray_color), title.getCurrentTextColor());
        int arrow = ((Toolbar) Host.located("toolbar")).getNavigationIcon().getAlpha();
        assertTrue("the grey back arrow's alpha " + arrow, arrow > 0 && arrow <= 255);
        int away = top(banner);
        assertTrue(goods.computeVerticalScrollOffset() > 0);
        // dragged down, the goods come back to their first row before the banner comes back
        for (int i = 0; i < 5; i++) {
            Host.drag(screen, 100, 400);
            Host.settle();
            assertTrue("banner at " + top(banner) + ", goods at " + goods.computeVerticalScrollOffset(),
                    top(banner) == away || goods.computeVerticalScrollOffset() == 0);
        }
        assertEquals(start, top(banner));
    }

    /** Where the view's top shows in its window. */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** Opens the zone as a new user does: 个人中心, the gift coupon, 去使用. */
    private static void open(String mobile) {
        LegacyRegisterTest.register(mobile, "pass5252");
        Host.legacyMain();
        Host.click("个人中心");
        Host.click("#tv_message");
        assertEquals(CouponActivity.class, Host.next().getClass());
        Host.click("去使用");
        assertEquals(SuFaActivity.class, Host.next().getClass());
    }

    /** The page of goods the pager shows (the tab picked last). */
    private static View shown(ViewPager pages) {
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
    }
}
