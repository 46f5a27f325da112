package com.velbetec.hnn.ui.openMod;

import android.app.Activity;

import com.frame.core.base.AppManager;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.mainMod.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/**
 * A link opens the legacy start screen, whose first-run guide keeps the back key; past its guide or splash the legacy main screen opens with its home. A
 * second link, while it runs, reaches that same legacy main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyStartTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void linkLeadsThroughTheGuideToTheLegacyHome() {
        Activity guide = Host.view("https://shop.example/goods/3");
        assertSame(guide, Host.back());    // the first-run guide keeps the back key
        assertFalse(guide.isFinishing());
        Activity main = Host.legacyMain("https://shop.example/goods/3");
        assertEquals(MainActivity.class, main.getClass());
        assertNotNull(AppManager.getActivity(MainActivity.class));
        assertSame(main, Host.legacyMain("https://shop.example/goods/5"));
    }
}
