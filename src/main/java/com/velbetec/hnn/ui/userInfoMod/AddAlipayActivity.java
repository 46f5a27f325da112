/*
 * Hosts the form for adding or editing a withdrawal account, choosing between AliplayFragment and
 * BankFragment. init creates both fragments before initPageView runs. initPageView then picks edit
 * mode when the intent carries "ModifyAccount" and add mode otherwise. In add mode the two type
 * buttons switch the visible fragment and restyle themselves through selected. In edit mode the
 * ll_01 row is hidden, and the account's type decides which fragment is shown, with the account
 * handed to that fragment first.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.velbetec.data.model.account.Account;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;

public class AddAlipayActivity extends IBaseAppCompatActivity implements View.OnClickListener {

    @Bind(R.id.btn_type_alipay)
    Button btnAlipay;
    @Bind(R.id.btn_type_bank)
    Button btnBank;
    @Bind(R.id.ll_01)
    LinearLayout ll_01;

    private AliplayFragment aliplayFragment;
    private BankFragment bankFragment;

    @Override
    protected void init() {
        super.init();
        aliplayFragment = new AliplayFragment();
        bankFragment = new BankFragment();
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_addalipay;
    }

    /**
     * 初始化添加支付账号信息
     */
    private void initAddInfo() {
        // Alipay is preselected, both in the button styling and in the fragment shown.
        setTitle("新增提现账号");
        selected(btnAlipay);
        switchFragment(R.id.frame_layout, aliplayFragment, aliplayFragment, "");
    }

    /**
     * 初始化修改支付账号信息
     */
    private void initModifyInfo() {
        Account account = (Account) getIntent().getSerializableExtra("ModifyAccount");
        setTitle("修改提现账号");
        /**
         * 修改支付信息界面，隐藏支付类型选择部分
         */
        ll_01.setVisibility(View.GONE);
        // Type "0" selects the Alipay form and any other value the bank form; AliplayFragment adds
        // accounts with type "0", so the two stay in step. setAccount comes before the switch so
        // the fragment already has the account when it fills its fields.
        if (account.getType().equals("0")) {
            aliplayFragment.setAccount(account);
            switchFragment(R.id.frame_layout, aliplayFragment, aliplayFragment, "");
        } else {
            bankFragment.setAccount(account);
            switchFragment(R.id.frame_layout, bankFragment, bankFragment, "");
        }
    }

    /**
     * 选择支付类型
     */
    private void selected(Button item) {
        // Highlights the chosen button with the pressed drawable and white text, and resets the
        // other to the plain drawable and theme-coloured text; a button that is neither of the two
        // changes nothing.
        if (item.equals(btnAlipay)) {
            btnAlipay.setBackground(getResources().getDrawable(R.drawable.press_type_btn_left));
            btnAlipay.setTextColor(getResources().getColor(R.color.white_color));
            btnBank.setBackground(getResources().getDrawable(R.drawable.type_btn_right));
            btnBank.setTextColor(getResources().getColor(R.color.theme_color));
        } else if (item.equals(btnBank)) {
            btnAlipay.setBackground(getResources().getDrawable(R.drawable.type_btn_left));
            btnAlipay.setTextColor(getResources().getColor(R.color.theme_color));
            btnBank.setBackground(getResources().getDrawable(R.drawable.press_type_btn_right));
            btnBank.setTextColor(getResources().getColor(R.color.white_color));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_type_alipay:
                selected(btnAlipay);
                // The fragment being left is passed first and the chosen one second.
                switchFragment(R.id.frame_layout, bankFragment, aliplayFragment, "");
                break;
            case R.id.btn_type_bank:
                selected(btnBank);
                switchFragment(R.id.frame_layout, aliplayFragment, bankFragment, "");
                break;
        }
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void initPageView() {
        if (getIntent().hasExtra("ModifyAccount"))
            initModifyInfo();
        else
            initAddInfo();
    }

    @Override
    public void initPageViewListener() {
        btnAlipay.setOnClickListener(this);
        btnBank.setOnClickListener(this);
    }
}
