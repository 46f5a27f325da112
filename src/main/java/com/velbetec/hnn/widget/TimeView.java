/*
 * Counts down once a second, shows the time left as days, hours, minutes and seconds, and calls
 * the listener when it reaches zero. start and detaching from the window both cancel the previous
 * timer, so only one runs at a time.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 倒计时文字:剩余 x天x时x分x秒,结束时回调
 */
public class TimeView extends AppCompatTextView {

    private CountDownTimer timer;

    public interface OnCountdownEndListener {
        void onCountdownEnd();
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 开始倒计时,millis 为剩余毫秒 */
    public void start(final OnCountdownEndListener listener, long millis) {
        cancel();
        // Zero or negative time shows all zeros and reports the end at once, without a timer.
        if (millis <= 0) {
            setText(format(0));
            if (listener != null) {
                listener.onCountdownEnd();
            }
            return;
        }
        // The full time is shown before the first tick.
        setText(format(millis));
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                setText(format(0));
                if (listener != null) {
                    listener.onCountdownEnd();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private static String format(long millis) {
        // Seconds round down: 90061000 ms shows 剩余1天1时1分1秒, and 999 ms already shows all zeros.
        long s = millis / 1000;
        return "剩余" + s / 86400 + "天" + s % 86400 / 3600 + "时" + s % 3600 / 60 + "分" + s % 60 + "秒";
    }

    @Override
    protected void onDetachedFromWindow() {
        // A cancelled timer fires no more ticks or onFinish, so the listener is not called after
        // the view detaches.
        cancel();
        super.onDetachedFromWindow();
    }
}
