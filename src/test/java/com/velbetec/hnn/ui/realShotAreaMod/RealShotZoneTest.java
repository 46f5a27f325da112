/*
 * Opens the legacy home and enters the real-shot zone. Checks that its shown page lists two goods
 * and leaves out a third. Then runs a keyword search from the toolbar and checks that the result
 * screen holds the matching goods and not a zone one.
 */
package com.velbetec.hnn.ui.realShotAreaMod;

import android.widget.EditText;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The real-shot zone, opened from the legacy home, lists its categories' goods; a keyword searched there finds the matching goods only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RealShotZoneTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void zoneListsGoodsAndSearchFindsByKeyword() {
        Host.legacyMain();
        Host.click("实拍");
        assertEquals(RealShotActivity.class, Host.next().getClass());
        // Texts come from the pager's current page only, not the whole window, so goods on
        // neighbouring pages do not count.
        List<String> texts = Host.texts(Host.page(Host.pager(Host.window())));
        assertTrue(texts.toString(), texts.contains("碎花雪纺连衣裙") && texts.contains("纯棉短袖T恤"));
        assertFalse(texts.contains("商务长袖衬衫"));
        Host.click("#it_search");    // the toolbar's item
        assertEquals(RealShotSearchActivity.class, Host.next().getClass());
        EditText search = Host.current.findViewById(Host.id("search_edit"));
        // The keyword is set on the field directly, then the 搜索 text is clicked to run it.
        search.setText("衬衫");
        Host.click("搜索");
        assertEquals(RealShotGoodsActivity.class, Host.next().getClass());
        texts = Host.texts(Host.window());
        assertTrue(texts.toString(), texts.contains("商务长袖衬衫"));
        // The dress shown in the zone must be absent, so the result holds matches only.
        assertFalse(texts.contains("碎花雪纺连衣裙"));
    }
}
