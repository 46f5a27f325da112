package com.velbetec.hnn.ui;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.goodsMod.MainStyleListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A05: the legacy home's search finds the goods whose titles hold the word typed; an empty word is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacySearchTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void wordFindsItsGoods() {
        Host.legacyMain();
        Host.click("搜索");
        assertEquals(SearchActivity.class, Host.next().getClass());
        Host.submit("search_edit", "");
        assertEquals("搜索的关键字不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(SearchActivity.class, Host.next().getClass());

        Host.submit("search_edit", "连衣裙");
        assertEquals(MainStyleListActivity.class, Host.next().getClass());
        List<String> found = Host.texts(Host.window());
        assertTrue(found.toString(), found.containsAll(Arrays.asList("碎花雪纺连衣裙", "法式收腰连衣裙")));
        assertFalse(found.contains("纯棉短袖T恤"));
    }
}
