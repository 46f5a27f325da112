package com.velbetec.hnn.ui.openMod;

import com.frame.core.base.AppManager;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.mainMod.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A01: a goods link opens the legacy start screen; past its guide or splash the legacy main screen opens the linked goods. */
@RunWith(RobolectricTestRunner.class)
public class LegacyStartTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void goodsLinkLeadsThroughTheGuideToTheGoods() {
        assertEquals(GoodsDetailActivity.class, Host.legacyMain("https://www.huoniuniu.com/goods/3").getClass());
        assertNotNull(AppManager.getActivity(MainActivity.class));
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("法式收腰连衣裙", "￥89.00", "雅韵女装")));
    }
}
