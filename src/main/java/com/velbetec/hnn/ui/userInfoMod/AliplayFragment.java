/*
 * Collects an Alipay account holder name, the account and a default flag, checks them, and sends
 * either an update or an add request. When setAccount has given it an existing account,
 * initPageView fills the fields and relabels the button, and a save goes to ModifyAccount;
 * otherwise a save goes to AddAccount. Both requests read the trimmed inputs and show a loading
 * dialog until the observer answers. On success they set RESULT_OK and finish the host activity.
 * Request errors appear as a toast, while input problems are written to text_tip.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.account.Account;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;
import com.velbetec.hnn.listener.OnEditorActionListener;
import com.velbetec.hnn.util.RegularCheck;

/**
 * 支付宝添加Fragment
 */
public class AliplayFragment extends IBaseFragment implements View.OnClickListener {

    @Bind(R.id.ed_name)
    EditText ed_name;
    @Bind(R.id.ed_account)
    EditText ed_account;
    @Bind(R.id.save_btn)
    Button save_btn;
    @Bind(R.id.text_tip)
    TextView text_tip;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Holds "1" when the checkbox is ticked and "0" otherwise; it is set just before each request.
     */
    private String isDefault;
    /**
     * When non-null, selects edit mode for both the prefilled view and the save action.
     */
    private Account account;

    public void setAccount(Account account) {
        this.account = account;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_aliplay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // An empty name or account stops here with a tip, e.g. an account of "  " trims to ""
            // and fails.
            case R.id.save_btn:
                //判断输入是否合法
                if ("".equals(ed_name.getText().toString().trim())
                        || "".equals(ed_account.getText().toString().trim())) {
                    text_tip.setText("*用户名或账号不能为空");
                    return;
                } else {
                    String accountText = ed_account.getText().toString().trim();
                    // The account must be a mobile number or an email address. The check uses the
                    // trimmed text, and the requests send the trimmed text too.
                    boolean isValid = RegularCheck.isMobileNO(accountText) || RegularCheck.isEmailAddress(accountText);
                    // Text that fails the check keeps the tip and sends nothing; text that passes
                    // clears any earlier tip.
                    if (!isValid) {
                        text_tip.setText("*请输入正确的支付宝账号");
                        return;
                    } else {
                        text_tip.setText("");
                    }
                }
                // Reached only with valid input.
                if (account != null) {
                    ModifyAccount();
                } else
                    AddAccount();
                break;
        }
    }

    private void ModifyAccount() {
        get().showLoadingDialog();
        if (checkbox.isChecked())
            isDefault = "1";
        else
            isDefault = "0";
        //修改提现账号
        String accountName = ed_name.getText().toString().trim();
        // This local shadows the field, so the stored account's id is read through this.account
        // below.
        String account = ed_account.getText().toString().trim();
        // Sends the user id, the stored account id, the new name and account, the default flag and
        // an empty string; no account type is sent on update.
        Account.updateAccount(UserTabShare.getInstance().getUid(), this.account.getAccountId(), accountName,
                account, isDefault, "", new CommJsonNoDataObserver(AliplayFragment.this) {
                    @Override
                    public void onSuccess() {
                        get().dismissLoadingDialog();
                        ToastUtil.showShort(getActivity(), "修改成功");
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        get().dismissLoadingDialog();
                        // Shows msg exactly as given, with no fallback text, unlike AddAccount.
                        ToastUtil.showShort(getActivity(), msg);
                    }
                }, new NetworkConsumer());
    }

    public void AddAccount() {
        get().showLoadingDialog();
        if (checkbox.isChecked())
            isDefault = "1";
        else
            isDefault = "0";
        //添加提现账号
        String accountName = ed_name.getText().toString().trim();
        String account = ed_account.getText().toString().trim();
        // Type "0" is the value AddAlipayActivity routes to this fragment when editing.
        Account.addAccount(UserTabShare.getInstance().getUid(), "0", accountName,
                account, isDefault, "", new CommJsonNoDataObserver() {

                    @Override
                    public void onSuccess() {
                        get().dismissLoadingDialog();
                        ToastUtil.showShort(getActivity(), "添加成功");
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        get().dismissLoadingDialog();
                        // A null or empty msg falls back to a fixed "account already exists"
                        // toast.
                        if (msg != null && !"".equals(msg))
                            ToastUtil.showShort(getActivity(), msg);
                        else
                            ToastUtil.showShort(getActivity(), "支付宝账号已存在，不需要重复添加");
                    }
                }, new NetworkConsumer());
    }

    @Override
    public void initPageView() {
        // In add mode nothing is filled, so the form stays empty and the button keeps its layout
        // text.
        if (account != null) {
            ed_name.setText(account.getAccountName());
            // Puts the cursor after the prefilled name.
            ed_name.setSelection(ed_name.getText().length());
            ed_account.setText(account.getAccount());
            // A current default account shows the box ticked and disabled, so it cannot be unset
            // from here; a non-default account can still be ticked.
            boolean isChecked = account.getIsDefault().equals("1");
            checkbox.setChecked(isChecked);
            checkbox.setEnabled(!isChecked);
            text_tip.setText("");
            save_btn.setText("修改");
        }
    }

    @Override
    public void initPageViewListener() {
        save_btn.setOnClickListener(this);
        ed_account.setOnEditorActionListener(new OnEditorActionListener());
        ed_name.setOnEditorActionListener(new OnEditorActionListener());
        // Clears a stale validation tip as soon as the account field gains focus again.
        ed_account.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    text_tip.setText("");
                }
            }
        });
    }
}
