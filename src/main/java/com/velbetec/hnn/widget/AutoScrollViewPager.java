/*
 * Pages a ViewPager by itself by posting a self-rescheduling task to a main-thread handler every
 * interval milliseconds. startAutoScroll arms the task and stopAutoScroll removes it. A touch
 * pauses the task until the finger lifts. scrollOnce picks the next page from direction and
 * whether to wrap at the ends.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 自动轮播的 ViewPager
 */
public class AutoScrollViewPager extends ViewPager {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    /** 滑到边界时不处理 */
    public static final int SLIDE_BORDER_MODE_NONE = 0;
    /** 滑到边界时交给父 View */
    public static final int SLIDE_BORDER_MODE_TO_PARENT = 2;

    /**
     * Delay between automatic steps, in milliseconds; it is read each time a step is scheduled.
     */
    private long interval = 1500;
    private int direction = RIGHT;
    private boolean isCycle = true;
    private boolean stopScrollWhenTouch = true;
    private int slideBorderMode = SLIDE_BORDER_MODE_NONE;
    private boolean isBorderAnimation = true;

    private boolean isAutoScroll = false;
    /**
     * Set only when a touch paused scrolling, so lifting the finger restarts only what the touch
     * stopped.
     */
    private boolean isStopByTouch = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            // Scheduling the next step from inside the task keeps the loop going until its
            // callbacks are removed.
            sendScrollMessage(interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        sendScrollMessage(interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    public boolean isAutoScroll() {
        return isAutoScroll;
    }

    private void sendScrollMessage(long delay) {
        // Removing first keeps at most one step pending, so repeated starts don't speed up the
        // paging.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, delay);
    }

    /** 向 direction 方向翻一页 */
    public void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // With no adapter, no pages or only one page, there is nothing to page.
        if (count <= 1) {
            return;
        }
        int current = getCurrentItem();
        // Any direction other than LEFT moves right.
        int next = direction == LEFT ? current - 1 : current + 1;
        if (next < 0) {
            if (isCycle) {
                setCurrentItem(count - 1, isBorderAnimation);
            }
        } else if (next == count) {
            if (isCycle) {
                setCurrentItem(0, isBorderAnimation);
            }
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
                isStopByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isStopByTouch) {
                isStopByTouch = false;
                startAutoScroll();
            }
        }
        // On the first or last page the parent may intercept again, so a swipe past the edge can
        // move the parent.
        if (slideBorderMode == SLIDE_BORDER_MODE_TO_PARENT && getAdapter() != null) {
            int current = getCurrentItem();
            if (current == 0 || current == getAdapter().getCount() - 1) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending step so a detached pager isn't paged; isAutoScroll keeps its value.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public void setBorderAnimation(boolean isBorderAnimation) {
        this.isBorderAnimation = isBorderAnimation;
    }
}
