/*
 * Drives the first recovery step from button clicks. init decides whether the typed-phone layout
 * or the stored-phone layout is shown, and sets mMobile, which every later step reads. getEdit
 * collects the phone and code into fields before each request, and checkInput validates a typed
 * number or email. The get-code button calls sendSms, which starts a 60-second countdown on
 * success. The submit button calls checkCode, which moves on to ForgetPasswordActivity when the
 * server accepts the code.
 */
package com.velbetec.hnn.ui.doPasswMod;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.CommonUtils;
import com.frame.core.util.Encryptor;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.util.RegularCheck;

/**
 * Step one of password recovery: verify an SMS code sent to a phone number or email, then hand the
 * decrypted uid and user name to ForgetPasswordActivity. When a logged-in user has a stored mobile it is shown
 * and used, and nothing is typed.
 */
public class FindPasswordActivity extends IBaseAppCompatActivity implements View.OnClickListener {
    @Bind(R.id.et_enter)
    EditText ed_forget_password_enter;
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
    @Bind(R.id.ll_phone_content)
    LinearLayout mLlPhoneContent;
    @Bind(R.id.ll_bind_phone_content)
    LinearLayout mLlBindPhoneContent;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    /**
     * getEdit refreshes code and phoneNum before each request. mMobile holds the stored mobile
     * only for a logged-in user and is null otherwise; whether it is empty decides between the
     * typed input and the stored number throughout.
     */
    private String code, phoneNum,mMobile;
    private boolean isGetCode;
    /**
     * Holds the running resend countdown so that onDestroy can cancel it.
     */
    private MyCount myCount;
    private boolean mLogin;

    /**
     * Returns true only when the number is non-empty and passes either the mobile check or the
     * email check. For example, "abc" fails both checks and gets the format message in tips.
     */
    private boolean checkInput() {
        getEdit();
        if (phoneNum.equals("")) {
            tips.setText("*手机号码/邮箱不能为空");
            return false;
        } else if (!RegularCheck.isMobileNO(phoneNum) && !RegularCheck.isEmailAddress(phoneNum)) {
            tips.setText("手机号码/邮箱格式错误！");
            return false;
        }
        return true;
    }

    /**
     * The submit button starts disabled. A logged-in user with a stored mobile sees that number in
     * place of the input field.
     */
    @Override
    protected void init() {
        setBtnUnable();
        mMobile = UserTabShare.getInstance().getMobile();
        mLogin = UserTabShare.getInstance().isLogin();
        if(mLogin){
            if(TextUtils.isEmpty(mMobile)){
                mLlBindPhoneContent.setVisibility(View.GONE);
                mLlPhoneContent.setVisibility(View.VISIBLE);
            }else{
                mLlBindPhoneContent.setVisibility(View.VISIBLE);
                mLlPhoneContent.setVisibility(View.GONE);
                mTvPhone.setText(mMobile);
            }
        }else{
            // Clearing mMobile here makes getEdit and the watchers use the typed field, even when
            // a mobile is stored for a logged-out user.
            mMobile = null;
            mLlBindPhoneContent.setVisibility(View.GONE);
            mLlPhoneContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The typed number is not trimmed, but the code is trimmed, so " 1234 " becomes "1234". When
     * mMobile is set, the number is read again from UserTabShare.
     */
    private void getEdit() {
        if(TextUtils.isEmpty(mMobile)){
            phoneNum = ed_forget_password_enter.getText().toString();
        }else{
            phoneNum = UserTabShare.getInstance().getMobile();
        }
        code = ed_forget_password_code.getText().toString().trim();
    }

    private void setBtnUnable() {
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
        setTitle("");
        tvTitle.setText(R.string.title_forget_password);

    }


    @Override
    public void initPageViewListener() {
        btn.setOnClickListener(this);
        getcode_btn.setOnClickListener(this);
        // The phone watcher is needed only when the number is typed. This reads mMobile, so init
        // must already have set it.
        if(TextUtils.isEmpty(mMobile)){
            ed_forget_password_enter.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String phone = ed_forget_password_enter.getText().toString();
                    String code = ed_forget_password_code.getText().toString();
                    if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code))
                        setBtnEnable();
                    else
                        setBtnUnable();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        ed_forget_password_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With a stored mobile, a non-empty code alone enables submit.
                if(TextUtils.isEmpty(mMobile)){
                    String phone = ed_forget_password_enter.getText().toString();
                    String code = ed_forget_password_code.getText().toString();
                    if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code))
                        setBtnEnable();
                    else
                        setBtnUnable();
                }else{
                    String code = ed_forget_password_code.getText().toString();
                    if (!TextUtils.isEmpty(code))
                        setBtnEnable();
                    else
                        setBtnUnable();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Drops a repeated tap that arrives within the fast-double-click window.
        if (CommonUtils.isFastDoubleClick(v))
            return;

        switch (v.getId()) {
            case R.id.btn:
                getEdit();
                // A stored mobile skips checkInput, so its format is not checked here.
                if(TextUtils.isEmpty(mMobile)){
                    if (!checkInput())
                        return;
                }
                // getEdit has trimmed code, so a code made only of spaces is rejected here.
                if (TextUtils.isEmpty(code)) {
                    tips.setText("*验证码不能为空");
                    return;
                }
                checkCode();
                break;
            case R.id.getcode_btn:
                getEdit();
                if(TextUtils.isEmpty(mMobile)){
                    if (!checkInput())
                        return;
                }
                sendSms();
                break;
        }
    }

    private void checkCode() {
        showLoadingDialog();
        // Blocks a second submit while the request runs; both callbacks enable the button again.
        btn.setEnabled(false);
        MemberBean.checkCodeForFindPaw(phoneNum, code, new CommJsonObserver<MemberBean>(this) {
                    @Override
                    public void onSuccess(MemberBean memberBean) {
                        btn.setEnabled(true);
                        dismissLoadingDialog();
                        // uid and username come back encrypted and are decrypted with
                        // Constants.INDEX_KEY. finish then removes this step, so Back does not
                        // return to it.
                        String uid = Encryptor.decrypt(Constants.INDEX_KEY, memberBean.getUid());
                        String userName = Encryptor.decrypt(Constants.INDEX_KEY, memberBean.getUsername());
                        Intent intent = new Intent(FindPasswordActivity.this, ForgetPasswordActivity.class);
                        intent.putExtra("uid",uid);
                        intent.putExtra("userName",userName);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        btn.setEnabled(true);
                        dismissLoadingDialog();
                        ToastUtil.showShort(FindPasswordActivity.this, msg);
                    }
                }
                , new NetworkConsumer());
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_find_psw;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks do not update buttons after the activity is gone.
        if (myCount != null)
            myCount.cancel();
        super.onDestroy();
    }

    /**
     * The btn field shadows the activity's submit button. onTick writes to the button passed in,
     * while onFinish writes to getcode_btn directly, and sendSms passes getcode_btn.
     */
    private class MyCount extends CountDownTimer {
        Button btn;

        MyCount(long millisInFuture, long countDownInterval, Button btn) {
            super(millisInFuture, countDownInterval);
            this.btn = btn;
        }

        @Override
        public void onFinish() {
            getcode_btn.setText("重新发送");
            getcode_btn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division turns milliseconds into whole seconds: 42500 ms left displays
            // "42s".
            btn.setText(String.format("%ss", millisUntilFinished / 1000));
        }
    }

    public void sendSms() {
        // Disabled before the request and kept disabled through the countdown. Only onFinish or
        // onError enables it again.
        getcode_btn.setEnabled(false);
        showLoadingDialog();
        MemberBean.sendSmsForFindPaw(phoneNum, new CommJsonNoDataObserver(this) {
                    @Override
                    public void onSuccess() {
                        dismissLoadingDialog();
                        ToastUtil.showShort(FindPasswordActivity.this, "验证码已发送");
                        // 1000 * 60 = 60000 ms in total, with a tick every 1000 ms.
                        myCount = new MyCount(1000 * 60, 1000, getcode_btn);
                        myCount.start();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoadingDialog();
                        getcode_btn.setEnabled(true);
                        ToastUtil.showShort(FindPasswordActivity.this, msg);
                    }
                }
                , new NetworkConsumer());
    }
}
