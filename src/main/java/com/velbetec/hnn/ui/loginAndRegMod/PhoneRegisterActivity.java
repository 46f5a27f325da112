/*
 * Screen that collects a phone number and a verification code before registration, acting as the
 * view for PhoneRegisterPresenter. The code button calls the presenter's sendCode and the next
 * button calls checkAccount. The presenter reads input through getPhoneNumber, getCode and
 * getSelectStatus, and answers through the error, enable and countdown callbacks. Countdown
 * updates are posted to the main thread, wrapped in LifefulRunnable together with this activity.
 * The presenter ends the screen through nextStep or toAccountResult, which each pass the trimmed
 * phone number on and finish this activity.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.app.AlertDialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.PhoneRegisterPresenter;
import com.velbetec.hnn.presenter.view.PhoneRegisterView;
import com.velbetec.hnn.ui.WebActivity;

public class PhoneRegisterActivity extends PBaseAppCompatActivity<PhoneRegisterPresenter> implements PhoneRegisterView {
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.btn_code)
    Button btnCode;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.cb_agree)
    CheckBox cb_agree;
    @Bind(R.id.tv_agree)
    TextView tv_agree;

    @NonNull
    @Override
    protected PhoneRegisterPresenter initPresenter() {
        return new PhoneRegisterPresenter(this, this);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_phone_register;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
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
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void initView() {
        setTitle("用户注册");
    }

    @Override
    public void initListener() {
        // The buttons hold no logic of their own. The presenter decides what to check and calls
        // back into this view.
        btnCode.setOnClickListener(view -> presenter.sendCode());
        btnNext.setOnClickListener(view -> presenter.checkAccount());
        // Opens the user agreement page in WebActivity, handing over its address under the key
        // "weburl".
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                String weburl = String.format("%sdata/useragreement/index.html", "https://api.example/");
                bundle.putString("weburl", weburl);
                launchActivity(WebActivity.class, bundle);
            }
        });
    }

    @Override
    public String getPhoneNumber() {
        // Trimmed so that spaces around the number are dropped. An empty field yields an empty
        // string.
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return etCode.getText().toString().trim();
    }

    @Override
    public void setPhoneError(String error) {
        // Puts the message on the field and moves focus there, so the user sees which input was
        // rejected.
        etPhone.setError(error);
        etPhone.requestFocus();
    }

    @Override
    public void setCodeError(String error) {
        etCode.setError(error);
        etCode.requestFocus();
    }

    @Override
    public void toMainThreadCountDown(int second) {
        // runOnUiThread lets the caller be on any thread, because only the main thread may change
        // the button. The count gets an s suffix, so 42 is shown as "42s".
        runOnUiThread(new LifefulRunnable(() -> {
            btnCode.setText(String.format("%ss", second));
        }, this));
    }

    @Override
    public void toMainThreadCountDownComplete() {
        runOnUiThread(new LifefulRunnable(() -> {
            // Resets the label to its fixed text and re-enables the button, so another code can be
            // requested once the countdown ends.
            btnCode.setText("获取验证码");
            setBtnCodeEnable(true);
        }, this));
    }

    @Override
    public void setBtnCodeEnable(boolean enable) {
        btnCode.setEnabled(enable);
    }

    @Override
    public void setBtnNextEnable(boolean enable) {
        btnNext.setEnabled(enable);
    }

    @Override
    public void nextStep() {
        Bundle bundle = new Bundle();
        // SimpleRegisterActivity reads this value back under the same "phone" key. finish removes
        // this screen, so going back does not return to it.
        bundle.putString("phone", getPhoneNumber());
        launchActivity(SimpleRegisterActivity.class, bundle);
        finish();
    }

    @Override
    public void toAccountResult(String username, String avatar, String uid) {
        // The presenter supplies the account details. The mobile value is taken from the phone
        // field at the moment of the call.
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("uid", uid);
        bundle.putString("avatar", avatar);
        bundle.putString("mobile", getPhoneNumber());
        launchActivity(CheckAccountResultActivity.class, bundle);
        finish();
    }

    @Override
    public void setEditPhoneable(boolean isEnable) {
        etPhone.setEnabled(isEnable);
    }

    @Override
    public boolean getSelectStatus() {
        return cb_agree.isChecked();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation never closes the screen directly. It opens a confirmation dialog, and only
        // that dialog's positive button finishes the activity.
        showFinishDialog();
        return false;
    }

    private void showFinishDialog() {
        new AlertDialog.Builder(this)
                .setMessage("是否放弃这次注册操作?")
                .setPositiveButton("是", (dialog, id) -> {
                    dialog.dismiss();
                    this.finish();
                })
                .setNegativeButton("否", (dialog, id) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }
}
