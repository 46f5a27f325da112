/*
 * Loads a page in WebActivity from the test server and calls the page bridge's shareToAssign to
 * raise the ShareDialog. Picking QQ, with no QQ app present, only shows a toast and leaves the
 * sheet open. Picking WeChat closes the sheet and sends a chooser intent. The inner intent of that
 * chooser must carry the title as subject and text ending in a newline and the link.
 */
package com.velbetec.hnn.ui.dialog;

import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.WebPage;
import com.velbetec.hnn.ui.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A page's share opens the share sheet; QQ needs its app, WeChat shares the page's title and link and closes the sheet. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void sheetSharesToTheChosenPlatform() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("weburl", Host.server.baseUrl() + "/data/sale.html"));
        // Opens the sheet through the page's app bridge, as a page script would, rather than
        // through a view of the activity.
        WebPage.call("app", "shareToAssign", "春装上新", "http://m.shop.example/goods/1", "碎花雪纺连衣裙", "", "2");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        Host.click("QQ");
        // endsWith allows other text before the install prompt in the toast.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("请先安装qq客户端"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Host.click("微信");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Called before Host.outside is read, so the chooser sent by the WeChat share is there to
        // be found.
        Host.next();
        // Takes the first ACTION_CHOOSER intent and unwraps its EXTRA_INTENT. get() throws if no
        // chooser was sent, which fails the test.
        Intent sent = Host.outside.stream().filter(intent -> Intent.ACTION_CHOOSER.equals(intent.getAction())).findFirst().get()
                .getParcelableExtra(Intent.EXTRA_INTENT);     // the page's own title and link
        assertEquals("春装上新", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttp://m.shop.example/goods/1"));
    }
}
