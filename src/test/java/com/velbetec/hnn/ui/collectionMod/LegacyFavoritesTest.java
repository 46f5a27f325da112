/*
 * Signs in a user who already has a collected goods, collects stall 2 from its detail page, and
 * opens the favourites on the stall tab. The class runs on a 2000dp-tall screen, so the text
 * checks can see more rows at once. Deleting in edit mode should remove the stall while the goods
 * collected earlier stay.
 */
package com.velbetec.hnn.ui.collectionMod;

import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A stall collected on its page shows in the favourites beside the goods collected before; deleting it there drops it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyFavoritesTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void collectedStallShowsAndIsDeleted() {
        LegacySignIn.as("13800001909", "abc123456");
        // The id extra 2 selects the stall whose name and address are checked after the favourites
        // open.
        Host.start(new Intent(Host.current, ShopDetailActivity.class).putExtra("id", 2));
        Host.click("收藏");
        assertTrue(Host.texts(Host.window()).contains("已收藏"));

        Host.start(new Intent(Host.current, FavoriteActivity.class));
        Host.click("收藏的档口");
        List<String> both = Host.texts(Host.window());
        // the goods this user collected before, and the stall just collected
        assertTrue(both.toString(), both.containsAll(Arrays.asList("纯棉短袖T恤", "雅韵女装", "十三行新中国大厦2楼B215")));

        Host.click("编辑");
        // Marks the first checkbox found. The checks after deletion show that it belonged to the
        // stall, because the goods remain.
        Host.click("#cb");
        Host.click("删除");
        Host.click("确定");
        List<String> left = Host.texts(Host.window());
        assertTrue(left.toString(), left.contains("纯棉短袖T恤"));
        assertFalse(left.contains("雅韵女装"));
    }
}
