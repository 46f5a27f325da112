package com.velbetec.hnn.ui;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.service.KeepDataServer;
import com.velbetec.hnn.ui.goodsMod.MainStyleListActivity;
import com.velbetec.hnn.ui.shopMod.MainStallsListActivity;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Keyword goods search and stall search, from the legacy search page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacySearchTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void keywordFindsGoods() {
        Host.legacyMain();
        keepData();
        Host.click("#search_btn");    // the home's search box
        assertEquals(SearchActivity.class, Host.next().getClass());
        // the hot searches: the top categories the start-up's data service kept
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("热门搜索", "女装", "男装")));
        // the keyboard's search key on the empty field: the app's message, no search
        EditText field = (EditText) Host.located("search_edit");
        field.requestFocus();
        shadowOf(Host.current).setCurrentFocus(field);    // Robolectric keeps the activity's focus apart from its window's
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
        assertEquals("搜索的关键字不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(SearchActivity.class, Host.next().getClass());

        Host.type("search_edit", "连衣裙");
        Host.click("搜索");
        assertEquals(MainStyleListActivity.class, Host.next().getClass());
        List<String> list = Host.texts(Host.window());
        assertTrue(list.toString(), list.containsAll(Arrays.asList("连衣裙", "碎花雪纺连衣裙", "￥58.00", "法式收腰连衣裙", "￥89.00")));
        assertFalse(list.contains("宽松印花T恤"));
        Host.click("价格");    // rising
        Host.click("价格");    // falling
        List<String> falling = Host.texts(Host.window());
        assertTrue(falling.toString(), falling.indexOf("法式收腰连衣裙") < falling.indexOf("碎花雪纺连衣裙"));
        // the filter panel: a price range typed the wrong way round is turned about
        Host.click("筛选");
        Host.type("ed_01", "100");
        Host.type("ed_02", "60");
        Host.click("确定");
        List<String> ranged = Host.texts(Host.window());
        assertTrue(ranged.toString(), ranged.contains("法式收腰连衣裙"));
        assertFalse(ranged.contains("碎花雪纺连衣裙"));
    }

    /** The filter panel's 热门购买 puts the most bought goods first. */
    @Test
    public void filterPutsMostBoughtFirst() {
        Host.legacyMain();
        Host.click("#search_btn");
        Host.next();
        Host.type("search_edit", "T恤");
        Host.click("搜索");
        Host.next();
        List<String> newest = Host.texts(Host.window());
        assertTrue(newest.toString(), newest.indexOf("宽松印花T恤") < newest.indexOf("纯棉短袖T恤"));
        Host.click("筛选");
        Host.click("热门购买");
        Host.click("确定");
        List<String> bought = Host.texts(Host.window());
        assertTrue(bought.toString(), bought.indexOf("纯棉短袖T恤") < bought.indexOf("宽松印花T恤"));
    }

    @Test
    public void keywordFindsStalls() {
        Host.legacyMain();
        Host.click("找档口");
        Host.click("档口名、门牌号...");
        assertEquals(SearchActivity.class, Host.next().getClass());
        Host.type("search_edit", "女装");
        Host.click("搜索");
        assertEquals(MainStallsListActivity.class, Host.next().getClass());
        List<String> list = Host.texts(Host.window());
        assertTrue(list.toString(), list.containsAll(Arrays.asList("雅韵女装", "十三行新中国大厦2楼B215")));
        assertFalse(list.contains("丽人坊"));
        Host.click("雅韵女装");
        assertEquals(ShopDetailActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).contains("主营:女装"));
    }

    @Test
    public void browseStalls() {
        Host.legacyMain();
        Host.click("找档口");
        List<String> first = Host.texts(Host.window());
        assertTrue(first.toString(), first.containsAll(Arrays.asList("十三行新中国大厦", "沙河南城", "1楼", "A101 丽人坊", "B215 雅韵女装")));
        Host.click("沙河南城");
        List<String> other = Host.texts(Host.window());
        assertTrue(other.toString(), other.contains("C008 型男馆"));
        assertFalse(other.contains("A101 丽人坊"));
        // the first market again, filtered to one floor
        Host.click("十三行新中国大厦");
        Host.click("筛选");
        Host.click("2楼");
        Host.click("确定");
        List<String> floor = Host.texts(Host.window());
        assertTrue(floor.toString(), floor.contains("B215 雅韵女装"));
        assertFalse(floor.contains("A101 丽人坊"));
        // the markets reloaded by a change of city and back: the second market's stalls load again
        Host.click("沙河南城");
        Host.click("#home_city");
        Host.click("杭州");
        Host.click("#home_city");
        Host.click("广州");
        Host.click("沙河南城");
        List<String> again = Host.texts(Host.window());
        assertTrue(again.toString(), again.contains("C008 型男馆"));
        assertFalse(again.contains("A101 丽人坊"));
    }

    /** As Android does with the data service the legacy start asked for: runs it (it keeps the cities, markets and categories). */
    private static void keepData() {
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (KeepDataServer.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(KeepDataServer.class, started).create().startCommand(0, 1);
            }
        }
        Host.settle();
    }
}
