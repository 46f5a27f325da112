package com.velbetec.hnn.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A47: the customer-service page loads with the app bridge; the page's taps copy text and open the web chat. */
@RunWith(RobolectricTestRunner.class)
public class ContactCsTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Calls a method of the page's "app" object, as the page's script does. */
    private static void page(String method, Object... args) throws Exception {
        WebView web = Host.current.findViewById(Host.id("webview"));
        Object app = shadowOf(web).getJavascriptInterface("app");
        for (Method m : app.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                m.invoke(app, args);
            }
        }
        Host.settle();
    }

    @Test
    public void pageCopiesTextAndOpensTheChatForASignedInUser() throws Exception {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), ContactCsActivity.class));
        WebView web = Host.current.findViewById(Host.id("webview"));
        assertEquals("https://hnnapi.example/data/contact_cs.html", shadowOf(web).getLastLoadedUrl());
        page("clickWebKefu");
        assertEquals("用户未登录，请登录后再使用", ShadowToast.getTextOfLatestToast());
        page("copyText", "400-059-0059");
        ClipboardManager clip = (ClipboardManager) Host.current.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("400-059-0059", clip.getPrimaryClip().getItemAt(0).getText().toString());

        LegacySignIn.buyer();
        Host.start(new Intent(RuntimeEnvironment.getApplication(), ContactCsActivity.class));
        page("clickWebKefu");
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.easemob.easechat.ui.ChatActivity", chat.getComponent().getClassName());
        assertEquals("59kefu", chat.getExtras().getString("service_type"));
    }
}
