/*
 * Checks search by photo: a goods picture from the test server is saved to a temporary file, given
 * to the home title's camera icon flow, and must open a web activity on a search-results URL for
 * domain 5. The test then fetches that URL itself and checks that it lists the matching goods. The
 * server is started once for the class, before any test reads Host.server.
 */
package com.velbetec.hnn.ui.home;


import com.velbetec.hnn.Host;
import com.velbetec.hnn.WebPage;
import com.velbetec.hnn.webview.AgentWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A photo picked from the home title's camera icon is uploaded and the similar goods page opens for it. */
@RunWith(RobolectricTestRunner.class)
public class ImageSearchTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void aPhotoOfAGoodsFindsTheSimilarGoods() throws Exception {
        // The photo is a copy of an image the test server serves, so the back end has a goods it
        // should match.
        File photo = File.createTempFile("photo", ".png");
        try (InputStream in = new URL(Host.server.baseUrl() + "/img/g5.png").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        Host.mainTabs();
        Host.click("#iv_similarity");
        Host.allow();
        Host.pick(photo);
        assertEquals(AgentWebActivity.class, Host.next().getClass());
        // The search is judged by the URL handed to the web view.
        String url = shadowOf(WebPage.web(Host.window())).getLastLoadedUrl();
        // The URL is the assertion message, so a failure shows what was loaded.
        assertTrue(url, url.contains("/searchResults?url=imageUrl:") && url.endsWith("&domainId=5"));
        // the page the web view shows for it
        String page;
        // The page is fetched directly from the same URL, because Robolectric's web view records
        // loads without rendering them.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("商务长袖衬衫"));
        // A second goods must be absent, so a page listing every goods would fail.
        assertFalse(page, page.contains("碎花雪纺连衣裙"));
    }
}
