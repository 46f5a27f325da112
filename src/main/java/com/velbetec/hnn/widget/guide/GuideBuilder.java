package com.velbetec.hnn.widget.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导:页面上盖一层半透明遮罩,依次高亮 targetViews 中的每个 View 并显示 Component 给出的说明,
 * 点击进入下一个,最后一个之后消失
 */
public class GuideBuilder {

    private final Activity activity;
    private final List<View> targetViews = new ArrayList<>();
    private final List<String> tips = new ArrayList<>();
    private Component component;
    private int alpha = 150;
    private int highTargetCorner;
    private int highTargetGraphStyle;
    private boolean overlayTarget;
    private boolean outsideTouchable;
    private OnVisibilityChangedListener onVisibilityChangedListener;

    /** 显示某一项和整个引导消失时的回调 */
    public abstract static class OnVisibilityChangedListener {
        public abstract void onShown(int index);

        public abstract void onDismiss();
    }

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    /** 依次高亮的 View */
    public GuideBuilder addTargetViewList(List<View> views) {
        targetViews.addAll(views);
        return this;
    }

    /** 每个高亮区域的说明文字,交给 Component */
    public GuideBuilder addTipsList(List<String> list) {
        tips.addAll(list);
        return this;
    }

    public GuideBuilder setComponent(Component component) {
        this.component = component;
        return this;
    }

    /** 遮罩透明度 0-255 */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** 高亮区域圆角(dp) */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.highTargetCorner = corner;
        return this;
    }

    /** 高亮区域形状:0 矩形,1 圆角矩形 */
    public GuideBuilder setHighTargetGraphStyle(int style) {
        this.highTargetGraphStyle = style;
        return this;
    }

    /** 点击高亮区域时是否也交给下面的 View */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /** 为 true 时点击遮罩任意处都可以关闭整个引导 */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        this.outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public Guide createGuide() {
        return new Guide();
    }

    /** 引导遮罩 */
    @SuppressLint("ViewConstructor")
    public class Guide extends FrameLayout {

        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF targetRect = new RectF();
        private final float density;
        private int index = -1;

        Guide() {
            super(activity);
            density = activity.getResources().getDisplayMetrics().density;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            maskPaint.setColor(Color.argb(alpha, 0, 0, 0));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
        }

        /** 显示第一项 */
        public void show() {
            if (targetViews.isEmpty()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (getParent() == null) {
                content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            showIndex(0);
        }

        private void showIndex(int i) {
            index = i;
            removeAllViews();
            View target = targetViews.get(i);
            int[] location = new int[2];
            int[] self = new int[2];
            target.getLocationInWindow(location);
            getLocationInWindow(self);
            float left = location[0] - self[0];
            float top = location[1] - self[1];
            targetRect.set(left, top, left + target.getWidth(), top + target.getHeight());
            if (component != null) {
                targetRect.left -= component.getPaddingLeft() * density;
                targetRect.top -= component.getPaddingTop() * density;
                targetRect.right += component.getPaddingRight() * density;
                targetRect.bottom += component.getPaddingBottom() * density;
                View view = component.getView(LayoutInflater.from(activity), i < tips.size() ? tips.get(i) : "", i);
                addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                placeComponent(view);
            }
            invalidate();
            if (onVisibilityChangedListener != null) {
                onVisibilityChangedListener.onShown(i);
            }
        }

        /** 按 anchor / fitPosition / 偏移放置说明 View */
        private void placeComponent(final View view) {
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            float x;
            float y;
            int anchor = component.getAnchor();
            int fit = component.getFitPosition();
            if (anchor == 1 || anchor == 3) {
                x = anchor == 1 ? targetRect.left - w : targetRect.right;
                y = fit == 32 ? targetRect.top : fit == 16 ? targetRect.bottom - h : targetRect.centerY() - h / 2f;
            } else {
                x = fit == 32 ? targetRect.left : fit == 16 ? targetRect.right - w : targetRect.centerX() - w / 2f;
                y = anchor == 2 ? targetRect.top - h : anchor == 4 ? targetRect.bottom : targetRect.centerY() - h / 2f;
            }
            view.setX(x + component.getXOffset() * density);
            view.setY(y + component.getYOffset() * density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            if (index >= 0) {
                if (highTargetGraphStyle == 1) {
                    float r = highTargetCorner * density;
                    canvas.drawRoundRect(targetRect, r, r, clearPaint);
                } else {
                    canvas.drawRect(targetRect, clearPaint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                boolean inTarget = targetRect.contains(event.getX(), event.getY());
                if (inTarget && overlayTarget) {
                    targetViews.get(index).performClick();
                }
                if (outsideTouchable && !inTarget) {
                    dismiss();
                } else if (index + 1 < targetViews.size()) {
                    showIndex(index + 1);
                } else {
                    dismiss();
                }
            }
            return true;
        }

        public void dismiss() {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (onVisibilityChangedListener != null) {
                onVisibilityChangedListener.onDismiss();
            }
        }
    }
}
