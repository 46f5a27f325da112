/*
 * Exercises the settings screen, opened with isLogin true after a legacy buyer sign-in. The first
 * test picks English and checks both the shown label and the stored language code. It then
 * confirms logout and expects the login flag cleared and the screen finishing. The second test
 * reveals a developer button by tapping the toolbar item twelve times and selects the second API
 * row. It checks that the choice is stored as index 1 and signs the user out, and that a later
 * sign-in still leaves RetroFactory.url at Host.server's base URL.
 */
package com.velbetec.hnn.ui.appSettingMod;

import android.content.Intent;
import android.widget.ListView;

import com.velbetec.data.net.RetroFactory;
import com.velbetec.data.share.AppConfigShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings screen applies a language and logs out; its hidden dialog switches the legacy API server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    private static void settings() {
        // Each test signs in just before this, so the isLogin extra agrees with the stored login
        // state.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), SystemSettingActivity.class).putExtra("isLogin", true));
    }

    @Test
    public void languageIsChosenAndTheBuyerLogsOut() {
        LegacySignIn.buyer();
        settings();
        Host.click("#setting_changeLanguage");
        Host.click("English");
        assertTrue(Host.texts(Host.window()).contains("当前：English"));
        assertEquals("en", AppConfigShare.getInstance().getLanguage());
        Host.click("#setting_quit");
        Host.click("#ok_btn");
        assertFalse(UserTabShare.getInstance().isLogin());
        assertTrue(Host.current.isFinishing());
    }

    @Test
    public void hiddenDialogSwitchesTheServerAndTheSettingKeepsTheStandIn() {
        LegacySignIn.buyer();
        settings();
        // Twelve taps are what this test uses to make #btn_dev clickable; other counts are not
        // exercised.
        for (int i = 0; i < 12; i++) {
            Host.click("#action_filter");    // the toolbar's blank item
        }
        Host.click("#btn_dev");
        ListView list = Host.window().findViewById(Host.id("listView"));
        // getView(1, null, list) builds the row at index 1 and clicks its api_select directly,
        // without needing that row laid out on screen.
        list.getAdapter().getView(1, null, list).findViewById(Host.id("api_select")).performClick();
        Host.settle();
        // The stored index equals the row position clicked: row 1 gives getCurrentApi() == 1.
        assertEquals(1, AppConfigShare.getInstance().getCurrentApi());
        assertFalse(UserTabShare.getInstance().isLogin());
        Host.click("关闭");
        // the next legacy call goes to the stand-in, not to the fixed address chosen
        LegacySignIn.buyer();
        assertTrue(UserTabShare.getInstance().isLogin());
        // The expected URL is the base URL plus a trailing "/", since that is how RetroFactory.url
        // holds it.
        assertEquals(Host.server.baseUrl() + "/", RetroFactory.url);
    }
}
