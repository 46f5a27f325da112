/*
 * Calls the customer-service page's bridge object as its script would. Before any sign-in,
 * copyText shows a toast and puts the text on the clipboard. After the seeded buyer signs in,
 * clickWebKefu starts the chat screen with the 59kefu service type.
 */
package com.velbetec.hnn.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.WebPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service page's taps copy text and open the web chat for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ContactCsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void pageCopiesTextAndOpensTheChatForASignedInUser() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), ContactCsActivity.class));
        WebPage.call("app", "copyText", "400-059-0059");
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        // Reads the first item of the primary clip, where the copied text lands.
        ClipboardManager clip = (ClipboardManager) Host.current.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("400-059-0059", clip.getPrimaryClip().getItemAt(0).getText().toString());

        LegacySignIn.buyer();
        // The page is started again after the sign-in.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), ContactCsActivity.class));
        WebPage.call("app", "clickWebKefu");
        // The chat screen is checked from the recorded start intent, by class name and extras, and
        // is not brought up.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.easemob.easechat.ui.ChatActivity", chat.getComponent().getClassName());
        assertEquals("59kefu", chat.getExtras().getString("service_type"));
    }
}
