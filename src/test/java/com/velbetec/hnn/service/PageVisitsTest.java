package com.velbetec.hnn.service;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.velbetec.data.dao.impl.PageRecordDaoImpl;
import com.velbetec.data.model.tools.PageRecordEntity;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.goodsMod.GoodsActivity;
import com.velbetec.hnn.ui.mainMod.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A57: leaving a legacy page hands its visit to the statistics service, which keeps it until the batch is sent; when the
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
        Host.providers();
        Robolectric.buildActivity(GoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("title", "新款"))
                .setup().pause().stop().destroy();
        runServices();
        assertTrue(kept().toString(), kept().contains("首页更多商品模块页"));
        assertFalse(Host.server.visitedPages().contains("首页更多商品模块页"));

        // back pressed twice on the legacy main screen: the app exits, and Android closes the screen
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        back(main.get());
        back(main.get());
        assertTrue(main.get().isFinishing());
        main.pause().stop().destroy();
        runServices();
        for (int i = 0; i < 50 && !kept().isEmpty(); i++) {
            Thread.sleep(200);
        }
        // the statistics host holds both visits; the app keeps none
        assertTrue(Host.server.visitedPages().toString(), Host.server.visitedPages().contains("首页更多商品模块页"));
        assertTrue(Host.server.visitedPages().toString(), Host.server.visitedPages().contains("首页"));
        assertTrue(kept().toString(), kept().isEmpty());
    }

    private static void back(Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Android runs the statistics service for each start the app asked for, in order. */
    private static void runServices() {
        Intent start;
        while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (start.getComponent().getClassName().endsWith("ManageDataService")) {
                Robolectric.buildIntentService(ManageDataService.class, start).create().handleIntent();
            }
        }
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
