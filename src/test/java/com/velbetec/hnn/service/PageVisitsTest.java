package com.velbetec.hnn.service;

import com.velbetec.data.dao.impl.PageRecordDaoImpl;
import com.velbetec.data.model.tools.PageRecordEntity;
import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page the user opens hands its visit to the statistics service, which keeps it until the batch is sent; when the
 * user leaves the app from the legacy main screen, the batch goes to the statistics host and the kept visits are deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class PageVisitsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void visitsAreSentWhenTheAppIsLeft() throws InterruptedException {
        Host.legacyMain();
        Host.click("找档口");
        assertTrue(kept().toString(), kept().contains("搜档口页"));
        assertFalse(Host.server.visitedPages().contains("搜档口页"));

        // back on the legacy main screen asks for a second press; the second, quick one leaves the app (Android closes the
        // screen) and clears the cache
        assertFalse(Host.back().isFinishing());
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.back().isDestroyed());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .anyMatch(intent -> ManageDataService.ACTION_CLEAR_CACHE.equals(intent.getAction())));
        for (int i = 0; i < 50 && !kept().isEmpty(); i++) {
            Thread.sleep(200);
        }
        // the statistics host holds both visits; the app keeps none
        assertTrue(Host.server.visitedPages().toString(), Host.server.visitedPages().containsAll(List.of("搜档口页", "首页")));
        assertTrue(kept().toString(), kept().isEmpty());
    }

    /** The visits the app keeps in its database, by page. */
    private static List<String> kept() {
        List<String> pages = new ArrayList<>();
        for (PageRecordEntity e : new PageRecordDaoImpl(RuntimeEnvironment.getApplication()).getList()) {
            pages.add(e.getCurrentUrl());
        }
        return pages;
    }
}
