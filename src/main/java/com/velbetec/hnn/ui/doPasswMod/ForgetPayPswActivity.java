/*
 * Lets the user set a new pay password for the uid from the launching Intent, then closes the
 * screen on success. Both input fields share one text watcher, which reruns the rule check and
 * enables submit only while both fields hold text. On click, indexData refreshes the shared
 * strings and flags. The empty, match and rule checks then run in that order, and getPassword
 * sends the request only when all pass. Failure shows the server's message.
 */
package com.velbetec.hnn.ui.doPasswMod;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.PasswordLimitUtil;

/**
 * 重新设置支付密码界面
 */
public class ForgetPayPswActivity extends IBaseAppCompatActivity implements View.OnClickListener {

    @Bind(R.id.ed_forget_password_newPassword01)
    EditText ed_forget_password_newPassword01;
    @Bind(R.id.ed_forget_password_newPassword02)
    EditText ed_forget_password_newPassword02;
    @Bind(R.id.tips)
    TextView tips;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.title)
    TextView title;

    /**
     * When the Intent has no "uid" extra this becomes an empty string rather than null, and it is
     * sent as-is to setPayPassword.
     */
    private String uid;
    /**
     * These strings and the four flags are snapshots from the last indexData call. checkInput01
     * and checkInputPass02 do not refresh them, so indexData must run before those methods, and
     * until it does the strings are null.
     */
    private String password01;
    private String password02;
    private boolean isSpecial1;
    private boolean isSpecial2;
    private boolean isChinese1;
    private boolean isChinese2;

    /**
     * 每次输入后时需要判断的数据
     */
    private void indexData() {
        // Both fields are re-read each time. Each flag pair is computed from its own string, so
        // flags marked 1 describe password01 and flags marked 2 describe password02.
        password01 = ed_forget_password_newPassword01.getText().toString();
        password02 = ed_forget_password_newPassword02.getText().toString();
        isSpecial1 = PasswordLimitUtil.isSpecial(password01);
        isChinese1 = PasswordLimitUtil.isChinese(password01);
        isSpecial2 = PasswordLimitUtil.isSpecial(password02);
        isChinese2 = PasswordLimitUtil.isChinese(password02);
    }

    @Override
    public void init() {
        // Submit starts disabled and is enabled only by the watcher once both fields are
        // non-empty.
        setBtnUnable();
        uid = getIntent().hasExtra("uid") ? getIntent().getStringExtra("uid") : "";

    }

    /**
     * 检验两个密码是否为空
     */
    public boolean checkInput01() {
        // 判断密码是否为空
        if (password01.length() == 0) {
            // One shared message covers both empty cases, so the tip does not say which field is
            // blank.
            tips.setText("*密码不能为空");
            tips.setVisibility(View.VISIBLE);
            return false;
        }
        // 判断确认密码是否为空
        if (password02.length() == 0) {
            tips.setText("*密码不能为空");
            tips.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * 检验密码是否符合要求，有特殊符号不行，有中文不行，长度必须在6到20位之间
     */
    public boolean checkInput02() {
        // This refreshes the snapshot itself, so the watcher can call it without an earlier
        // indexData call.
        indexData();
        if (isSpecial1 || isChinese1) {
            // If both flags are set, the special-character message is shown, because that branch
            // is tested first.
            if (isSpecial1) {
                tips.setText("*不能输入有特殊符号的密码");
                tips.setVisibility(View.VISIBLE);
                return false;
            } else {
                tips.setText("*不能输入有中文的密码");
                tips.setVisibility(View.VISIBLE);
                return false;
            }
        }
        // 密码长度不能超过20位
        if (password01.length() > 20) {
            // With the next check, this bounds the first entry to 6 to 20 characters inclusive.
            // For example, 6 and 20 pass, while 5 and 21 fail.
            tips.setText("*密码数不能超过20位");
            tips.setVisibility(View.VISIBLE);
            return false;
        }
        // 密码长度不能少于6位
        if (password01.length() < 6) {
            tips.setText("*密码数不能小于6位");
            tips.setVisibility(View.VISIBLE);
            return false;
        }
        // 检查确认密码输入
        if (isSpecial2 || isChinese2) {
            if (isSpecial2) {
                tips.setText("*不能输入有特殊符号的密码");
                tips.setVisibility(View.VISIBLE);
                return false;
            } else {
                tips.setText("*不能输入有中文的密码");
                tips.setVisibility(View.VISIBLE);
                return false;
            }
        }
        if (password02.length() != 0) {
            // A confirmation shorter than the first entry is treated as still in progress and
            // passes. For example, "pay123" with confirm "pay" returns true. Once it is as long or
            // longer, it must match exactly.
            if (password02.length() < password01.length()) {
                return true;
            }
            if (!password02.equals(password01)) {
                tips.setText("*两次密码输入不一致，请重新输入");
                tips.setVisibility(View.VISIBLE);
                return false;
            }
            // 密码长度不能超过20位
            if (password02.length() > 20) {
                tips.setText("*密码个数不能超过20位");
                tips.setVisibility(View.VISIBLE);
                return false;
            }
            // 密码长度不能少于6位
            if (password01.length() < 6) {
                tips.setText("*密码数不能小于6位");
                tips.setVisibility(View.VISIBLE);
                return false;
            }
        }
        // An empty confirmation also ends here as valid, and the empty case is left to
        // checkInput01 at submit.
        return true;
    }

    /**
     * 检验两次输入的密码是否一致
     */
    public boolean checkInputPass02() {
        // 两次密码输入不一致
        if (password02.length() > 0) {
            // This is skipped when the confirmation is empty, which makes the check depend on
            // checkInput01 running before it.
            if (!password02.equals(password01)) {
                tips.setText("*两次密码输入不一致，请重新输入");
                tips.setVisibility(View.VISIBLE);
                return false;
            }
        }
        return true;
    }


    @Override
    public void initPageView() {
        setTitle("");
        // The activity title is blanked, and the reset-pay-password heading is put into the
        // layout's title view instead.
        title.setText(getResources().getString(R.string.reset_paypass));
    }

    @Override
    public void initPageViewListener() {
        btn_submit.setOnClickListener(this);
        // One watcher is attached to both fields, so an edit in either field triggers the same
        // check and button update.
        TextChange textChange = new TextChange();
        ed_forget_password_newPassword01.addTextChangedListener(textChange);
        ed_forget_password_newPassword02.addTextChangedListener(textChange);

    }

    private class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkInput02();
            tips.setVisibility(View.GONE);
            // These locals shadow the fields. The button state depends only on whether both fields
            // are empty, so the full checks run again at click.
            String password01 = ed_forget_password_newPassword01.getText().toString();
            String password02 = ed_forget_password_newPassword02.getText().toString();
            if (!TextUtils.isEmpty(password01) && !TextUtils.isEmpty(password02)) {
                setBtnEnable();
            } else {
                setBtnUnable();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void setBtnUnable() {
        btn_submit.setTextColor(getResources().getColor(R.color.text_color_b9));
        btn_submit.setBackgroundColor(getResources().getColor(R.color.bg));
        btn_submit.setEnabled(false);
    }

    private void setBtnEnable() {
        btn_submit.setTextColor(getResources().getColor(R.color.white_color));
        btn_submit.setBackgroundColor(getResources().getColor(R.color.theme_color));
        btn_submit.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // A rapid repeat tap, as reported by BasicTools.isFastDoubleClick, is ignored so one tap
        // sends one request.
        if (BasicTools.isFastDoubleClick()) {
            return;
        }
        // 1.获取数据
        indexData();
        // 2.输入数据检验
        if (!checkInput01()) {
            return;
        }
        if (!checkInputPass02()) {
            return;
        }
        if (!checkInput02()) {
            return;
        }
        getPassword();
    }

    private void getPassword() {
        // The loading dialog opened here is dismissed in both callbacks below, whichever way the
        // request ends.
        showLoadingDialog();
        MemberBean.setPayPassword(uid, password01, new CommJsonNoDataObserver(this) {
            @Override
            public void onSuccess() {
                ForgetPayPswActivity.this.dismissLoadingDialog();
                ToastUtil.showShort(ForgetPayPswActivity.this, "修改成功");
                // On success only this screen is closed. The session is left as it is, and no
                // other screen is started.
                ForgetPayPswActivity.this.finish();
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                ForgetPayPswActivity.this.dismissLoadingDialog();
                // The error toast shows the server's resultMsg as given, unlike
                // ForgetPasswordActivity, which shows fixed text.
                ToastUtil.showShort(ForgetPayPswActivity.this, resultMsg);
            }
        }, new NetworkConsumer());

    }

    @Override
    protected int initPageLayoutID() {
        // This layout is shared with ForgetPasswordActivity, which is why the bound view ids are
        // the same in both activities.
        return R.layout.activity_forget_psw;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
