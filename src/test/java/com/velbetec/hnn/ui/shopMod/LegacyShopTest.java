/*
 * Opens the legacy stall page directly by an explicit intent carrying stall id 2. It checks the
 * stall's name, main trade and address as the test server returns them.
 */
package com.velbetec.hnn.ui.shopMod;

import android.content.Intent;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A stall link opens the legacy stall page: the stall's details from the back end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyShopTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void stallLinkShowsTheStall() {
        // The legacy main screen gives Host.current, which the intent below uses as its context.
        Host.legacyMain();
        assertEquals(ShopDetailActivity.class, Host.start(new Intent(Host.current, ShopDetailActivity.class).putExtra("id", 2)).getClass());
        List<String> page = Host.texts(Host.window());
        assertTrue(page.toString(), page.containsAll(Arrays.asList("雅韵女装", "主营:女装", "十三行新中国大厦2楼B215")));
    }
}
