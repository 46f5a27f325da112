package com.velbetec.hnn.service;

import android.content.Intent;

import com.velbetec.data.dao.impl.PageRecordDaoImpl;
import com.velbetec.data.model.tools.PageRecordEntity;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.goodsMod.GoodsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A57: leaving a legacy page hands its visit to the statistics service, which keeps it until the batch is sent. */
@RunWith(RobolectricTestRunner.class)
public class PageVisitsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void leftPageIsRecorded() {
        Host.providers();
        Robolectric.buildActivity(GoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("title", "新款"))
                .setup().pause().stop().destroy();
        // Android runs the service the app started
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertTrue(start.getComponent().getClassName().endsWith("ManageDataService"));
        Robolectric.buildIntentService(ManageDataService.class, start).create().handleIntent();
        List<String> pages = new ArrayList<>();
        for (PageRecordEntity e : new PageRecordDaoImpl(RuntimeEnvironment.getApplication()).getList()) {
            pages.add(e.getCurrentUrl());
        }
        assertTrue(pages.toString(), pages.contains("首页更多商品模块页"));
    }
}
