/*
 * Runs the top-up screen, where the user enters an amount, picks one of two payment methods and
 * submits through a RechargePresenter. The presenter reads the amount and the method back through
 * the RechargeView getters here. A text watcher normalizes the amount and enables the button only
 * from 10 upward. getCallback supplies the Alipay result handler, and a confirmed payment, like
 * finishPage, ends the page with RESULT_OK.
 */
package com.velbetec.hnn.ui.paymentMod;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.RechargePresenter;
import com.velbetec.hnn.presenter.view.RechargeView;
import com.velbetec.hnn.util.BasicTools;
import com.lib.tpl.pay.alipay.AlipayCallback;

public class RechargeActivity extends IBaseAppCompatActivity implements RechargeView{
    @Bind(R.id.btn_recharge)
    Button btn_rechange;
    @Bind(R.id.weipay)
    CheckBox weiPay;
    @Bind(R.id.alipay)
    CheckBox aliPay;
    @Bind(R.id.et_money)
    EditText et_money;
    @Bind(R.id.txt_money)
    TextView txtMoney;
    @Bind(R.id.tips)
    TextView tips;
    private RechargePresenter presenter;
    @Override
    public void showLoading() {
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

    @Override
    public boolean isAlipay() {
        return aliPay.isChecked();
    }

    @Override
    public boolean isWxpay() {
        return weiPay.isChecked();
    }

    @Override
    public String getMoney() {
        return et_money.getText().toString();
    }

    @Override
    public AlipayCallback getCallback() {
        // Each call makes a new callback. Only success closes the page; the waiting and failure
        // cases show a toast and leave the user here.
        return new AlipayCallback() {
            @Override
            public void success() {
                ToastUtil.showShort(RechargeActivity.this,"支付成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void waitting() {
                ToastUtil.showShort(RechargeActivity.this,"支付结果确认中");
            }

            @Override
            public void fault() {
           ToastUtil.showShort(RechargeActivity.this,"支付失败");
            }
        };
    }

    @Override
    public void finishPage() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void init(){
        super.init();
        presenter = new RechargePresenter(this,this);
        Intent intent =getIntent();
        if(intent.hasExtra("money")){
            String result = intent.getStringExtra("money");
            // The balance line is filled only when the extra is present, non-empty and not the
            // text 'null'. Otherwise the view keeps its layout text.
            if(!result.equals("")&&!result.equals("null"))
                txtMoney.setText("当前余额："+String.format("￥%s",intent.getStringExtra("money")));
        }
    }

    @Override
    public void initPageView() {
        setTitle("充值到货牛牛账号");
        // Alipay is the default method. The button stays off until the amount rule in
        // afterTextChanged passes.
        aliPay.setChecked(true);
        btn_rechange.setEnabled(false);
        String content =String.format("温馨提示：%s",getIntent().hasExtra("tip")? getIntent().getStringExtra("tip"):"");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.GRAY);
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder(content);
        // Index 5 skips the five-character prefix, so only the tip text is gray.
        contentBuilder.setSpan(colorSpan, 5,content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tips.setText(contentBuilder);

    }

    @Override
    public void initPageViewListener() {
        // Exactly one box stays checked. Unchecking aliPay checks weiPay, and weiPay's listener
        // then sets aliPay to false, which it already is. setChecked notifies only on a real
        // change, so the exchange stops there.
        aliPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                weiPay.setChecked(!isChecked);
            }
        });
       weiPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               aliPay.setChecked(!isChecked);
           }
       });
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Limits the amount to two decimals: '12.345' has three digits after the
                    // point, so it is cut to '12.34' with the cursor at the end. Reassigning s
                    // lets the checks below see the cut text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        et_money.setText(s);
                        et_money.setSelection(s.length());
                    }
                }
                // A lone '.' becomes '0.' with the cursor placed after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_money.setText(s);
                    et_money.setSelection(2);
                }
                // A leading zero may only be followed by a point, so '05' becomes '0' while '0.5'
                // is left as it is. setText re-enters this watcher, and the return skips the rest
                // of this pass.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_money.setText(s.subSequence(0, 1));
                        et_money.setSelection(1);
                        return;
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

                String money = et_money.getText().toString();

                // Judges the text after the edits above. The threshold is inclusive, so '10'
                // enables the button and '9.99' does not.
                if(!StringUtils.isEmpty(money)&& StringUtils.isFloat(money)&&Float.parseFloat(money)>=10){
                    btn_rechange.setEnabled(true);
                }else {
                    btn_rechange.setEnabled(false);
                }
            }
        });
        et_money.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing done on the keyboard acts like tapping the button. Returning false
                // leaves the action unconsumed, so the editor's default handling still runs.
                if(actionId== EditorInfo.IME_ACTION_DONE){
                    btn_rechange.performClick();
                }
                return false;
            }
        });
        btn_rechange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps in quick succession are ignored before recharge is called.
                if(BasicTools.isFastDoubleClick()){
                    return;
                }
                presenter.recharge();
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Called on every resume, including the first one after creation.
        presenter.resume();
    }
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_recharge;
    }
    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

}
