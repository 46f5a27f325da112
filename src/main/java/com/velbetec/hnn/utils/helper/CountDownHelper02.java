/*
 * Countdown wrapper like CountDownHelper01, but each tick reports the time left as whole days,
 * hours, minutes and seconds as numbers rather than padded strings. Constructors fix the total
 * length and interval and build the timer, and start() runs it. cancel() discards the timer, so
 * the next start() begins again from the full length; recycle() also drops the listener.
 */
package com.velbetec.hnn.utils.helper;

import android.os.CountDownTimer;

import com.xuexiang.xutil.data.DateUtils;

/**
 * @Description 倒计时工具封装
 */
public class CountDownHelper02 {
    private CountDownTimer mCountDownTimer;
    private OnCountDownListener mListener;
    private long mCountDownTime, mInterval;

    /**
     * 倒计时时长 = formJoinHdTime - (activityEndTime - jSystemTimeMills)，时间字符串按 DateUtils.yyyyMMddHHmmss 解析
     * @param activityEndTime
     * @param jSystemTimeMills
     * @param formJoinHdTime
     * */
    public CountDownHelper02(String activityEndTime, String jSystemTimeMills, long formJoinHdTime) {
        this.mInterval = 1000L;
        this.mCountDownTime = formJoinHdTime - (DateUtils.string2Millis(activityEndTime, DateUtils.yyyyMMddHHmmss.get()) - DateUtils.string2Millis(jSystemTimeMills, DateUtils.yyyyMMddHHmmss.get()));
        initCountDownTimer();
    }

    public CountDownHelper02(long totalTime) {
        this(totalTime, 1000L);
    }

    /**
     * 时间换算单位
     * */
    private long secondsInAMinute = 60L;

    private long minutesInAnHour = 60L;

    private long hoursInADay = 24L;

    /**
     * The unit fields' initializers run before this body, although they are written after the
     * earlier constructors. So the values are 60, 60 and 24 when initCountDownTimer builds the
     * timer, and the other constructors get the same values.
     */
    public CountDownHelper02(long totalTime, long interval) {
        this.mCountDownTime = totalTime;
        this.mInterval = interval;
        initCountDownTimer();
    }


    private void initCountDownTimer() {
        if (mCountDownTimer == null) {
            // The timer is built only when none exists, so repeated start() calls restart the same
            // timer until cancel() clears it.
            mCountDownTimer = new CountDownTimer(mCountDownTime, mInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    /**
                     * 获取天
                     */
                    long days = millisUntilFinished / (1000 * secondsInAMinute * minutesInAnHour * hoursInADay);

                    //获取小时
                    long minusDays = millisUntilFinished % (1000 * secondsInAMinute * minutesInAnHour * hoursInADay);
                    // Example: 90061000 ms holds one day of 86400000, leaving 3661000. That gives
                    // 1 hour with 61000 left, then 1 minute and 1 second.
                    long hours = minusDays / (1000 * secondsInAMinute * minutesInAnHour);

                    //获取分钟
                    minusDays = minusDays % (1000 * secondsInAMinute * minutesInAnHour);
                    long minutes = minusDays / (1000 * secondsInAMinute);
                    //获取秒
                    long second = minusDays % (1000 * secondsInAMinute) / 1000;

                    if (mListener != null) {
                        mListener.onCountDown(days,hours, minutes, second);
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
    public CountDownHelper02 setOnCountDownListener(OnCountDownListener listener) {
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
        void onCountDown(long days,long hour, long minute, long second);

        void onFinished();
    }


}
