package com.velbetec.hnn.ui;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import static org.robolectric.Shadows.shadowOf;

/** A05 keyword goods search and A06 stall search, from the legacy search page. */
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
        SearchActivity.searchGoods(Host.current, null);
        assertEquals(SearchActivity.class, Host.next().getClass());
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
    }
}
