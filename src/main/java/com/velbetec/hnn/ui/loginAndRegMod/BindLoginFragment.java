/*
 * Screen where a user links a third-party account by logging into an existing account. The factory
 * puts the ThirdAccount into the arguments bundle, and getThirdAccount reads it back. The
 * presenter created in initPresenter pulls the username, password, agreement state and account
 * through the view methods. It reports back through the loading calls, per-field errors,
 * showMessage and onSuccess. A bind click clears old field errors before handing control to the
 * presenter.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.tools.ThirdAccount;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.BindLoginPresenter;
import com.velbetec.hnn.presenter.view.BindLoginView;
import com.velbetec.hnn.ui.WebActivity;

public class BindLoginFragment extends PBaseFragment<BindLoginPresenter> implements BindLoginView,View.OnClickListener {
    @Bind(R.id.et_user_name)
    EditText etUserName;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.btn_bind)
    Button btnBind;
    @Bind(R.id.cb_agree)
    CheckBox cb_agree;
    @Bind(R.id.tv_agree)
    TextView tv_agree;

    /**
     * Stores the account under the "thirdAccount" key, which getThirdAccount reads; a null account
     * comes back as null.
     */
    public static BindLoginFragment getIntance(ThirdAccount account) {
        BindLoginFragment fragment = new BindLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("thirdAccount", account);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_bind_login;
    }

    @Override
    public void initView() {

    }

    @NonNull
    @Override
    protected BindLoginPresenter initPresenter() {
        return new BindLoginPresenter(this,this);
    }

    @Override
    public void initListener() {
        btnBind.setOnClickListener(this);

        // Opens the user agreement in WebActivity, passing the page address under the "weburl"
        // key.
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("weburl", String.format("%sdata/useragreement/index.html", "https://api.example/"));
                launchActivity(WebActivity.class,bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btn_bind:
                // Errors from an earlier attempt are cleared first, so they don't linger when the
                // presenter finds nothing wrong this time.
                initError();
                presenter.bindLogin();
                break;
        }
    }

    private void initError()
    {
        etUserName.setError(null);
        etPassword.setError(null);
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        // Hiding is skipped when get() returns null, so a late call does nothing.
        if (get() != null)
            get().dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(getContext(), msg);
    }

    @Override
    public String getUsername()
    {
        return etUserName.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public ThirdAccount getThirdAccount() {
        // A fragment created without arguments, not through getIntance, yields null here.
        if (getArguments() != null) {
            return (ThirdAccount) getArguments().get("thirdAccount");
        }
        return null;
    }

    @Override
    public void onSuccess() {
        // Sets RESULT_OK on the host activity and closes it, so a caller that started it for a
        // result sees success.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void setPasswordError(String msg) {
        etPassword.setError(msg);
    }

    @Override
    public void setUsernameError(String msg) {
        etUserName.setError(msg);
    }

    /**
     * The presenter reads the agreement checkbox through this.
     */
    @Override
    public boolean getSelectStatus() {
        return cb_agree.isChecked();
    }
}
