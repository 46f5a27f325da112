/*
 * Drives the withdrawal screen, where the user picks a payout account, enters an amount and a
 * payment password, and submits through a WithdrawPresenter that calls back through the
 * WithdrawView methods here. init copies the balance, default account and withdraw count from the
 * launching intent into the presenter, and initAccountInfo later reads that same presenter state
 * to fill the account row and the amount hint. The withdraw button starts disabled and is switched
 * by a shared text watcher, by setBtnEnable and by showLoading.
 */
package com.velbetec.hnn.ui.paymentMod;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.account.Account;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.listener.MonTextWatcher;
import com.velbetec.hnn.presenter.impl.WithdrawPresenter;
import com.velbetec.hnn.presenter.view.WithdrawView;
import com.velbetec.hnn.ui.doPasswMod.GetPayPswActivity;
import com.velbetec.hnn.ui.userInfoMod.WithdrawListActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.ImageTools;

public class PerAlipayActivity extends IBaseAppCompatActivity implements WithdrawView, View.OnClickListener{
    @Bind(R.id.rtl_defaultAccount)
    RelativeLayout rtl_defaultAccount;
    @Bind(R.id.img_type)
    ImageView img;
    @Bind(R.id.tv_name)
    TextView name;
    @Bind(R.id.tv_account)
    TextView account;
    @Bind(R.id.ed_paypass)
    EditText ed_paypass;
    @Bind(R.id.ed_money)
    EditText ed_money;
    @Bind(R.id.btn_withdrawals)
    Button btn_withdrawals;
    @Bind(R.id.tv_forgotPaw)
    TextView tvForgotPaw;
    @Bind(R.id.tv_tip)
    TextView tv_tip;
    @Bind(R.id.tips)
    TextView tips;
    private WithdrawPresenter presenter;
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_peralipay;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
    @Override
    protected void init() {
        super.init();
        presenter = new WithdrawPresenter(this,this);
        Intent intent = getIntent();
        presenter.setMoney(intent.getStringExtra("money"));//系统账户支持提现的余额
        presenter.setAccount((Account) intent.getSerializableExtra("defaultAccount"));
        presenter.setWithdrawCount((String) intent.getSerializableExtra("withdrawCount"));
        // Runs after all three setters, so the check sees the values just taken from the intent.
        presenter.checkWithdrawCount();
    }

    @Override
    public void initPageView() {
        setTitle("提现");
        tvForgotPaw.setText(Html.fromHtml("<u>忘记支付密码?</u>"));
        btn_withdrawals.setEnabled(false);
        initAccountInfo();
        String content =String.format("温馨提示：%s",getIntent().hasExtra("tip")? getIntent().getStringExtra("tip"):"");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.GRAY);
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder(content);
        // Index 5 is the length of the five-character prefix, so only the tip text after it turns
        // gray. EXCLUSIVE_INCLUSIVE also makes text appended at the end gray.
        contentBuilder.setSpan(colorSpan, 5,content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tips.setText(contentBuilder);
    }

    private void initAccountInfo() {
        // The test is strictly greater than 1. A balance of '50' gets the longer hint that quotes
        // the balance, while '1' or '0.8' gets the hint that gives only the lower bound.
        if(Float.parseFloat(presenter.getMoney())>1)
            ed_money.setHint("金额需大于1元并且小于￥"+presenter.getMoney());
        else
            ed_money.setHint("金额需大于￥1.00");
        // Type '0' is shown with the alipay drawable and the account name. Any other type is shown
        // with a bank icon and the bank name.
        if(!presenter.getAccount().getType().equals("0")){
            // getBankNames and getBankImgs are used as parallel arrays, and the icon at the index
            // of the matching name is shown. If no name matches, the image keeps what it showed
            // before, which matters when this reruns after an account change.
            for (int i=0;i<presenter.getBankNames().length;i++){
                if(presenter.getAccount().getBankName().equals(presenter.getBankNames()[i])){
                    Bitmap bitmap = ImageTools.getBitmapFromOther(PerAlipayActivity.this,presenter.getBankImgs()[i]);
                    img.setImageBitmap(bitmap);
                    break;
                }
            }
            account.setText(presenter.getAccount().getAccount());
            name.setText(presenter.getAccount().getBankName());
        }
        else {
            img.setImageDrawable(getResources().getDrawable(R.drawable.alipay));
            account.setText(presenter.getAccount().getAccount());
            name.setText(presenter.getAccount().getAccountName());
        }
    }

    @Override
    public void initPageViewListener() {
        ed_money.addTextChangedListener(new MonTextWatcher(ed_money));
        btn_withdrawals.setOnClickListener(this);
        tvForgotPaw.setOnClickListener(this);
        rtl_defaultAccount.setOnClickListener(this);
        ed_paypass.addTextChangedListener(textWatcher);
        ed_money.addTextChangedListener(textWatcher);

    }

    @Override
    public void onClick(View v) {
        // Taps that BasicTools reports as a fast repeat are dropped for all three click targets.
        if(BasicTools.isFastDoubleClick()){
            return;
        }
        switch (v.getId()){
            case R.id.btn_withdrawals:
                // Disabled before the request so a second tap can't submit again. Only
                // setBtnEnable or the text watcher turn it back on.
                btn_withdrawals.setEnabled(false);
                presenter.withdraw();
                break;
            case R.id.tv_forgotPaw:
                launchActivity(GetPayPswActivity.class);
                break;
            case R.id.rtl_defaultAccount:
                Intent intent = new Intent(this, WithdrawListActivity.class);
                startActivityForResult(intent,1);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 matches the request code used for WithdrawListActivity. A
        // successful result with no data closes this page.
        if(resultCode==RESULT_OK&&requestCode==1){
            if(data==null){
                finish();
            }else {
                // The returned account replaces the presenter's, and initAccountInfo redraws the
                // row and the hint from it.
                presenter.setAccount((Account) data.getSerializableExtra("defaultAccount"));
                initAccountInfo();
            }
        }
    }


    @Override
    public void setTips(String tips) {
        tv_tip.setText(tips);
    }

    @Override
    public void setBtnEnable(boolean isEnable) {
        btn_withdrawals.setEnabled(isEnable);
    }

    @Override
    public String getPassword() {
        return ed_paypass.getText().toString();
    }

    @Override
    public String getMoney() {
        return ed_money.getText().toString();
    }

    @Override
    public void finishPage() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        // Also disables the button, and hideLoading does not re-enable it.
        btn_withdrawals.setEnabled(false);
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(getApplicationContext(),msg);
    }



   /**
    * Both input fields share this watcher, so it re-checks both whenever either one changes. It
    * reads the fields only when text changes, so it can be created as a field before the views are
    * bound.
    */
   private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String psw = ed_paypass.getText().toString();
            String money = ed_money.getText().toString();
            // Enabled only when the password is non-empty and the amount parses as a float
            // strictly above 1. '1' leaves the button off and '1.01' turns it on. 'abc' fails
            // isFloat before parseFloat is reached.
            if(!psw.equals("")&&!money.equals("")&& StringUtils.isFloat(money)&&Float.parseFloat(money)>1){
                btn_withdrawals.setEnabled(true);
            }else {
                btn_withdrawals.setEnabled(false);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
