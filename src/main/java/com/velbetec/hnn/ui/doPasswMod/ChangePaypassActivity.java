/*
 * Lets the user either set a first payment password or change an existing one. At each decision
 * point it re-reads UserTabShare.getHasPayPwd(), and an empty value selects the first-time path.
 * That path hides ll, skips the old-password watcher and checks, and calls setPayPassword instead
 * of setNewPayPasswordWithOld. Text watchers keep the submit button disabled until every required
 * field is non-empty. onClick then validates the input, stores the passwords in fields, and calls
 * openTask, which sends them and closes the screen on success.
 */
package com.velbetec.hnn.ui.doPasswMod;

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
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.util.AESEncryptor;
import com.velbetec.hnn.util.StringUtils;

public class ChangePaypassActivity extends IBaseAppCompatActivity implements View.OnClickListener {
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
    /**
     * initPageView shows or hides ll depending on whether a payment password already exists.
     */
    @Bind(R.id.til)
    LinearLayout ll;
    @Bind(R.id.title)
    TextView mTitle;
    /**
     * onClick fills these just before it calls openTask, which reads them. On the first-time path
     * oldPassword is not refreshed and is not sent.
     */
    private String oldPassword, newPassword;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                initEditTextError();
                // First-time path: there is no old password to check, so both new-password checks
                // report through mTvErrorNew.
                if(UserTabShare.getInstance().getHasPayPwd().equals("")) {
                    newPassword = etNewPaw.getText().toString();
                    String newPassworda = etNewPawAgain.getText().toString();
                    // Each StringUtils check receives the TextView for its field, and a false
                    // result returns before any request is made.
                    if (!StringUtils.checkEtPassword(mTvErrorNew, newPassword)) {
                        return;
                    }
                    if (!StringUtils.checkEtConPaw(mTvErrorNew, newPassword, newPassworda)) {
                        return;
                    }
                }else{

                    // Change path: the old password is checked first, then the new one, then the
                    // confirmation, and the first failure stops the click.
                    oldPassword = etOldPaw.getText().toString();
                    newPassword = etNewPaw.getText().toString();
                    String newPassworda = etNewPawAgain.getText().toString();
                    if (!StringUtils.checkEtPassword(mTvErrorOld, oldPassword)) {
                        return;
                    }
                    if (!StringUtils.checkEtPassword(mTvErrorNew, newPassword)) {
                        return;
                    }
                    if (!StringUtils.checkEtConPaw(mTvErrorNew, newPassword, newPassworda)) {
                        return;
                    }
                }
                // Runs only after every check for the chosen path has passed.
                openTask();
                break;
        }
    }

    /**
     * Disabled look: grey text on the background colour, and the button cannot be clicked.
     */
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


    /**
     * Clears any setError left on the two new-password inputs before the checks run again.
     */
    private void initEditTextError() {

        etNewPaw.setError(null);
        etNewPawAgain.setError(null);
    }


    /**
     * Chooses the request with the same getHasPayPwd test that onClick used, so the fields it
     * sends match the checks that passed.
     */
    private void openTask() {
        String uid = UserTabShare.getInstance().getUid();
        if("".equals(UserTabShare.getInstance().getHasPayPwd())){
            MemberBean.setPayPassword(uid,newPassword, new CommJsonNoDataObserver(this) {
                        @Override
                        public void onSuccess() {
                            // On success the stored has-pay-password value is replaced with the
                            // encrypted "1", a success toast is shown, and the screen closes.
                            String value = null;
                            try {
                                value = AESEncryptor.encrypt("1","");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            UserTabShare.getInstance().saveHasPayPwd(value);
                            ToastUtil.showShort(ChangePaypassActivity.this, "设置支付密码成功");
                            ChangePaypassActivity.this.finish();
                        }
                        @Override
                        public void onError(int code, String msg) {
                            ToastUtil.showShort(ChangePaypassActivity.this, msg);
                        }
                    }
                    , new NetworkConsumer());
        }else{
            // The change path sends the uid, the old password and the new password in one call.
            MemberBean.setNewPayPasswordWithOld(uid, oldPassword, newPassword, new CommJsonNoDataObserver(this) {
                        @Override
                        public void onSuccess() {
                            String value = null;
                            try {
                                value = AESEncryptor.encrypt("1","");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            UserTabShare.getInstance().saveHasPayPwd(value);
                            ToastUtil.showShort(ChangePaypassActivity.this, "设置支付密码成功");
                            ChangePaypassActivity.this.finish();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtil.showShort(ChangePaypassActivity.this, msg);
                        }
                    }
                    , new NetworkConsumer());
        }

    }

    @Override
    public void initPageView() {
        // Blanks the default title so that only the custom mTitle view shows the heading.
        setTitle("");
        mTitle.setText(R.string.modify_pay_password);
        if(UserTabShare.getInstance().getHasPayPwd().equals("")){
            ll.setVisibility(View.GONE);
        }else{
            ll.setVisibility(View.VISIBLE);
        }
        // The button starts disabled until the watchers see the required input.
        setBtnUnable();
    }

    @Override
    public void initPageViewListener() {
        btn.setOnClickListener(this);

        // This if has no braces, so it governs only the etOldPaw watcher registration. The two
        // new-password watchers below are always registered.
        if(!UserTabShare.getInstance().getHasPayPwd().equals(""))
        etOldPaw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing in the old password hides its error and applies the three-field rule
                // directly, the same rule as the change branch of setBtnEnUnanle.
                mTvErrorOld.setVisibility(View.GONE);
                String oldPaw = etOldPaw.getText().toString();
                String np1 = etNewPaw.getText().toString();
                String np2 = etNewPawAgain.getText().toString();
                if (!TextUtils.isEmpty(oldPaw) && !TextUtils.isEmpty(np1) && !TextUtils.isEmpty(np2)) {
                    setBtnEnable();
                } else setBtnUnable();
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
                // Unlike the confirmation watcher, this one does not hide mTvErrorNew.
                setBtnEnUnanle();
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
                setBtnEnUnanle();
                mTvErrorNew.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * On the first-time path the button needs both new fields filled; otherwise it needs all
     * three. Example: a password exists, the old field is empty, and both new fields hold "abc",
     * so the button stays disabled.
     */
    private void setBtnEnUnanle() {
        if(UserTabShare.getInstance().getHasPayPwd().equals("")){
            String np1 = etNewPaw.getText().toString();
            String np2 = etNewPawAgain.getText().toString();
            if (!TextUtils.isEmpty(np1) && !TextUtils.isEmpty(np2))
                setBtnEnable();
            else
                setBtnUnable();

        }else{
            String oldPaw = etOldPaw.getText().toString();
            String np1 = etNewPaw.getText().toString();
            String np2 = etNewPawAgain.getText().toString();
            if (!TextUtils.isEmpty(oldPaw) && !TextUtils.isEmpty(np1) && !TextUtils.isEmpty(np2))
                setBtnEnable();
            else
                setBtnUnable();
        }
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_change_psw;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
