// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a number in a red (or given)
// round badge drawn over the top right corner of the target view, in the target's overlay (the
// target's layout is left as it is); 0 hides it.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BadgeView extends View implements Badge {
    private final float mDensity;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable mBackground;
    private View mTarget;
    private int mNumber;
    private boolean mShown;
    private float mPadding;
    private float mOffsetX;
    private float mOffsetY;

    private final Drawable mBadge = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            if (!mShown || mTarget == null) {
                return;
            }
            String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
            float textWidth = mTextPaint.measureText(text);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float height = fm.descent - fm.ascent + 2 * mPadding;
            float width = Math.max(height, textWidth + 2 * mPadding + height / 2);
            float right = mTarget.getWidth() - mOffsetX;
            float top = mOffsetY;
            Rect bounds = new Rect(Math.round(right - width), Math.round(top), Math.round(right), Math.round(top + height));
            if (mBackground != null) {
                mBackground.setBounds(bounds);
                mBackground.draw(canvas);
            } else {
                canvas.drawRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, height / 2, height / 2, mBackgroundPaint);
            }
            canvas.drawText(text, bounds.exactCenterX() - textWidth / 2, top + mPadding - fm.ascent, mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public BadgeView(Context context) {
        super(context);
        mDensity = getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(10 * mDensity);
        mBackgroundPaint.setColor(Color.RED);
        mPadding = 2 * mDensity;
    }

    @Override
    public Badge bindTarget(View target) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mBadge);
        }
        mTarget = target;
        target.getOverlay().add(mBadge);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> mBadge.setBounds(0, 0, r - l, b - t));
        mBadge.setBounds(0, 0, target.getWidth(), target.getHeight());
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        mNumber = number;
        // A negative number hides the badge here, just as 0 does, while XUI's BadgeView draws a
        // plain dot with no number for a negative value.
        mShown = number > 0;
        return refresh();
    }

    @Override
    public void hide(boolean animate) {
        mShown = false;
        refresh();
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        mBackground = drawable;
        return refresh();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackground = null;
        mBackgroundPaint.setColor(color);
        return refresh();
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        return refresh();
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        mTextPaint.setTextSize(isDpValue ? size * mDensity : size);
        return refresh();
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? padding * mDensity : padding;
        return refresh();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        return refresh();
    }

    private Badge refresh() {
        mBadge.invalidateSelf();
        if (mTarget != null) {
            mTarget.invalidate();
        }
        return this;
    }
}
