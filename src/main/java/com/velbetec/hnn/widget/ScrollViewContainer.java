/*
 * Stacks two pages vertically and slides them together by moveLen, the distance the first page is
 * pushed up. dispatchTouchEvent sees vertical drags before the children do. It takes over when the
 * first page cannot scroll further down and the finger moves up, or when canPullDown is set on the
 * second page and the finger moves down. It then updates moveLen and lays the pages out again. On
 * release, animateTo snaps to one page and reports a page change, and onLayout places both pages
 * from moveLen.
 */
package com.velbetec.hnn.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 上下两页的容器(商品详情):第一页拉到底后继续上拉进入第二页,第二页在顶部下拉回到第一页
 * 第一个子 View 为第一页,第二个子 View 为第二页
 */
public class ScrollViewContainer extends RelativeLayout {

    /** 第一页已到底,可以上拉 */
    public static boolean canPullUp;
    /** 第二页已到顶,可以下拉 */
    public static boolean canPullDown;

    private static final int STATE_FIRST = 0;
    private static final int STATE_SECOND = 1;

    private View topView;
    private View bottomView;
    private int viewHeight;
    private int state = STATE_FIRST;
    /** 第一页向上移动的距离,0 到 viewHeight */
    private float moveLen;
    private float lastY;
    private boolean dragging;
    private ValueAnimator animator;
    private OnScrollUpDownListener listener;

    /** 翻到第二页 scrollUpDown,回到第一页 scrollDownUp */
    public abstract static class OnScrollUpDownListener {
        public abstract void scrollUpDown();

        public abstract void scrollDownUp();
    }

    public ScrollViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollUpDownListener(OnScrollUpDownListener listener) {
        this.listener = listener;
    }

    /** 回到第一页 */
    public void upToFirstContent() {
        animateTo(0, STATE_FIRST);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (topView == null || bottomView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                // 上下拖动归两页自己(第一页滚动、翻页),外层滚动的父 View 不拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                // A new touch stops a running snap and leaves moveLen where it was, so the finger
                // can catch the pages mid-slide.
                if (animator != null) {
                    animator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                if (state == STATE_FIRST) {
                    // Rechecked on every move while on the first page; true once that page can no
                    // longer scroll down.
                    canPullUp = !topView.canScrollVertically(1);
                }
                // Once started, the pull goes in either direction, clamped to 0 through
                // viewHeight. Example: viewHeight 1000, moveLen 0, finger up 30px gives moveLen 30
                // and the first page drawn at -30.
                if (state == STATE_FIRST && canPullUp && (dy < 0 || moveLen > 0)) {
                    dragging = true;
                    moveLen = Math.max(0, Math.min(viewHeight, moveLen - dy));
                } else if (state == STATE_SECOND && canPullDown && (dy > 0 || moveLen < viewHeight)) {
                    dragging = true;
                    moveLen = Math.max(0, Math.min(viewHeight, moveLen - dy));
                }
                if (dragging) {
                    requestLayout();
                    // Children get a cancel instead of the move, so they drop their own scrolling
                    // and clicks; dragging stays true until the finger lifts.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == STATE_FIRST) {
                        // Snaps by an eighth of the height: with viewHeight 800, a first-page pull
                        // over 100px goes to the second page, and on the second page moveLen under
                        // 700 returns to the first.
                        if (moveLen > viewHeight / 8f) {
                            animateTo(viewHeight, STATE_SECOND);
                        } else {
                            animateTo(0, STATE_FIRST);
                        }
                    } else {
                        if (moveLen < viewHeight * 7 / 8f) {
                            animateTo(0, STATE_FIRST);
                        } else {
                            animateTo(viewHeight, STATE_SECOND);
                        }
                    }
                    return true;
                }
                // Without a drag, pages left between rest positions, for example by a snap stopped
                // at touch down, are animated back to the current page.
                float rest = state == STATE_SECOND ? viewHeight : 0;
                if (moveLen != rest) {
                    animateTo(rest, state);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** 子 View(如图片的横向 ViewPager)放开拦截时,外层的父 View 仍不拦截这次拖动 */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(true);
    }

    private void animateTo(float target, final int newState) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(moveLen, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveLen = (float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.start();
        // State and listener change when the animation starts, not when it ends, and only when the
        // page actually changes.
        if (newState != state) {
            state = newState;
            if (state == STATE_SECOND) {
                canPullDown = true;
                if (listener != null) {
                    listener.scrollUpDown();
                }
            } else if (listener != null) {
                listener.scrollDownUp();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are taken once, from the first measure that has at least two.
        if (topView == null && getChildCount() >= 2) {
            topView = getChildAt(0);
            bottomView = getChildAt(1);
        }
        viewHeight = getMeasuredHeight();
        // While resting on the second page, moveLen follows a new height so that page stays fully
        // shown.
        if (state == STATE_SECOND && !dragging && (animator == null || !animator.isRunning())) {
            moveLen = viewHeight;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (topView == null || bottomView == null) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        // The first page is shifted up by moveLen and the second sits right below it: top height
        // 1000 and moveLen 1000 put the first page at -1000 to 0 and start the second at 0.
        int offset = (int) moveLen;
        topView.layout(0, -offset, topView.getMeasuredWidth(), topView.getMeasuredHeight() - offset);
        bottomView.layout(0, topView.getMeasuredHeight() - offset, bottomView.getMeasuredWidth(),
                topView.getMeasuredHeight() - offset + bottomView.getMeasuredHeight());
    }
}
