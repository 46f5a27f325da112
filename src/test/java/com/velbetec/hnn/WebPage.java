package com.velbetec.hnn;

import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/** What a web page in the screen in front does: the URL it loaded, and calls into the app's bridge object. */
public class WebPage {

    public static WebView web(View view) {
        return Host.first(view, WebView.class);
    }

    public static String url() {
        return shadowOf(web(Host.current.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /** Calls a method of the page's bridge object (by its JavaScript name), as the page's script does. */
    public static Object call(String object, String method, Object... args) {
        Object bridge = shadowOf(web(Host.current.getWindow().getDecorView())).getJavascriptInterface(object);
        try {
            for (Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(method)) {
                    m.setAccessible(true);
                    Object result = m.invoke(bridge, args);
                    Host.settle();
                    return result;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no " + object + "." + method);
    }
}
