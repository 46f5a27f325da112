/*
 * Lets a logged-in user change the password by entering the old one and the new one twice. The
 * submit button starts disabled and is enabled only while all three fields are non-empty, which
 * the text watchers recompute on each edit while also hiding the inline error labels. On submit
 * the fields are checked locally through StringUtils, and only when every check passes does
 * openTask send the uid, old and new password to the server. Success logs the user out, clears
 * stored user data and opens the login screen; failure shows a toast and may mark the old password
 * as wrong.
 */
package com.velbetec.hnn.ui.doPasswMod;

import android.content.Intent;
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
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.mainMod.MainActivity;
import com.velbetec.hnn.util.StringUtils;

/**
 * 设置新的密码
 */
public class ChangePasswordActivity extends IBaseAppCompatActivity implements View.OnClickListener {

    @Bind(R.id.et_old_paw)
    EditText etOldPaw;
    @Bind(R.id.et_new_paw)
    EditText etNewPaw;
    @Bind(R.id.et_new_paw_again)
    EditText etNewPawAgain;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tv_old_error)
    TextView mTvErrorOld;
    @Bind(R.id.tv_new_error)
    TextView mTvErrorNew;
    @Bind(R.id.title)
    TextView mTitle;


    /**
     * Kept as fields so openTask, which runs after validation, sends exactly the values that were
     * checked.
     */
    private String oldPassword;
    private String newPassword;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // Clears setError marks on the two new-password inputs before a fresh check; the
                // error labels are hidden by the text watchers instead.
                initEditTextError();
                oldPassword = etOldPaw.getText().toString();
                newPassword = etNewPaw.getText().toString();
                String newPassword2 = etNewPawAgain.getText().toString();

                // Checks run in the order old, new, confirmation, and the click stops at the first
                // failure. Each check is given the label it may use for its message, so a bad old
                // password reports under the old field and both new-password checks report under
                // the new field.
                if (!StringUtils.checkEtPassword(mTvErrorOld,oldPassword))
                    return;
                if (!StringUtils.checkEtPassword(mTvErrorNew,newPassword))
                    return;
                // Compares the new password with its confirmation; a mismatch reports under the
                // new-password label.
                if (!StringUtils.checkEtConPaw(mTvErrorNew,newPassword, newPassword2))
                    return;
                openTask();
                break;
        }
    }

    /**
     * Each watcher re-reads all three fields instead of using the changed text s, so the button
     * reflects the whole form. Example: old "a", new "b", confirmation "" keeps it disabled, and
     * typing one character into the confirmation enables it.
     */
    private void addListener() {
        etOldPaw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the old password hides only the old-password label; edits to either
                // new-password input hide the new-password label.
                mTvErrorOld.setVisibility(View.GONE);
                String oldPassword = etOldPaw.getText().toString();
                String newPassword = etNewPaw.getText().toString();
                String newPasswordAgain = etNewPawAgain.getText().toString();
                if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(newPasswordAgain)) {
                    setBtnUnable();
                } else {
                    setBtnEnable();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etNewPaw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String oldPassword = etOldPaw.getText().toString();
                String newPassword = etNewPaw.getText().toString();
                String newPasswordAgain = etNewPawAgain.getText().toString();
                if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(newPasswordAgain)) {
                    setBtnUnable();
                } else {
                    setBtnEnable();
                }
                mTvErrorNew.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etNewPawAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String oldPassword = etOldPaw.getText().toString();
                String newPassword = etNewPaw.getText().toString();
                String newPasswordAgain = etNewPawAgain.getText().toString();
                if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(newPasswordAgain)) {
                    setBtnUnable();
                } else {
                    setBtnEnable();
                }
                mTvErrorNew.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Disabled look: grey text on the background colour, and setEnabled(false) so the button
     * delivers no clicks to onClick.
     */
    private void setBtnUnable() {
        btn.setTextColor(getResources().getColor(R.color.text_color_b9));
        btn.setBackgroundColor(getResources().getColor(R.color.bg));
        btn.setEnabled(false);
    }

    /**
     * Enabled look: white text on the theme colour, with clicks delivered again.
     */
    private void setBtnEnable() {
        btn.setTextColor(getResources().getColor(R.color.white_color));
        btn.setBackgroundColor(getResources().getColor(R.color.theme_color));
        btn.setEnabled(true);
    }

    private void initEditTextError() {
        etNewPaw.setError(null);
        etNewPawAgain.setError(null);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_change_psw;

    }

    @Override
    public void initPageView() {
        // Empties the toolbar's own title so the page title appears only in mTitle.
        setTitle("");
        mTitle.setText(R.string.title_changePassword);
        // Starts disabled because all three fields are empty when the page opens; the watchers
        // update it from then on.
        setBtnUnable();
    }

    @Override
    public void initPageViewListener() {
        btn.setOnClickListener(this);
        addListener();
        //输入时隐藏错误提示，并按输入情况更新按钮状态
        etOldPaw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvErrorOld.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // addListener() above also watches all three fields, so an edit to any of them
        // recomputes the button state.
        etNewPawAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String oldPassword = etOldPaw.getText().toString();
                String newPassword = etNewPaw.getText().toString();
                String newPasswordAgain = etNewPawAgain.getText().toString();
                // Same rule as the watchers in addListener: any empty field disables the button.
                if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(newPasswordAgain)) {
                    setBtnUnable();
                } else {
                    setBtnEnable();
                }
                mTvErrorNew.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }


    private void openTask() {
        // Sends the stored uid with the validated old and new passwords; the
        // CommJsonNoDataObserver routes the server reply to onSuccess or onError.
        MemberBean.setNewPasswordWithOld(UserTabShare.getInstance().getUid(), oldPassword, newPassword, new CommJsonNoDataObserver(this) {
            @Override
            public void onSuccess() {
                ToastUtil.showShort(ChangePasswordActivity.this, "修改密码成功");
                //退出登录，重新登录
                AppConfig.loginOUt();
                // Stored user data is cleared after logout, so the uid and other saved details
                // from before the change are not kept.
                UserTabShare.getInstance().clearAll();
                launchActivity(LoginNewActivity.class);
                // The login screen is launched first, then navigateUpTo closes this screen back
                // toward MainActivity.
                navigateUpTo(new Intent(getApplicationContext(), MainActivity.class));
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(ChangePasswordActivity.this, "修改密码失败");
                // Only code 1 together with that exact server message marks the old password as
                // wrong under its label; any other failure shows just the toast.
                if ( code == 1 && msg.equals("新旧密码不一致")) {
                    mTvErrorOld.setText("旧密码错误");
                    mTvErrorOld.setVisibility(View.VISIBLE);
                }
            }
        },new NetworkConsumer());
    }

}
