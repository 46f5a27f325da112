/*
 * Drives a countdown on a bound button: each tick disables it and shows the whole seconds left,
 * and when the timer finishes the button is enabled again with a retry label.
 */
package com.velbetec.hnn.helper;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * @description 倒计时
 */
public class CountDownHelper extends CountDownTimer {

    Button btnCode;

    public CountDownHelper(long millisInFuture, long countDownInterval, Button btnCode) {
        super(millisInFuture, countDownInterval);
        this.btnCode = btnCode;
    }

    @Override
    public void onFinish() {
        btnCode.setText("点击重新获取");
        btnCode.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btnCode.setEnabled(false);
        // The milliseconds are divided by 1000 in integer arithmetic, so 59999 ms shows as 59s.
        btnCode.setText("剩余" + String.format("%ss", (millisUntilFinished / 1000)));
    }
}
