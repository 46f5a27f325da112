package com.velbetec.hnn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, with the host's part that Android plays: the stand-in server on loopback (the setting
 * hnn.server points the app at it), the manifest's application, the launcher activity from its intent filter, then
 * each activity the app starts. Every screen reached is printed with the texts it shows.
 * <p>
 * Start: {@code mvn -q test -Dtest=Host -Dhnn.click=同意,swipe,swipe,swipe,swipe,tap} — what to do, in order,
 * separated by commas: a text (or {@code #id name}) to click, {@code swipe} (the pager in front goes to its next page), {@code tap}
 * (a click on the pager's page) or {@code id=text} (typing into the view with that id name). The job tests use the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class Host {

    public static StubServer server;
    public static Activity current;

    /** Starts the stand-in server once and points the app at it; a test class calls this before its tests. */
    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("hnn.server", server.baseUrl());
    }

    @Test
    public void start() {
        show(launch());
        for (String text : System.getProperty("hnn.click", "").split(",")) {
            if (text.contains("=")) {
                type(text.substring(0, text.indexOf('=')), text.substring(text.indexOf('=') + 1));
            } else if (!text.isEmpty()) {
                click(text);
                show(next());
            }
        }
    }

    /** Starts the launcher activity as Android does: the one whose intent filter is MAIN/LAUNCHER. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** From the launcher to the main tabs the way a first-time user goes: agreement, then the guide. */
    public static Activity mainTabs() {
        launch();
        click("同意");
        for (int i = 0; i < 4; i++) {
            click("swipe");
        }
        click("tap");
        return next();
    }

    /** From the main tabs' "我的" to the login screen, signing the seeded buyer in; returns the screen in front. */
    public static Activity signIn() {
        click("我的");
        click("#user_head");
        next();
        type("et_username", "13800000001");
        type("et_password", "abc123456");
        type("ed_image_code", server.lastCaptcha());
        click("#cb_agree");
        click("#btn_login");
        return next();
    }

    private static Object process;

    /** As Android does when the app's process starts: creates the app's own content providers once per application. */
    public static void providers() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (process == app) {
            return;
        }
        process = app;
        try {
            for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers) {
                if (p.name.startsWith("com.velbetec.")) {
                    app.getContentResolver().acquireContentProviderClient(p.authority).close();
                }
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates, starts and resumes the activity an intent names, then lets the main looper run. */
    public static Activity start(Intent intent) {
        providers();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return current;
    }

    /** Runs the main looper for three seconds of app time: posted work, delays and the server's answers. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts the activities the app asked for since the last step; returns the one in front. */
    public static Activity next() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(intent);
        }
        return current;
    }

    /** The window in front: the latest dialog while it shows, else the current activity's. */
    public static View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current.getWindow().getDecorView();
    }

    /** Clicks the view in front that shows this text (or its nearest clickable parent); swipes or taps a pager. */
    public static void click(String text) {
        ViewPager pager = pager(window());
        if (pager != null && text.equals("swipe")) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            settle();
            return;
        }
        View view = pager != null && text.equals("tap") ? page(pager)
                : text.startsWith("#") ? window().findViewById(id(text.substring(1))) : find(window(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(window()));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Types into the view in front with this id name, as a user would. */
    public static void type(String id, String text) {
        TextView view = window().findViewById(id(id));
        view.setText(text);
    }

    public static int id(String name) {
        return current.getResources().getIdentifier(name, "id", current.getPackageName());
    }

    public static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager pager = pager(((ViewGroup) view).getChildAt(i));
            if (pager != null) {
                return pager;
            }
        }
        return null;
    }

    /** The page the pager shows: the child laid out where the pager has scrolled to. */
    public static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a window shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        System.out.println("   " + texts(window()));
    }
}
