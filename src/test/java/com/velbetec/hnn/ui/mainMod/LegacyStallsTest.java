package com.velbetec.hnn.ui.mainMod;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A06: the legacy "找档口" tab lists the stalls of the city chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyStallsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void stallsTabListsTheCitysStalls() {
        Host.legacyMain();
        Host.click("找档口");
        Host.show(Host.current);
        List<String> stalls = Host.texts(Host.window());
        assertTrue(stalls.toString(), stalls.containsAll(Arrays.asList("丽人坊", "雅韵女装", "型男馆")));
        assertFalse(stalls.contains("四季男装"));
    }
}
