/*
 * Shows a password menu with four text entries, two for the login password and two for the payment
 * password, each opening its own activity when tapped. The base activity supplies the layout, back
 * icon and page hooks. initPageView sets the title, and initPageViewListener routes all four taps
 * to onClick, which picks the target screen by view id.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.doPasswMod.ChangePasswordActivity;
import com.velbetec.hnn.ui.doPasswMod.ChangePaypassActivity;
import com.velbetec.hnn.ui.doPasswMod.FindPasswordActivity;
import com.velbetec.hnn.ui.doPasswMod.GetPayPswActivity;

public class PassManagerActivity extends IBaseAppCompatActivity implements View.OnClickListener {
    @Bind(R.id.reset_logpass)
    TextView reset_logpass;
    @Bind(R.id.forget_logpass)
    TextView forget_logpass;
    @Bind(R.id.reset_paypass)
    TextView reset_paypass;
    @Bind(R.id.forget_paypass)
    TextView forget_paypass;
    @Bind(R.id.title)
    TextView mTitle;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pass_manager;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void initPageView() {
        // The activity title is emptied and the page name is shown in the mTitle view instead.
        setTitle("");
        mTitle.setText(R.string.pass_manager);
    }

    @Override
    public void initPageViewListener() {
        // One listener instance serves all four entries. Adding an entry needs both a listener
        // here and a matching case in onClick.
        reset_logpass.setOnClickListener(this);
        forget_logpass.setOnClickListener(this);
        reset_paypass.setOnClickListener(this);
        forget_paypass.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_logpass:
                // 重置登录密码
                startActivity(new Intent(getApplicationContext(), ChangePasswordActivity.class));
                break;
            case R.id.forget_logpass:
                // 忘记登录密码
                startActivity(new Intent(getApplicationContext(), FindPasswordActivity.class));
                break;
            case R.id.reset_paypass:
                // 重置支付密码
                startActivity(new Intent(getApplicationContext(), ChangePaypassActivity.class));
                break;
            case R.id.forget_paypass:
                // 忘记支付密码
                launchActivity(GetPayPswActivity.class);
                break;
        }
    }
}
