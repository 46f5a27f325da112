/*
 * Countdown bound to one button: each tick disables it and shows the whole seconds left, rounded
 * down, and when time runs out it re-enables the button with a retry label.
 */
package com.velbetec.hnn.utils.helper;

import android.os.CountDownTimer;
import android.widget.Button;

public class CountDownHelper extends CountDownTimer{
    Button btnCode;

    public CountDownHelper(long millisInFuture, long countDownInterval, Button btn) {
        super(millisInFuture, countDownInterval);
        this.btnCode = btn;
    }

    @Override
    public void onFinish() {
        btnCode.setText("点击重新获取");
        btnCode.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btnCode.setEnabled(false);
        btnCode.setText("剩余" + String.format("%ss",millisUntilFinished / 1000));
    }
}
