/*
 * Lets the user either bind a phone number or verify the stored one with a verification code,
 * working with a presenter that does the requests. initView picks the layout, and two text
 * watchers enable the bind button only when the required fields are filled. onClick sends code and
 * submit requests to the presenter, which reads getCode and getPhone and calls back into setTimer,
 * stopTimer, showBindView, cleanData or bindSuccessFinishCurrentPage. A 60-second countdown on the
 * code button, guarded by isGetCode, blocks repeat code requests.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.ToastUtil;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.ContactInfoBindPhonePresenter;
import com.velbetec.hnn.presenter.impl.ContactInfoBindPhonePresenterImpl;
import com.velbetec.hnn.presenter.view.ContactInfoBindPhoneView;

/**
 * Two modes, chosen from the stored mobile. With no mobile, the user enters a phone and a code to
 * bind. With a mobile, only a code is entered to verify the current number. showBindView clears
 * mMobile so the watchers use bind mode; showUnBindView switches the layout without updating mMobile.
 */
public class ContactInfoBindPhoneActivity extends BasePActivity<ContactInfoBindPhonePresenter> implements ContactInfoBindPhoneView, View.OnClickListener {
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.btn_bind)
    Button mBtnBind;
    @Bind(R.id.btn_code)
    Button mBtnCode;
    @Bind(R.id.tv_bind_phone)
    TextView mTvBindPhone;
    @Bind(R.id.ll_bind)
    LinearLayout mLlBindContent;
    @Bind(R.id.ll_unBind)
    LinearLayout mLlUnBindContent;
    @Bind(R.id.title)
    TextView mTvTitle;

    /**
     * mMyCount exists only while a countdown runs: setTimer creates it and stopTimer nulls it, so
     * getMyCount can return null.
     */
    private MyCount mMyCount;
    /**
     * Read in initView and cleared by showBindView. The text watchers test this copy, while onClick rereads UserTabShare
     * on every tap.
     */
    private String mMobile;

    @NonNull
    @Override
    protected ContactInfoBindPhonePresenter initPresenter() {
        return new ContactInfoBindPhonePresenterImpl(this, this);
    }

    @Override
    public void initView() {
        // The button is disabled first so it starts greyed before any text is typed; the watchers
        // enable it later.
        setBtnUnable();
        // A null or empty stored mobile selects bind mode; anything else selects verify mode.
        mMobile = UserTabShare.getInstance().getMobile();
        if (TextUtils.isEmpty(mMobile)) {
            mLlBindContent.setVisibility(View.VISIBLE);
            mLlUnBindContent.setVisibility(View.GONE);
            setTitle("");
            mTvTitle.setText(getResources().getString(R.string.bind_phone_title));
        } else {
            mLlBindContent.setVisibility(View.GONE);
            mLlUnBindContent.setVisibility(View.VISIBLE);
            setTitle("");
            mTvTitle.setText("请验证手机号码");
        }
    }

    @Override
    public void initListener() {
        // The phone field counts only in bind mode. In verify mode the code alone enables
        // the button.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In verify mode this returns early, so edits to the phone field never change the
                // button state.
                if (!TextUtils.isEmpty(mMobile)) {
                    return;
                }
                String phone = mEtPhone.getText().toString().trim();
                String code = mEtCode.getText().toString().trim();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                    setBtnEnable();
                } else {
                    setBtnUnable();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Bind mode needs both trimmed fields non-empty; for example, a code of two spaces
                // trims to empty and keeps the button disabled.
                if (TextUtils.isEmpty(mMobile)) {
                    String phone = mEtPhone.getText().toString().trim();
                    String code = mEtCode.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                        setBtnEnable();
                    } else {
                        setBtnUnable();
                    }
                } else {
                    // Verify mode has no phone input, so the trimmed code alone decides the button
                    // state.
                    String code = mEtCode.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        setBtnUnable();
                    } else {
                        setBtnEnable();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both buttons share this activity's onClick, which tells them apart by id.
        mBtnCode.setOnClickListener(this);
        mBtnBind.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public String getCode() {
        // The presenter reads these trimmed values when it sends a request.
        return mEtCode.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return mEtPhone.getText().toString().trim();
    }

    @Override
    public void setPhone(String phone) {
        mTvBindPhone.setText(phone);
    }

    /**
     * isGetCode is true while a countdown runs; onClick ignores code-button taps until
     * MyCount.onFinish resets it.
     */
    private boolean isGetCode = false;

    @Override
    public MyCount getMyCount() {
        return mMyCount;
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void bindSuccessFinishCurrentPage() {
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_code:
                if (isGetCode) {
                    return;
                }
                // The stored mobile is read fresh here. A stored mobile with presenter.isOK()
                // false requests the unbind code; otherwise, including after isOK() turns true,
                // the bind code is requested.
                if (!TextUtils.isEmpty(getMobile()) && !presenter.isOK()) {
                    presenter.getUnBindCode();
                } else {
                    presenter.getCode();
                }
                break;
            case R.id.btn_bind:
                // The submit button follows the same rule as the code button, choosing between the
                // unbind and bind requests.
                if (!TextUtils.isEmpty(getMobile()) && !presenter.isOK()) {
                    presenter.unBindOnService();
                } else {
                    presenter.bindOnService();
                }
                break;
        }
    }

    private String getMobile() {
        return UserTabShare.getInstance().getMobile();
    }

    @Override
    public void setTimer() {
        // Runs for 60000 ms with a tick every 1000 ms, so the button label counts down about once
        // a second.
        mMyCount = new MyCount(60000, 1000);
        mMyCount.start();
        // Both the flag and setClickable(false) block further code requests until onFinish
        // restores them.
        isGetCode = true;
        mBtnCode.setClickable(false);
    }

    @Override
    public void showBindView() {
        // Nulling mMobile switches both watchers to bind rules. The button is disabled again
        // because the empty phone field now also counts.
        mMobile = null;
        setBtnUnable();
        mLlBindContent.setVisibility(View.VISIBLE);
        mLlUnBindContent.setVisibility(View.GONE);
        setTitle("");
        mTvTitle.setText(getResources().getString(R.string.bind_phone_title));
    }

    @Override
    public void showUnBindView() {
        mLlBindContent.setVisibility(View.GONE);
        mLlUnBindContent.setVisibility(View.VISIBLE);
        setTitle("");
        mTvTitle.setText("验证手机");
    }

    @Override
    public void cleanData() {
        // Setting the text fires mEtCode's watcher, which disables the button because the code is
        // now empty.
        mEtCode.setText("");
    }

    @Override
    public void stopTimer() {
        // CountDownTimer.cancel does not call onFinish, so it is called directly to restore the
        // label, make the button clickable and clear isGetCode before the timer is stopped and
        // dropped.
        mMyCount.onFinish();
        mMyCount.cancel();
        mMyCount = null;
    }

    @Override
    public void setBtnUnable() {
        // Colours and enabled state are always set together, so the button's look matches whether
        // it accepts taps.
        mBtnBind.setTextColor(getResources().getColor(R.color.text_color_b9));
        mBtnBind.setBackgroundColor(getResources().getColor(R.color.bg));
        mBtnBind.setEnabled(false);
    }

    @Override
    public void setBtnEnable() {
        mBtnBind.setTextColor(getResources().getColor(R.color.white_color));
        mBtnBind.setBackgroundColor(getResources().getColor(R.color.theme_color));
        mBtnBind.setEnabled(true);
    }

    public class MyCount extends CountDownTimer {
        MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Undoes both guards that setTimer set, so the code button works again.
            mBtnCode.setText("获取验证码");
            mBtnCode.setClickable(true);
            isGetCode = false;
        }

        @Override
        public void onTick(long l) {
            // Integer division of the remaining milliseconds drops the fraction; for example,
            // 42500 becomes "42s".
            mBtnCode.setText(String.format("%ss", l / 1000));
        }
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_contact_info_bind_phone;
    }
}
