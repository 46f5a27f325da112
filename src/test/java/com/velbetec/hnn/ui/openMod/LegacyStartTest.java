package com.velbetec.hnn.ui.openMod;

import com.frame.core.base.AppManager;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.mainMod.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A01: a link opens the legacy start screen; past its guide or splash the legacy main screen opens with its home. */
@RunWith(RobolectricTestRunner.class)
public class LegacyStartTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void linkLeadsThroughTheGuideToTheLegacyHome() {
        assertEquals(MainActivity.class, Host.legacyMain("https://shop.example/goods/3").getClass());
        assertNotNull(AppManager.getActivity(MainActivity.class));
    }
}
