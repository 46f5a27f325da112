package com.frame.core;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.frame.core.mvp.BaseMvpFragment;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.mvp.MvpBaseActivity;
import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.velbetec.hnn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The page template's order of calls, and a pull past the header starting a refresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameCorePageTest {

    static final List<String> calls = new ArrayList<>();

    public static class Page extends MvpBaseActivity<Pres> implements BaseMvpView {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected Pres initPresenter() {
            calls.add("initPresenter");
            return new Pres();
        }

        @Override
        protected int initPageLayoutID() {
            return 0;
        }

        @Override
        protected void init() {
            calls.add("page.init");
            super.init();
        }

        @Override
        public void initView() {
            calls.add("initView");
        }

        @Override
        public void initListener() {
            calls.add("initListener");
        }
    }

    public static class Pres implements BasePresenter {
        public void init() { calls.add("p.init"); }
        public void initPage() { calls.add("p.initPage"); }
        public void process(Bundle b) { calls.add("p.process"); }
        public void resume() { calls.add("p.resume"); }
        public void pause() { calls.add("p.pause"); }
        public void destroy() { calls.add("p.destroy"); }
    }

    public static class Frag extends BaseMvpFragment<FPres> implements BaseMvpView {
        @Override
        protected FPres initPresenter() {
            return new FPres(this);
        }

        @Override
        protected int initPageLayoutId() {
            return 0;
        }

        @Override
        public void initView() {
            calls.add("f.initView");
        }

        @Override
        public void initListener() {
            calls.add("f.initListener");
        }

        @Override
        protected void onPageFirstVisible() {
            calls.add("f.firstVisible");
        }

        @Override
        protected void onPageStart() {
            calls.add("f.start");
        }

        @Override
        protected void onPageEnd() {
            calls.add("f.end");
        }
    }

    public static class FPres extends BaseMvpPresenter<Frag> {
        FPres(Frag view) {
            super(view);
        }

        public void init() { calls.add("fp.init"); }
        public void process(Bundle b) { calls.add("fp.process"); }
        public void resume() { calls.add("fp.resume"); }
        public void pause() { calls.add("fp.pause"); }
        public void destroy() { calls.add("fp.destroy"); }
    }

    @Test
    public void fragmentSeesItsFirstShowAndHides() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        calls.clear();
        Frag frag = new Frag();
        page.switchFragment(android.R.id.content, null, frag, "f");
        ShadowLooper.idleMainLooper();
        assertTrue("alive", frag.isAlive());
        assertEquals(Arrays.asList("fp.init", "f.initView", "f.initListener", "fp.process",
                "f.firstVisible", "f.start", "fp.resume"), calls);
        calls.clear();
        page.switchFragment(android.R.id.content, frag, new Frag(), "g");
        ShadowLooper.idleMainLooper();
        assertEquals("f.end", calls.get(0));
    }

    @Test
    public void pageDrivesItsPresenterInOrder() {
        calls.clear();
        ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
        assertTrue(controller.get().isAlive());
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("initPresenter", "page.init", "p.init", "initView", "initListener",
                "p.initPage", "p.process", "p.resume", "p.pause", "p.destroy"), calls);
        assertFalse(controller.get().isAlive());
    }

    @Test
    public void pullPastHeaderStartsRefreshAndCompleteEndsIt() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        PtrClassicFrameLayout ptr = new PtrClassicFrameLayout(page);
        View content = new View(page);
        ptr.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000));
        page.setContentView(ptr, new ViewGroup.LayoutParams(800, 1200));
        ptr.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        ptr.layout(0, 0, 800, 1200);
        final int[] refreshes = {0};
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshes[0]++;
            }
        });
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 610; y += 20) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 610, 0));
        assertEquals(1, refreshes[0]);
        assertTrue(ptr.isRefreshing());
        ptr.refreshComplete();
        ShadowLooper.idleMainLooper();
        assertFalse(ptr.isRefreshing());
    }
}
