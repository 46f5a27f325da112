/*
 * Opens the tabbed main screen and taps the current site name in the home title to list the sites.
 * It then picks another site and checks that the home page reloads with that site's goods.
 */
package com.velbetec.hnn.ui.home;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The site picker in the home title lists the sites; picking one switches the home page to it. */
@RunWith(RobolectricTestRunner.class)
public class ChooseSiteTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void pickingASiteShowsItsHomePage() {
        Host.mainTabs();
        Host.click("广州");
        List<String> sites = Host.texts(Host.window());
        assertTrue(sites.toString(), sites.containsAll(Arrays.asList("广州", "当前站点", "杭州", "常熟", "进入站点>")));
        Host.click("杭州");
        List<String> home = Host.texts(Host.window());
        // The window's first text is the title's site name, so it must now read the picked site.
        assertEquals("杭州", home.get(0));
        assertTrue(home.toString(), home.containsAll(Arrays.asList("牛津纺衬衫", "四季男装")));
        // A goods shown on the first site's home must be gone, so the page was replaced rather
        // than added to.
        assertFalse(home.contains("碎花雪纺连衣裙"));
    }
}
