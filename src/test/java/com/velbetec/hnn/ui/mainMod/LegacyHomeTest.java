package com.velbetec.hnn.ui.mainMod;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.service.AutoManagerServer;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.goodsMod.GoodsActivity;
import com.velbetec.hnn.ui.realShotAreaMod.RealShotActivity;
import com.velbetec.hnn.ui.shopMod.ShopActivity;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.ui.youxuanMod.YouxuanActivity;
import com.velbetec.hnn.util.FileTools;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy home of the default city and of another city chosen, its modules' 更多; the update prompt when the back end has a newer version, whose file the download service fetches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyHomeTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @After
    public void currentVersion() {
        Host.server.publishVersion(135, null, "当前已是最新版本");
    }

    @Test
    public void homeShowsTheModulesOfTheDefaultCity() {
        assertEquals(MainActivity.class, Host.legacyMain().getClass());
        List<String> home = Host.texts(Host.window());
        assertTrue(home.toString(), home.containsAll(Arrays.asList("广州站", "平台公告：春季上新", "男装精选", "￥68.00", "爆款T恤")));
        assertFalse(home.contains("杭州站开通"));
        assertFalse(home.contains("每日新款"));     // no current blocks
        // the bottom block: a tab for each advert of the 全部商品 module, listing its goods
        assertTrue(home.toString(), home.containsAll(Arrays.asList("全部商品", "女装", "男装", "碎花雪纺连衣裙", "弹力休闲裤")));
        assertFalse(home.contains("暂无数据"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheHomeScrollsToItsGoodsAndBackToItsTop() {
        Host.legacyMain();
        View home = Host.located("scrollableLayout"), modules = Host.located("smartRefresh"), up = Host.current.findViewById(Host.id("btn_up"));
        PtrFrameLayout pull = (PtrFrameLayout) Host.located("ptr_pull_rv_to_refresh");
        // dragged up, the modules scroll away until the 全部商品 tabs and grid fill the page; 回到顶部 shows
        toTheGoods(home, pull, modules);
        assertEquals(View.VISIBLE, up.getVisibility());
        // dragged down, no farther than its top, the home scrolls back to it, and no drag on the way refreshes it
        toTheTop(home, pull);
        assertEquals(View.GONE, up.getVisibility());
        // pulled there, it refreshes (asks HNNAdvertise) once
        pullOnce(pull);
        // 回到顶部 brings the home back to its top from its goods, its grid dragged up a few rows, and a pull there refreshes it
        toTheGoods(home, pull, modules);
        Host.drag(pull, pull.getHeight() - 10, 10);
        Host.settle();
        Host.click("#btn_up");
        assertEquals(0, home.getScrollY());
        assertEquals(View.GONE, up.getVisibility());
        pullOnce(pull);
        // a city chosen at its goods shows its own, smaller, modules scrolled away no farther than its tabs, and a drag down brings them back
        toTheGoods(home, pull, modules);
        int before = modules.getHeight();
        Host.click("#home_city");
        Host.click("杭州");
        assertTrue(Host.waitFor("杭州站开通"));
        assertTrue(modules.getHeight() < before);
        assertTrue(home.getScrollY() + " > " + modules.getHeight(), home.getScrollY() <= modules.getHeight());
        toTheTop(home, pull);
    }

    /** Pulled at the top, the home refreshes (asks HNNAdvertise) and ends the refresh. */
    private static void pullOnce(PtrFrameLayout pull) {
        Host.drag(pull, 100, 400);
        assertTrue(pull.isRefreshing());
        Host.settle();
        assertFalse(pull.isRefreshing());
    }

    private static void toTheTop(View home, PtrFrameLayout pull) {
        for (int i = 0; i < 10 && home.getScrollY() > 0; i++) {
            Host.drag(pull, 100, 100 + Math.min(400, home.getScrollY() + 20));
            assertFalse(pull.isRefreshing());
            Host.settle();
        }
        assertEquals(0, home.getScrollY());
    }

    private static void toTheGoods(View home, View pull, View modules) {
        for (int i = 0; i < 10 && home.getScrollY() < modules.getHeight(); i++) {
            Host.drag(pull, pull.getHeight() - 10, 10);
            Host.settle();
        }
        assertEquals(modules.getHeight(), home.getScrollY());
    }

    @Test
    public void eachModulesMoreOpensItsList() {
        Host.legacyMain();
        // a module of new goods, of stalls, of hot goods, and the bottom block (its tab's goods)
        for (String module : Arrays.asList("轮播广告", "推荐档口", "爆款推荐", "全部商品")) {
            View header = (View) Host.find(Host.window(), module).getParent();
            // its words lie on its picture
            ImageView picture = header.findViewById(Host.id("iv_bg"));
            Rect shown = new Rect(picture.getLeft(), picture.getTop(), picture.getRight(), picture.getBottom());
            for (String words : Arrays.asList("tv_head_title", "tv_head_subtitle", "tv_more")) {
                View v = header.findViewById(Host.id(words));
                assertTrue(module + " " + words, shown.contains(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()) && picture.getDrawable() instanceof BitmapDrawable);
            }
            header.findViewById(Host.id("tv_more")).performClick();
            Host.settle();
            boolean stalls = module.equals("推荐档口");
            assertEquals(stalls ? ShopActivity.class : GoodsActivity.class, Host.next().getClass());
            List<String> list = Host.texts(Host.window());
            assertEquals(module, list.get(0));
            assertTrue(list.toString(), list.contains(stalls ? "雅韵女装" : "纯棉短袖T恤"));
            assertEquals(MainActivity.class, Host.back().getClass());
        }
    }

    @Test
    public void switchingTheCityShowsThatCitysModules() {
        Host.legacyMain();
        Host.click("#home_city");
        Host.click("杭州");
        assertTrue(Host.waitFor("杭州站开通"));
        List<String> home = Host.texts(Host.window());
        assertTrue(home.toString(), home.containsAll(Arrays.asList("杭州", "休闲裤", "￥66.00")));
        assertFalse(home.contains("平台公告：春季上新"));
    }

    @Test
    public void eachModuleKindShowsItsPicturesAndOpensItsEntries() {
        Host.legacyMain();
        // the module under its header: C6 and C14 a banner, C10 a grid of two, C11 and C16 rows of three (C16 with dates)
        Object[][] modules = {{"实拍专区", 1, RealShotActivity.class}, {"品牌街", 2, ShopDetailActivity.class},
                {"猜你喜欢", 3, GoodsDetailActivity.class}, {"优选好货", 1, YouxuanActivity.class}, {"新品首发", 3, GoodsDetailActivity.class}};
        for (Object[] module : modules) {
            View header = (View) Host.find(Host.window(), (String) module[0]).getParent();
            ViewGroup home = (ViewGroup) header.getParent();
            List<ImageView> pictures = pictures(home.getChildAt(home.indexOfChild(header) + 1), new ArrayList<>());
            assertEquals(module[0].toString(), module[1], pictures.size());
            if (module[0].equals("新品首发")) {
                assertTrue(Host.find(home, "03-18").getHeight() > 0);
            }
            pictures.get(0).performClick();
            Host.settle();
            assertEquals(module[2], Host.next().getClass());
            assertEquals(MainActivity.class, Host.back().getClass());
        }
    }

    /** The pictures shown in a view: each loaded, as wide as its page or cell, and with a height. */
    private static List<ImageView> pictures(View view, List<ImageView> found) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable
                && view.getWidth() == ((View) view.getParent()).getWidth() && view.getHeight() > 0) {
            found.add((ImageView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            pictures(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        byte[] file = "hnn 136".getBytes(StandardCharsets.UTF_8);
        Host.server.publishVersion(136, file, "修复下单问题", "新增图片搜索");
        Host.legacyMain();
        Host.waitFor("立即更新"); // after the start-up advert, if one shows
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("亲，有新版本，快下载吧!", "修复下单问题\n新增图片搜索\n")));

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // the services the start-up started
        }
        Host.click("立即更新");
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AutoManagerServer.class.getName(), download.getComponent().getClassName());
        // the download is the file the back end published
        try (InputStream in = new URL(download.getStringExtra("url")).openStream()) {
            assertArrayEquals(file, in.readAllBytes());
        }
        // the download service ran to its end: the app's signature check refused the file, which is not kept; its
        // notification is gone and no installer opened
        File folder = new File(FileTools.instance().getMainDirectory(), "download");
        assertTrue(folder.isDirectory());
        assertFalse(new File(folder, "updata.apk").exists());
        NotificationManager notifications = (NotificationManager) Host.current.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());
        Host.next();
        assertTrue(Host.outside.toString(), Host.outside.stream().noneMatch(intent -> Intent.ACTION_VIEW.equals(intent.getAction())));
    }

    @Test
    public void aRecommendedStallShowsItsNewestGoodsAndOpensThem() {
        Host.legacyMain();
        // a row of 推荐档口: the stall's name and address over its newest goods, large, and its others in a row
        View header = (View) Host.find(Host.window(), "雅韵女装").getParent(), row = (View) header.getParent();
        assertEquals(Arrays.asList("雅韵女装", "十三行新中国大厦2楼B215"), Host.texts(header));
        ImageView big = row.findViewById(Host.id("iv_big"));
        RecyclerView others = row.findViewById(Host.id("recyclerView"));
        assertEquals(1, others.getChildCount());
        View small = others.getChildAt(0);
        assertTrue(big.getDrawable() != null && big.getHeight() > small.getHeight() && small.getWidth() < others.getWidth() / 2);
        Host.click("雅韵女装");
        assertEquals(ShopDetailActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).contains("十三行新中国大厦2楼B215"));
        Host.back();
        for (View goods : Arrays.asList(big, small.findViewById(Host.id("img_item")))) {
            goods.performClick();
            assertEquals(GoodsDetailActivity.class, Host.next().getClass());
            assertTrue(Host.texts(Host.window()).contains(goods == big ? "宽松印花T恤" : "法式收腰连衣裙"));
            Host.back();
        }
    }
}
