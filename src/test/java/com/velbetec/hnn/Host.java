package com.velbetec.hnn;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
    /** The activities started, the one in front last (Android's back stack). */
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The intents the app sent to other apps (no component, or another app's), in order. */
    public static final List<Intent> outside = new ArrayList<>();
    /** The services the app started, by class, each running once created until it stops itself (as Android keeps a started service). */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** The id of the last start handed to each (a service that stops itself with an earlier one keeps running). */
    private static final Map<String, Integer> lastStart = new HashMap<>();
    /** The starts already handed to them. */
    private static final Set<Intent> handed = Collections.newSetFromMap(new IdentityHashMap<>());
    private static android.app.Application process;

    /** Starts the stand-in server once and points the app at it; a test class calls this before its tests. */
    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("hnn.server", server.baseUrl());
        // the fixed addresses the code names (other than loopback) reach the stand-in too, as through a proxy
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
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

    /** A test's first screen starts in a new process: what the last test left behind goes. */
    static void newProcess() {
        process = RuntimeEnvironment.getApplication();
        freshProcess();
        // an earlier test's screens close first, so that what they listen for no longer reaches them
        int started = shadowOf(process).getAllStartedServices().size();
        for (ActivityController<? extends Activity> controller : stack) {
            try {
                controller.get().finish();
                leave(controller);
            } catch (RuntimeException e) {
                // a screen that can't close cleanly stays as it is
            }
        }
        stack.clear();
        outside.clear();
        services.clear();
        lastStart.clear();
        handed.clear();
        // the services they asked for as they closed belong to the last process: they don't run in this one
        List<Intent> asked = shadowOf(process).getAllStartedServices();
        handed.addAll(asked.subList(started, asked.size()));
        // The device's shared storage, mounted (pictures saved, all-files access asked for).
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        providers();
    }

    /** Robolectric keeps loaded classes between tests: the static caches a new process starts without are emptied
     * (the cached preferences and database of the last test's application, the event bus with its last subscribers, and
     * the file provider's folders, which are that application's). */
    static void freshProcess() {
        try {
            for (String[] f : new String[][] {{"com.velbetec.hnn.utils.SharedPrefUtil", "preferences"},
                    {"org.greenrobot.eventbus.EventBus", "defaultInstance"}, {"com.frame.core.db.DatabaseManager", "instance"},
                    {"com.frame.core.util.SharedPreferencesUtil", "instances"}, {"androidx.core.content.FileProvider", "sCache"}}) {
                java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
                field.setAccessible(true);
                if (field.get(null) instanceof java.util.Map) {
                    ((java.util.Map<?, ?>) field.get(null)).clear();
                } else {
                    field.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the launcher to the main tabs the way a first-time user goes: agreement, then the guide. */
    public static Activity mainTabs() {
        launch();
        if (find(window(), "同意") != null) {
            click("同意");
        }
        if (pager(window()) != null) {
            for (int i = 0; i < 4; i++) {
                click("swipe");
            }
            click("tap");
        }
        return next();
    }

    /** The legacy start as Android starts it (an explicit intent), past its guide (first run) or splash, to the legacy main screen. */
    public static Activity legacyMain() {
        return legacyMain(null);
    }

    /** The same from a link Android opens in the legacy start (null: an explicit intent); returns the screen in front. */
    public static Activity legacyMain(String link) {
        if (link != null) {
            view(link);
        } else {
            start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.velbetec.hnn.ui.openMod.OpenActivity"));
        }
        if (pager(window()) != null) {
            for (int i = 0; i < 4; i++) {
                click("swipe");
            }
            click("tap");
        }
        next();
        // the coupon offers the home shows (once a day, and to new users) are closed
        for (int i = 0; i < 3 && dialog() != null; i++) {
            if (find(window(), "立即领取") != null) {
                click("#iv_delete");
            } else if (window().findViewById(id("tv_diss")) != null) {
                click("#tv_diss");
            }
        }
        return current;
    }

    /** Opens a link as Android does: the activity whose VIEW intent filter matches the link's scheme and path. */
    public static Activity view(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new AssertionError("no activity opens " + link);
        }
        return start(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Lets the app run (up to ten seconds of real time: timers on threads, slow answers) until the window in front shows this text. */
    public static boolean waitFor(String text) {
        for (int i = 0; i < 30 && find(window(), text) == null; i++) {
            settle();
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return find(window(), text) != null;
    }

    /** From the main tabs' "我的" to the login screen, signing the seeded buyer in, then back to the home tab; returns the screen in front. */
    public static Activity signIn() {
        return signIn("13800000001", "abc123456");
    }

    /** The same with another user's mobile number and password. */
    public static Activity signIn(String mobile, String password) {
        click("我的");
        click("#user_head");
        next();
        if (window().findViewById(id("et_username")) == null) {
            back();    // signed in already, by an earlier test in this run: the profile opened
        } else {
            type("et_username", mobile);
            type("et_password", password);
            type("ed_image_code", server.lastCaptcha());
            click("#cb_agree");
            click("#btn_login");
            next();    // the running main tabs take it, still on "我的"
        }
        click("首页");
        return current;
    }

    /** As Android does when the app's process starts: creates the app's own content providers. */
    public static void providers() {
        android.app.Application app = RuntimeEnvironment.getApplication();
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

    /**
     * Starts the activity an intent names as Android does. Where its launch mode (singleTop, singleTask, singleInstance)
     * or the intent's flags (SINGLE_TOP, CLEAR_TOP, REORDER_TO_FRONT; NEW_TASK keeps the app's one task) say so, the
     * running one takes the intent: those above it close, it comes to the front and gets onNewIntent. Else a new one is
     * created, started and resumed. The screens behind it stop, those that finished are destroyed; then the main looper runs.
     */
    public static Activity start(Intent intent) {
        if (RuntimeEnvironment.getApplication() != process) {
            newProcess();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
            boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            ActivityController<? extends Activity> running = null;
            for (ActivityController<? extends Activity> screen : stack) {
                running = screen.get().getClass() == type && !screen.get().isFinishing() ? screen : running;
            }
            if (running != null && (mode >= ActivityInfo.LAUNCH_SINGLE_TASK || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                for (int i = stack.indexOf(running) + 1; i < stack.size(); i++) {
                    stack.get(i).get().finish();
                }
                if (!singleTop && mode < ActivityInfo.LAUNCH_SINGLE_TASK) {    // CLEAR_TOP alone: it closes too, a new one starts
                    running.get().finish();
                    running = null;
                }
            } else if (running != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) == 0
                    && !(singleTop && running == stack.get(stack.size() - 1))) {
                running = null;
            }
            if (!stack.isEmpty() && state(stack.get(stack.size() - 1)).equals("RESUMED")) {
                stack.get(stack.size() - 1).pause();
            }
            if (running != null) {
                stack.remove(running);
                stack.add(running);
                if (state(running).equals("STOPPED")) {
                    running.restart();
                }
                running.newIntent(intent).resume();
            } else {
                stack.add(Robolectric.buildActivity(type, intent).setup());
            }
            current = stack.get(stack.size() - 1).get();
            behind();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return current;
    }

    /** Where Robolectric last took a screen in its lifecycle (RESUMED, PAUSED, STOPPED, DESTROYED...). */
    private static String state(ActivityController<? extends Activity> screen) {
        return String.valueOf((Object) ReflectionHelpers.getField(screen, "currentState"));
    }

    /** As Android leaves a screen that has left the front: paused, stopped, and destroyed once it has finished. */
    private static void leave(ActivityController<? extends Activity> screen) {
        if (state(screen).equals("RESUMED")) {
            screen.pause();
        }
        if (!state(screen).matches("STOPPED|DESTROYED")) {
            screen.stop();
        }
        if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
            screen.destroy();
        }
    }

    /** The screens behind the one in front leave it; those destroyed go from the stack. */
    private static void behind() {
        for (ActivityController<? extends Activity> screen : new ArrayList<>(stack)) {
            if (screen.get() != current) {
                leave(screen);
                if (screen.get().isDestroyed()) {
                    stack.remove(screen);
                }
            }
        }
    }

    /**
     * Lets the app answer a step as a user waits for it: the requests it sent are answered and handed to the main thread
     * (waiting up to twenty seconds), the main looper runs what is due, the window in front is drawn (views that move
     * while drawn move), and the app's time runs on to the tasks due within three seconds of the step, at least a
     * user's pace (1.2 s) on.
     */
    public static void settle() {
        settle(3000);
    }

    /** The same, the app's time running to the tasks due within this many milliseconds of the step. */
    private static void settle(long ahead) {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = SystemClock.uptimeMillis(), pace = Math.min(ahead, 1200);
        long least = System.nanoTime() + 330_000_000L, bound = System.nanoTime() + 20_000_000_000L;
        for (int quiet = 0; quiet < 2; quiet++) {    // quiet twice: a thread just handed a request has started on it
            if (RuntimeEnvironment.getApplication() == process) {
                services();
            }
            looper.idle();
            View front = current == null ? null : window();    // none before the first screen starts
            if (front != null && front.getWidth() > 0) {
                front.draw(new Canvas());
            }
            long next = looper.getNextScheduledTaskTime().toMillis(), now = SystemClock.uptimeMillis();
            if (answering() && System.nanoTime() < bound || next != 0 && next <= now) {
                quiet = -1;
            } else if (next != 0 && next <= start + ahead) {
                looper.runToNextTask();
                quiet = -1;
                continue;
            } else if (now < start + pace) {
                looper.idleFor(Duration.ofMillis(start + pace - now));
                quiet = -1;
                continue;
            } else if (System.nanoTime() < least) {    // the app's own guards read the wall clock: a step takes a third of a second
                quiet = -1;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Whether a request of the app is on its way: a thread of the stand-in server, of OkHttp's dispatchers, of RxJava's
     * io scheduler or of the image loader (Universal Image Loader's pools) is at work (not waiting in its pool for the next task;
     * one just handed a task still shows that frame until it runs, but no longer waits). */
    private static boolean answering() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            String name = thread.getKey().getName();
            if (name.equals("stub-server") || name.startsWith("OkHttp") && !name.equals("OkHttp ConnectionPool")
                    || name.startsWith("RxCachedThreadScheduler") || name.startsWith("uil-pool-")) {
                Thread.State state = thread.getKey().getState();
                boolean waiting = false;
                for (StackTraceElement frame : thread.getValue()) {
                    waiting |= frame.getMethodName().equals("getTask");
                }
                if (!waiting || state != Thread.State.WAITING && state != Thread.State.TIMED_WAITING) {
                    return true;
                }
            }
        }
        return false;
    }

    /** As Android does with each start of one of the app's services: creates the service once, then hands it the start;
     * one that has stopped itself is destroyed (the next start creates it again). */
    private static void services() {
        services.entrySet().removeIf(running -> {
            ShadowService shadow = shadowOf(running.getValue().get());
            int id = Math.max(shadow.getStopSelfId(), shadow.getStopSelfResultId());    // 0: stopSelf(), else the start it ends
            boolean stopped = shadow.isStoppedBySelf() && (id == 0 || id == lastStart.get(running.getKey()));
            if (stopped) {
                running.getValue().destroy();
            }
            return stopped;
        });
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
            if (handed.add(intent) && info != null) {
                ServiceController<? extends Service> service = services.get(info.serviceInfo.name);
                if (service == null) {
                    try {
                        service = Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(Service.class), intent).create();
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                    services.put(info.serviceInfo.name, service);
                }
                lastStart.put(info.serviceInfo.name, handed.size());
                service.withIntent(intent).startCommand(0, handed.size());
            }
        }
    }

    /** Presses back as Android delivers it: the key, down then up, to the window in front (a drop-down, a dialog or the
     * screen), answered at once (the app's time runs a user's pace on); in another app, back returns to the screen it left.
     * Returns the screen in front after it. */
    public static Activity back() {
        if (!returned() && !current.isFinishing()) {
            View front = window();
            front.getViewRootImpl().touchModeChanged(true);    // as a finger leaves it: only views focusable in touch mode keep focus
            shadowOf(Looper.getMainLooper()).idle();
            long now = SystemClock.uptimeMillis();
            front.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            front.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        }
        settle(1200);
        return next();
    }

    /** From another app back to the app: the screen it left restarts and resumes; false if the app is in front. */
    private static boolean returned() {
        ActivityController<? extends Activity> front = stack.get(stack.size() - 1);
        if (!state(front).equals("STOPPED") || front.get().isFinishing()) {
            return false;
        }
        front.restart().resume();
        return true;
    }

    /**
     * Starts the activities the app asked for since the last step; while the one in front has finished, goes back to
     * the one below it, handing on its result as Android does. Returns the one in front.
     */
    public static Activity next() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || current.isFinishing() && !current.isDestroyed()) {
            if (intent != null && (intent.getComponent() == null    // for another app: the dialer, a share sheet...
                    || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))) {
                outside.add(intent);
                ActivityController<? extends Activity> front = stack.get(stack.size() - 1);
                if (state(front).equals("RESUMED") && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                    // the other app comes in front of the screen (a permission dialog only shows over it)
                    front.pause().stop();
                }
            } else if (intent != null) {
                start(intent);
            }
            if (intent != null) {
                continue;
            }
            // the one in front finished: Android pauses it, resumes the one below (handing on its result), then destroys it
            ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1);
            Activity done = finished.get();
            if (state(finished).equals("RESUMED")) {
                finished.pause();
            }
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                current = below.get();
                ShadowActivity.IntentForResult asked;
                while ((asked = shadowOf(current).getNextStartedActivityForResult()) != null) {
                    if (asked.requestCode >= 0 && asked.intent.getComponent() != null
                            && asked.intent.getComponent().getClassName().equals(done.getClass().getName())) {
                        shadowOf(current).callOnActivityResult(asked.requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    }
                }
                if (!current.isFinishing()) {
                    below.restart().resume();
                }
            }
            leave(finished);
            settle();
        }
        behind();
        return current;
    }

    /** Android's permission dialog: the user allows what the app asked for. */
    public static void allow() {
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        settle();
    }

    /** Android's picker, which the app opened for a result: the user picks this file and is back in the app. */
    public static void pick(File file) {
        next();
        ShadowActivity.IntentForResult request = shadowOf(current).getNextStartedActivityForResult();
        shadowOf(current).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        returned();
        settle();
    }

    /** Android's camera, which the app opened for a result, while Android, short of memory, recreates the screen behind
     * it: the camera saves this picture where the app asked, and the user is back in the new screen. */
    public static void photoAfterRecreation(File picture) throws java.io.IOException {
        next();
        ShadowActivity.IntentForResult request = shadowOf(current).getNextStartedActivityForResult();
        try (java.io.OutputStream out = current.getContentResolver().openOutputStream(
                request.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            java.nio.file.Files.copy(picture.toPath(), out);
        }
        current = stack.get(stack.size() - 1).recreate().get();
        shadowOf(current).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        returned();
        settle();
    }

    /** The window in front: a drop-down that shows, else the latest dialog that still shows, else the current activity's. */
    public static View window() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && activity(popup.getContentView().getContext()) == current) {
            return popup.getContentView().getRootView();
        }
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    /** The latest dialog of the screen in front that still shows, or null. */
    public static Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && activity(dialogs.get(i).getContext()) == current) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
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
                : text.startsWith("#") ? located(text.substring(1)) : find(window(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(window()));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {     // an item of a list or grid view
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            view = (View) view.getParent();
        }
        if (view.isEnabled()) {    // a disabled view takes no tap
            view.performClick();
        }
        settle();
    }

    /** A finger dragged down the view (up where to < from, in the view's pixels) in steps of a frame (20 px in 16 ms), as
     * a swipe is: its window takes the touches where the view shows. */
    public static void drag(View view, int from, int to) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View front = view.getRootView();
        long down = SystemClock.uptimeMillis(), t = down;
        front.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, at[0] + 100, at[1] + from, 0));
        for (int y = from; Math.abs(to - y) >= 20; y += Integer.signum(to - from) * 20) {
            front.dispatchTouchEvent(MotionEvent.obtain(down, t += 16, MotionEvent.ACTION_MOVE, at[0] + 100, at[1] + y, 0));
        }
        front.dispatchTouchEvent(MotionEvent.obtain(down, t + 16, MotionEvent.ACTION_UP, at[0] + 100, at[1] + to, 0));
    }

    /** Types into the view in front with this id name, as a user would. */
    public static void type(String id, String text) {
        ((TextView) located(id)).setText(text);
    }

    /** The shown view with this id name in front, or beside a popup (such as a list of earlier accounts under a field). */
    public static View located(String name) {
        View view = shown(window(), id(name));
        return view != null ? view : shown(current.getWindow().getDecorView(), id(name));
    }

    public static int id(String name) {
        return current.getResources().getIdentifier(name, "id", current.getPackageName());
    }

    /** The view with this id that is shown (not inside a hidden parent, such as a hidden fragment's). */
    public static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static ViewPager pager(View view) {
        return first(view, ViewPager.class);
    }

    /** The first view of this type in a window, in layout order; null if none. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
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

    /** Android's navigateUpTo: the screen closes with those between it and the destination, where that runs below it. */
    @org.robolectric.annotation.Implements(className = "android.app.ActivityClient", isInAndroidSdk = false)
    public static class Up {
        @org.robolectric.annotation.Implementation
        protected boolean navigateUpTo(android.os.IBinder token, Intent up, String resolvedType, int resultCode, Intent resultData) {
            int from = stack.size() - 1;
            while (from >= 0 && ReflectionHelpers.getField(stack.get(from).get(), "mToken") != token) {
                from--;
            }
            int to = from - 1;
            while (to >= 0 && !stack.get(to).get().getClass().getName().equals(up.getComponent().getClassName())) {
                to--;
            }
            if (from < 0) {
                return false;
            }
            for (int i = from; i > (to >= 0 ? to : from - 1); i--) {
                stack.get(i).get().finish();
            }
            return true;
        }
    }

    /** Android's key-frame interpolator, with which a scrolled view fades its scroll bars out (Robolectric's never reaches the
     * last frame, and the view redraws for ever): the bars are faded at once. */
    @org.robolectric.annotation.Implements(android.graphics.Interpolator.class)
    public static class Fade {
        @org.robolectric.annotation.Implementation
        protected android.graphics.Interpolator.Result timeToValues(int msec, float[] values) {
            return android.graphics.Interpolator.Result.FREEZE_END;
        }
    }

    /** Android's image decoder for a picture opened through a content provider (Robolectric's leaves it undecoded on SDK 35). */
    @org.robolectric.annotation.Implements(value = android.graphics.ImageDecoder.class, isInAndroidSdk = false)
    public static class Pictures extends org.robolectric.shadows.ShadowImageDecoder {
        @org.robolectric.annotation.Implementation
        protected static android.graphics.ImageDecoder nCreate(java.io.FileDescriptor fd, long length, boolean preferAnimation,
                android.graphics.ImageDecoder.Source source) {
            return nCreate(new java.io.FileInputStream(fd), new byte[8192], preferAnimation, source);
        }
    }
}
