/*
 * Wraps a platform CountDownTimer and reports the time left to one listener as zero-padded hour,
 * minute and second strings. Each constructor sets the total length and tick interval and builds
 * the timer at once, and start() runs it. The listener is read on every tick, so it may be set
 * before or after start(). cancel() stops and drops the timer, so a later start() builds a fresh
 * one from the full original length, not the time left; recycle() also clears the listener.
 */
package com.velbetec.hnn.utils.helper;

import android.os.CountDownTimer;

import com.xuexiang.xutil.data.DateUtils;

/**
 * @Description 倒计时工具封装
 */
public class CountDownHelper01 {
    private CountDownTimer mCountDownTimer;
    private OnCountDownListener mListener;
    private long mCountDownTime, mInterval;

    // 倒计时时长 = formJoinHdTime - (activityEndTime - jSystemTimeMills)，时间字符串按 DateUtils.yyyyMMddHHmmss 解析
    public CountDownHelper01(String activityEndTime, String jSystemTimeMills, long formJoinHdTime) {
        this.mInterval = 1000L;
        // Example: formJoinHdTime 600000 with an end time two minutes after the system time gives
        // 600000 - 120000 = 480000 ms. A result of zero or less makes the platform timer finish as
        // soon as it starts.
        this.mCountDownTime = formJoinHdTime - (DateUtils.string2Millis(activityEndTime, DateUtils.yyyyMMddHHmmss.get()) - DateUtils.string2Millis(jSystemTimeMills, DateUtils.yyyyMMddHHmmss.get()));
        initCountDownTimer();
    }

    public CountDownHelper01(long totalTime) {
        this(totalTime, 1000L);
    }

    public CountDownHelper01(long totalTime, long interval) {
        this.mCountDownTime = totalTime;
        this.mInterval = interval;
        initCountDownTimer();
    }


    private void initCountDownTimer() {
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(mCountDownTime, mInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 将毫秒转换成小时，分钟，秒
                    String hour = String.format("%02d", millisUntilFinished / 1000 / 3600);
                    // Example: 3725000 ms is 3725 s, giving "01" hours, (3725 % 3600) / 60 = "02"
                    // minutes and 3725 % 60 = "05" seconds. Hours do not wrap at 24, so 90000000
                    // ms shows "25".
                    String minute = String.format("%02d", (millisUntilFinished / 1000 % 3600) / 60);
                    String second = String.format("%02d", (millisUntilFinished / 1000 % 60));
                    if (mListener != null) {
                        mListener.onCountDown(hour, minute, second);
                    }
                }

                @Override
                public void onFinish() {
                    if (mListener != null) {
                        mListener.onFinished();
                    }
                }
            };
        }
    }


    /**
     * 开启倒计时
     */
    public void start() {
        initCountDownTimer();
        mCountDownTimer.start();
    }

    /**
     * 设置倒计时的监听器
     *
     * @param listener
     */
    public CountDownHelper01 setOnCountDownListener(OnCountDownListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 全部停止，倒计时结束
     */
    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    public void recycle() {
        cancel();
        mListener = null;
    }

    /**
     * 倒计时监听器
     */
    public interface OnCountDownListener {
        void onCountDown(String hour, String minute, String second);

        void onFinished();
    }


}
