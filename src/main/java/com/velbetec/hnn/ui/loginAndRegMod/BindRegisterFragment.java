/*
 * Screen where a user registers a new account and links the third-party account passed in
 * arguments. It collects username, phone, password, SMS code and invite code. A send-code click
 * calls presenter.sendCode, and the presenter then pushes countDowning ticks and finally
 * countDowncomplete, which relabels and re-enables the button. A bind click calls
 * presenter.register, which reads the fields through the getters and answers with per-field
 * errors, messages or onSuccess. Both clicks clear all field errors first. Countdown updates are
 * posted to the UI thread wrapped in LifefulRunnable together with this fragment.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.tools.ThirdAccount;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.BindRegisterPresenter;
import com.velbetec.hnn.presenter.view.BindRegisterView;
import com.velbetec.hnn.ui.WebActivity;

public class BindRegisterFragment extends PBaseFragment<BindRegisterPresenter> implements BindRegisterView, View.OnClickListener {
    //用户名
    @Bind(R.id.et_user_name)
    EditText etUserName;
    //手机号
    @Bind(R.id.et_mobile_num)
    EditText etMobileNum;
    //密码
    @Bind(R.id.et_password)
    EditText etPassword;
    //消息
    @Bind(R.id.et_msg)
    EditText etMsg;
    //获取短信
    @Bind(R.id.btn_send_msg)
    Button btnSendMsg;
    //绑定账号
    @Bind(R.id.btn_bind)
    Button btnBind;
    //切换
    @Bind(R.id.wiperSwitch)
    SwitchCompat wiperSwitch;

    //邀请人
    @Bind(R.id.et_invite)
    EditText et_invite;
    /**
     * The agreement checkbox state reaches the presenter through getSelectStatus.
     */
    @Bind(R.id.cb_agree)
    CheckBox cb_agree;

    /**
     * Clicking this text opens the user agreement page.
     */
    @Bind(R.id.tv_agree)
    TextView tv_agree;

    /**
     * Stores the account under "thirdAccount", the key getThirdAccount reads.
     */
    public static BindRegisterFragment getIntance(ThirdAccount account) {
        BindRegisterFragment fragment = new BindRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("thirdAccount", account);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // The visible-password type is set directly so the field matches the checked switch from
        // the start, without relying on the change listener.
        wiperSwitch.setChecked(true);
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    @Override
    public void initListener() {
        btnSendMsg.setOnClickListener(this);
        btnBind.setOnClickListener(this);
        wiperSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changing the input type can move the cursor, so each branch places the selection
                // back at the end of the text.
                if (isChecked) {//显示密码
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable = etPassword.getText();
                    Selection.setSelection(etable, etable.length());
                } else {//隐藏密码
                    // The PASSWORD variation masks characters, while the VISIBLE_PASSWORD
                    // variation above shows them.
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    Editable etable = etPassword.getText();
                    Selection.setSelection(etable, etable.length());
                }
            }
        });

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("weburl",String.format("%sdata/useragreement/index.html", "https://api.example/"));
                launchActivity(WebActivity.class,bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_msg://发送验证码
                // Errors on the four validated fields are reset before each presenter action; the
                // invite field is not among them.
                indexAllEditError();
                presenter.sendCode();
                break;
            case R.id.btn_bind://绑定注册
                indexAllEditError();
                presenter.register();
                break;
        }
    }

    private void indexAllEditError() {
        etUserName.setError(null);
        etMobileNum.setError(null);
        etPassword.setError(null);
        etMsg.setError(null);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_bind_register;
    }

    @NonNull
    @Override
    protected BindRegisterPresenter initPresenter() {
        return new BindRegisterPresenter(this, this);
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        if (get() != null)
            get().dismissLoadingDialog();

    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(getContext(), msg);
    }

    @Override
    public void setUsernameError(String msg) {
        etUserName.setError(msg);
        // Focus goes to the failing field; if several errors are set in one pass, the last call
        // keeps focus.
        etUserName.requestFocus();
    }

    @Override
    public void setPasswordError(String msg) {
        etPassword.setError(msg);
        etPassword.requestFocus();
    }

    @Override
    public void setPhoneError(String msg) {
        etMobileNum.setError(msg);
        etMobileNum.requestFocus();
    }

    @Override
    public void setCodeError(String msg) {
        etMsg.setError(msg);
        etMsg.requestFocus();
    }

    /**
     * For second = 59 the button reads "59s". Nothing happens when get() returns null.
     */
    @Override
    public void countDowning(int second) {
        if (get() != null) {
            get().runOnUiThread(new LifefulRunnable(() -> btnSendMsg.setText(String.format("%ss", second)), this));
        }
    }

    @Override
    public void countDowncomplete() {
        // Restores the button's original label and re-enables it through codeEnable(true), ending
        // the countdown display.
        if (get() != null) {
            get().runOnUiThread(new LifefulRunnable(() -> {
                btnSendMsg.setText("获取验证码");
                codeEnable(true);
            },this));
        }
    }

    /**
     * The presenter calls this directly, and countDowncomplete calls it to re-enable the button.
     */
    @Override
    public void codeEnable(boolean enable) {
        btnSendMsg.setEnabled(enable);
    }

    @Override
    public void registerEnable(boolean enable) {
        btnBind.setEnabled(enable);
    }

    @Override
    public String getUsername() {
        return etUserName.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public String getPhone() {
        return etMobileNum.getText().toString();
    }

    @Override
    public String getCode() {
        return etMsg.getText().toString();
    }

    @Override
    public String getInvite()
    {
        return et_invite.getText().toString();
    }

    @Override
    public ThirdAccount getThirdAccount() {
        // Returns null when the fragment was created without arguments.
        if (getArguments() != null) {
            return (ThirdAccount) getArguments().get("thirdAccount");
        }
        return null;
    }

    @Override
    public void onSuccess() {
        // Sets RESULT_OK on the host activity and closes it, ending the binding flow.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Empties the SMS code field.
     */
    @Override
    public void emptyCode() {
        etMsg.setText("");
    }

    @Override
    public boolean getSelectStatus() {
        return cb_agree.isChecked();
    }
}
