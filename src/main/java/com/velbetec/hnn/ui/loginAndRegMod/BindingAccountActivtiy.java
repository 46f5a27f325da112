/*
 * Host activity where the user chooses between linking a third-party account to an existing login
 * or registering a new one. init reads the ThirdAccount from the "thirdAccount" intent extra and
 * builds both fragments once. The two header buttons act as tabs: a click resets both to the
 * unselected look, highlights the clicked one and replaces the container content with the matching
 * fragment. The login tab is shown first.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.velbetec.data.model.tools.ThirdAccount;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;

public class BindingAccountActivtiy extends IBaseAppCompatActivity implements View.OnClickListener {
    @Bind(R.id.btn_left)
    Button btn_left;
    @Bind(R.id.btn_right)
    Button btn_right;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.title)
    TextView title;

    /**
     * Created once in init and reused on every tab switch.
     */
    private BindLoginFragment loginFragment;
    private BindRegisterFragment registerFragment;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_binding_account;
    }

    @Override
    protected void init() {
        super.init();
        // Both fragments receive the same account; if the extra is missing, both get null and
        // their getThirdAccount returns null.
        ThirdAccount account = (ThirdAccount) super.getIntent().getSerializableExtra("thirdAccount");
        loginFragment = BindLoginFragment.getIntance(account);
        registerFragment = BindRegisterFragment.getIntance(account);
    }

    @Override
    public void initPageView() {
        // Clears the activity title; the visible heading goes on the title view instead.
        setTitle("");
        title.setText("第三方账号绑定");
        btn_left.setText(getResources().getString(R.string.bind_login));
        btn_right.setText(getResources().getString(R.string.bind_register));
        // The left tab starts highlighted to match the login fragment shown first.
        setbgcolor(R.drawable.press_type_btn_left, btn_left);
        replaceFragment(R.id.container, loginFragment, "");
    }

    @Override
    public void initPageViewListener() {
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Both buttons are reset first so that only the clicked one stays highlighted.
                initBtnBg();
                setbgcolor(R.drawable.press_type_btn_left, btn_left);
                replaceFragment(R.id.container, loginFragment, "");
                break;
            case R.id.btn_right:
                initBtnBg();
                setbgcolor(R.drawable.press_type_btn_right, btn_right);
                replaceFragment(R.id.container, registerFragment, "");
                break;
        }
    }

    /**
     * The unselected look: outline drawables with text in the theme color.
     */
    private void initBtnBg() {
        btn_left.setBackground(getResources().getDrawable(R.drawable.type_btn_left));
        btn_right.setBackground(getResources().getDrawable(R.drawable.type_btn_right));

        btn_left.setTextColor(getResources().getColor(R.color.theme_color));
        btn_right.setTextColor(getResources().getColor(R.color.theme_color));
    }

    /**
     * Marks btn as selected with the given drawable and white text; it is used for both left and
     * right buttons.
     */
    private void setbgcolor(int leftresid, Button btn) {
        btn.setBackground(getResources().getDrawable(leftresid));
        btn.setTextColor(getResources().getColor(R.color.white_color));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity with a slide-out animation; false is returned for every key,
        // including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
        return false;
    }
}
