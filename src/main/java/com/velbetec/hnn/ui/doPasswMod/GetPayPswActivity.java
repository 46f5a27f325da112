/*
 * Lets a user with a bound phone prove their identity by SMS code before resetting the payment
 * password. init reads the stored mobile number and, if it is blank, shows a dialog that closes
 * the page. Otherwise the send button asks the server for an SMS and then runs a 60-second
 * countdown on that button. Typing a code enables the confirm button, and confirming sends the uid
 * and code to the server. On success the page opens ForgetPayPswActivity with the uid and closes.
 * The countdown is kept in a field so onDestroy can cancel it.
 */
package com.velbetec.hnn.ui.doPasswMod;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.CommonUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.userInfoMod.ContactInfoBindPhoneActivity;

/**
 * Description: 重置支付密码
 */

public class GetPayPswActivity extends IBaseAppCompatActivity implements View.OnClickListener {

    @Bind(R.id.et_code)
    EditText ed_forget_password_code;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.getcode_btn)
    Button getcode_btn;
    @Bind(R.id.tips)
    TextView tips;
    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Trimmed phone number from the stored user record; shown in tvPhone and checked for blank in
     * init.
     */
    private String mobile;

    /**
     * Last code read from the input box; getEdit refreshes it just before the empty check and the
     * server call.
     */
    private String code;
    private boolean isGetCode;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pay_psw;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    protected void init() {
        // Starts disabled because the code box starts empty; the text watcher enables it once the
        // user types.
        setBtnUnable();
        mobile = UserTabShare.getInstance().getMobile().trim();
        // A blank number means no phone is bound, so the dialog is shown, and every way of closing
        // it finishes this page.
        if (mobile.equals("")) {
            noBindPhoneDialog().show();
        }
        tvPhone.setText(mobile);
        code = ed_forget_password_code.getText().toString();
    }

    // Asks the user to bind a phone first; every way out of the dialog closes this page
    private AlertDialog noBindPhoneDialog() {
        return new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("您当前的账号还未绑定手机，请先绑定后再试!")
                .setNegativeButton("去绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(GetPayPswActivity.this, ContactInfoBindPhoneActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Any key event, including a first key press, closes both the dialog and the
                    // page; returning false leaves the event unconsumed.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        dialog.dismiss();
                        finish();
                        return false;
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        finish();
                    }
                }).create();
    }

    private void getEdit() {
        code = ed_forget_password_code.getText().toString();
    }

    private void setBtnUnable() {
        // Disabled look is grey text on the plain background colour; setBtnEnable swaps to white
        // text on the theme colour.
        btn.setTextColor(getResources().getColor(R.color.text_color_b9));
        btn.setBackgroundColor(getResources().getColor(R.color.bg));
        btn.setEnabled(false);
    }

    private void setBtnEnable() {
        btn.setTextColor(getResources().getColor(R.color.white_color));
        btn.setBackgroundColor(getResources().getColor(R.color.theme_color));
        btn.setEnabled(true);
    }

    @Override
    public void initPageView() {
        // Clears the default title so only tvTitle shows the page name.
        setTitle("");
        tvTitle.setText(R.string.forget_paypass);
    }

    @Override
    public void initPageViewListener() {
        btn.setOnClickListener(this);
        getcode_btn.setOnClickListener(this);

        ed_forget_password_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty box disables the button, so a lone space counts as content and
                // enables it.
                if (!TextUtils.isEmpty(ed_forget_password_code.getText().toString())) {
                    setBtnEnable();
                } else {
                    setBtnUnable();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Ignores taps that CommonUtils counts as a fast double click, so one tap sends one
        // request.
        if (CommonUtils.isFastDoubleClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn:
                getEdit();
                // This branch is only reached if the button was tapped while the box was empty; it
                // shows a hint in tips instead of calling the server.
                if (code.equals("")) {
                    tips.setText("*验证码不能为空");
                    return;
                }
                checkCode();
                break;
            case R.id.getcode_btn:
                sendSms();
                break;
        }
    }

    private void checkCode() {
        showLoadingDialog();
        // Disabled while the request runs so a second check cannot start; both callbacks enable it
        // again and hide the loading dialog.
        btn.setEnabled(false);
        MemberBean.checkCodeForFindPayPaw(UserTabShare.getInstance().getUid(), code, new
                CommJsonNoDataObserver(this) {
                    @Override
                    public void onSuccess() {
                        dismissLoadingDialog();
                        btn.setEnabled(true);
                        Bundle bundle = new Bundle();
                        // Passes the uid under the key "uid"; finishing afterwards means pressing
                        // back does not return to this page.
                        bundle.putString("uid", UserTabShare.getInstance().getUid());
                        launchActivity(ForgetPayPswActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        dismissLoadingDialog();
                        btn.setEnabled(true);
                        ToastUtil.showShort(GetPayPswActivity.this, msg);
                    }
                }, new NetworkConsumer());
    }

    public void sendSms() {
        // Stays disabled until the countdown ends or the request fails, which blocks a second SMS
        // during the wait.
        getcode_btn.setEnabled(false);
        showLoadingDialog();
        MemberBean.sendSmsForFindPayPaw(UserTabShare.getInstance().getUid(), new CommJsonNoDataObserver(this) {
            @Override
            public void onSuccess() {
                dismissLoadingDialog();
                // 60 000 ms counted in 1 000 ms steps, so onTick fires about once a second and the
                // label counts down from about 59s.
                myCount = new MyCount(60 * 1000, 1 * 1000, getcode_btn);
                myCount.start();
                ToastUtil.showShort(GetPayPswActivity.this, "验证码已发送");
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissLoadingDialog();
                getcode_btn.setEnabled(true);
                ToastUtil.showShort(GetPayPswActivity.this, msg);
            }
        }, new NetworkConsumer());
    }

    /**
     * Null until an SMS send succeeds; held so onDestroy can stop a countdown that is still
     * running.
     */
    private MyCount myCount;

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the button of a destroyed page.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }

    private class MyCount extends CountDownTimer {
        /**
         * Button that receives the tick labels; sendSms always passes getcode_btn.
         */
        Button btn;

        MyCount(long millisInFuture, long countDownInterval, Button btn) {
            super(millisInFuture, countDownInterval);
            this.btn = btn;
        }

        @Override
        public void onFinish() {
            // Uses the outer getcode_btn, which is the same button as the btn field given the way
            // sendSms builds the timer.
            getcode_btn.setText("重新发送");
            getcode_btn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 4 500 ms left shows as "4s".
            btn.setText(String.format("%ss", (millisUntilFinished / 1000)));
        }
    }
}
