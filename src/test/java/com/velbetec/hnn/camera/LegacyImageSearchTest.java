/*
 * Drives the camera picture search from the legacy home against the test server. A picture fetched
 * from the server is picked on the camera screen, and the result screen must list both dresses
 * under 猜你要找 and leave out the T-shirt. The history grid then opens the same search again, and the
 * history screen's menu item clears it. Every step acts on whichever screen the step before left
 * in front, so the calls work only in this order.
 */
package com.velbetec.hnn.camera;

import android.widget.GridView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.imgSearchMod.ImageHistoryActivity;
import com.velbetec.hnn.ui.imgSearchMod.ImgSearResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A picture picked on the camera screen, opened from the legacy home (the camera itself is a device), finds the goods it shows and those of
 * its category; the search history shows it again, and clears. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LegacyImageSearchTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void pickedPictureFindsItsGoods() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        // The picture comes from the server's own image path and is written to a temporary file,
        // because Host.pick is given a File.
        try (InputStream in = new URL(Host.server.baseUrl() + "/img/g1.png").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        LegacySignIn.as("13800001909", "abc123456");
        Host.legacyMain();
        Host.click("拍照搜");
        Host.allow();
        assertEquals(CameraActivity.class, Host.next().getClass());
        Host.click("#iv_picture");
        Host.pick(photo);
        assertEquals(ImgSearResultActivity.class, Host.next().getClass());
        List<String> found = Host.texts(Host.window());
        assertTrue(found.toString(), found.containsAll(Arrays.asList("猜你要找", "碎花雪纺连衣裙", "法式收腰连衣裙")));
        // The T-shirt is served by the same server, so its absence shows the results are narrowed
        // to the picture's goods.
        assertFalse(found.contains("纯棉短袖T恤"));

        Host.back();
        Host.click("#iv_foot");
        assertEquals(ImageHistoryActivity.class, Host.next().getClass());
        GridView pictures = Host.first(Host.window(), GridView.class);
        // Clicks the grid's first cell; getChildAt(0) is null unless that cell has been laid out.
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        assertEquals(ImgSearResultActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).contains("碎花雪纺连衣裙"));

        Host.back();
        shadowOf(Host.current).clickMenuItem(R.id.action_filter);
        // Settling lets the cleared history reach the view before its texts are read.
        Host.settle();
        assertTrue(Host.texts(Host.window()).contains("暂无历史"));
        // clearing it again: the app's message
        shadowOf(Host.current).clickMenuItem(R.id.action_filter);
        assertEquals("历史记录已是空的", ShadowToast.getTextOfLatestToast());
    }
}
