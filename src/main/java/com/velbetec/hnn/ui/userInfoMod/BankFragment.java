/*
 * Lets the user enter or edit a bank card record: real name, a bank picked from a fixed list,
 * account number and a default flag. If an Account is passed to setAccount before the page is
 * built, initPageView fills the fields from it and saving updates that record; otherwise saving
 * adds a new one. Save runs checks that stop at the first failure and write its message into
 * text_tip, then sends the request with the uid read in init. A text watcher keeps tv_formatBank
 * showing the number in groups of four. Success returns RESULT_OK and closes the host activity.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.velbetec.hnn.util.PasswordLimitUtil;
import com.velbetec.hnn.util.RegularCheck;

/**
 * 绑定银行卡
 */
public class BankFragment extends IBaseFragment implements View.OnClickListener {


    @Bind(R.id.ed_name)
    EditText ed_name;

    @Bind(R.id.tv_bankName)
    TextView tv_bankName;
    @Bind(R.id.ed_account)
    EditText ed_account;
    @Bind(R.id.save_btn)
    Button save_btn;
    @Bind(R.id.text_tip)
    TextView text_tip;
    @Bind(R.id.checkbox)
    CheckBox checkbox;

    @Bind(R.id.tv_formatBank)
    TextView tv_formatBank;


    /**
     * User id read once in init and sent with both the add and the update request.
     */
    private String uid;
    /**
     * Default flag sent to the server: "1" when the checkbox is ticked, "0" otherwise. It is set
     * just before each request.
     */
    private String isDefault;
    /**
     * Record being edited; null means this page adds a new account. It decides both the prefill in
     * initPageView and which request save sends.
     */
    private Account account;


    public BankFragment() {
        // Required empty public constructor
    }


    /**
     * Must be called before initPageView runs for the fields to be prefilled.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    @Override
    protected void init() {
        super.init();
        uid = UserTabShare.getInstance().getUid();

    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_bank;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_btn:
                // Checks run in this order, and the first to fail writes its message and returns,
                // so only one problem shows at a time and no request is sent.
                if ("".equals(ed_name.getText().toString().trim())) {
                    text_tip.setText("*真实姓名不能为空");
                    return;

                } else if (PasswordLimitUtil.isSpecial(ed_name.getText().toString().trim())) {
                    text_tip.setText("*真实姓名不能有特殊字符");
                    return;


                } else if ("".equals(tv_bankName.getText().toString().trim()) ||
                        "请选择银行名称".equals(tv_bankName.getText().toString().trim())) {
                    // The bank field counts as empty both when blank and when it still holds the
                    // prompt text, which stays until a bank is picked from the dialog.
                    text_tip.setText("*银行名称不能为空");
                    return;

                } else if (!RegularCheck.isBankMumber(ed_account.getText().toString().trim())) {
                    // Account format is judged by RegularCheck.isBankMumber on the trimmed text.
                    text_tip.setText("*请输入正确的银行账号");
                    return;

                } else {
                    // Clears any earlier message once every check has passed.
                    text_tip.setText("");
                    if (account != null) {
                        ModifyAccount();//修改银行账号

                    } else {
                        AddAccount();//添加银行账号
                    }
                }
                break;
            case R.id.tv_bankName:


                // Offers the names from the bank_name array resource; the tapped index picks the
                // same entry back out of that array.
                final AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle("选择银行名称");
                final String[] banks = getActivity().getResources().getStringArray(R.array.bank_name);
                builder.setItems(banks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Black text replaces the prompt's look, so the field reads as filled.
                        tv_bankName.setTextColor(getContext().getResources().getColor(R.color.black_color));
                        tv_bankName.setText(banks[which]);

                        dialog.dismiss();
                    }
                });
                builder.show();  //创造对话框

                break;
        }


    }

    /**
     * 修改银行账号
     */
    public void ModifyAccount() {
        get().showLoadingDialog();
        // Update sends the stored record's id together with the current form values; both
        // callbacks close the loading dialog opened above.
        isDefault = checkbox.isChecked() ? "1" : "0";
        Account.updateAccount(uid, account.getAccountId(), ed_name.getText().toString().trim(),
                ed_account.getText().toString().trim(), isDefault, tv_bankName.getText().toString().trim(),
                new CommJsonNoDataObserver(this) {
                    @Override
                    public void onSuccess() {
                        get().dismissLoadingDialog();
                        ToastUtil.showShort(getActivity(), "修改成功");
                        // Reports RESULT_OK to whatever started the host activity, then closes it.
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();

                    }

                    @Override
                    public void onError(int code, String message) {
                        get().dismissLoadingDialog();
                        ToastUtil.showShort(getActivity(), message);
                    }
                }, new NetworkConsumer());
    }


    /**
     * 添加银行账号
     */
    public void AddAccount() {
        get().showLoadingDialog();
        isDefault = checkbox.isChecked() ? "1" : "0";
        // Add sends a fixed "1" in the slot where update sends the account id; the other arguments
        // match ModifyAccount.
        Account.addAccount(uid, "1", ed_name.getText().toString().trim(),
                ed_account.getText().toString().trim(), isDefault, tv_bankName.getText().toString().trim(),
                new CommJsonNoDataObserver(this) {
                    @Override
                    public void onSuccess() {
                        get().dismissLoadingDialog();
                        ToastUtil.showShort(getActivity(), "添加成功");
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        get().dismissLoadingDialog();
                        // A null or empty error message falls back to a text saying this bank
                        // account already exists.
                        if (message != null && !"".equals(message))
                        ToastUtil.showShort(getActivity(), message);
                        else {
                            ToastUtil.showShort(getActivity(), "该银行账号已存在，不需要重复添加");
                        }
                    }
                }, new NetworkConsumer());
    }


    @Override
    public void initPageView() {
        if (account != null) {
            ed_name.setText(account.getAccountName());
            ed_name.setSelection(ed_name.getText().length());
            tv_bankName.setTextColor(getResources().getColor(R.color.black_color));
            tv_bankName.setText(account.getBankName());
            ed_account.setText(account.getAccount());
            // An account that is already the default shows a ticked, disabled checkbox, so the
            // default can't be switched off here. Any other account leaves the checkbox editable.
            boolean isChecked = account.getIsDefault().equals("1") ? true : false;
            checkbox.setChecked(isChecked);
            checkbox.setEnabled(!isChecked);
            text_tip.setText("");
            // Inserting at 4, 9, 14 and so on spaces the digits in fours, because each insert
            // shifts the rest by one: "1234567890123456" becomes "1234 5678 9012 3456". No
            // trailing space is added when the length is a multiple of four.
            StringBuilder str = new StringBuilder(account.getAccount());
            for (int i = 4; i < str.length(); i = i + 5) {
                str.insert(i, " ");
            }
            tv_formatBank.setText(str.toString());
            // Relabels the button for editing rather than adding.
            save_btn.setText("修改");
        }
    }

    @Override
    public void initPageViewListener() {
        // Both clickable views go to onClick, which switches on the view id.
        save_btn.setOnClickListener(this);
        tv_bankName.setOnClickListener(this);
        //监听输入框的文本变化
        ed_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit to the account number clears the tip left by a failed save.
                text_tip.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-reads and trims the field, then applies the same grouping into fours as
                // initPageView; an empty or all-space field clears the preview.
                String str = ed_account.getText().toString().trim();
                if (!str.equals("")) {
                    StringBuilder builder = new StringBuilder(str);
                    for (int i = 4; i < builder.length(); i = i + 5) {
                        builder.insert(i, " ");
                    }
                    tv_formatBank.setText(builder.toString());
                } else {
                    tv_formatBank.setText("");
                }


            }
        });

        ed_name.setOnEditorActionListener(new OnEditorActionListener());
        ed_account.setOnEditorActionListener(new OnEditorActionListener());
    }


}
