/*
 * Final registration screen, acting as the view for SimpleRegisterPresenter. It gives the
 * presenter the username, password and invite text, plus the phone number handed over by
 * PhoneRegisterActivity. It shows the errors, loading state and messages that the presenter
 * reports back. Tapping register clears old field errors, calls presenter.register and records a
 * click event. A switch toggles whether the password is readable, and it starts checked. On
 * success the activity calls AppManager's removeOtherActivity with MainActivity and then finishes.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.app.AlertDialog;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Bind;

import com.frame.core.base.AppManager;
import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.SimpleRegisterPresenter;
import com.velbetec.hnn.presenter.view.SimpleRegisterView;
import com.velbetec.hnn.ui.mainMod.MainActivity;
import com.velbetec.hnn.util.EventUtils;

public class SimpleRegisterActivity extends PBaseAppCompatActivity<SimpleRegisterPresenter> implements SimpleRegisterView {
    @Bind(R.id.wiperSwitch)
    SwitchCompat wiperSwitch;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_pwd)
    EditText etPassword;
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.et_invite)
    EditText etInvite;

    @NonNull
    @Override
    protected SimpleRegisterPresenter initPresenter() {
        return new SimpleRegisterPresenter(this, this);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_simple_register;
    }

    @Override
    public String getUsername() {
        // Not trimmed, unlike the phone screen, so any spaces the user types reach the presenter
        // unchanged.
        return etUsername.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public String getPhone() {
        // Falls back to an empty string when the intent has no "phone" extra.
        // PhoneRegisterActivity.nextStep is what puts that extra there.
        return super.getIntent().hasExtra("phone") ? super.getIntent().getStringExtra("phone") : "";
    }

    @Override
    public String getInvite() {
        return etInvite.getText().toString();
    }

    @Override
    public void setUsernameError(String error) {
        etUsername.setError(error);
        etUsername.requestFocus();
    }

    @Override
    public void setPasswordError(String error) {
        etPassword.setError(error);
        etPassword.requestFocus();
    }

    @Override
    public void onSuccess() {
        // Passes MainActivity.class to AppManager before closing this screen.
        AppManager.getAppManager().removeOtherActivity(MainActivity.class);
        finish();
    }

    @Override
    public void registerEnable(boolean enable) {
        btnRegister.setEnabled(enable);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    protected void init() {
        // The base init runs before the page event is logged with its fixed label.
        super.init();
        EventUtils.registerEvent(this, "注册页面");
    }

    @Override
    public void initView() {
        setTitle("用户注册");
        // The switch starts checked, and the password type is set to visible to match it. The
        // checked state and the input type are meant to agree.
        wiperSwitch.setChecked(true);
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    @Override
    public void initListener() {
        wiperSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked shows the text and unchecked hides it. After each change of input type
                // the cursor is put back at the end of the current text, for example after index 6
                // for a six-character password.
                if (isChecked) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);   //设置显示
                    Editable text = etPassword.getText();
                    Selection.setSelection(text, text.length());

                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);  //设置隐藏
                    Editable text = etPassword.getText();
                    Selection.setSelection(text, text.length());

                }
            }
        });

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Old errors are cleared first, so only the errors the presenter sets during this
                // register call are shown.
                indexAllEditError();
                presenter.register();
                EventUtils.registerClickEvent(SimpleRegisterActivity.this);
            }
        });
    }

    /**
     * Only the username and password fields get errors on this screen. The invite field has no
     * error setter.
     */
    private void indexAllEditError() {
        etUsername.setError(null);
        etPassword.setError(null);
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
        // Uses the application context for the toast, where the phone screen passes the activity
        // itself.
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation only opens the confirmation dialog. The screen closes only if the user
        // picks the positive button.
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
