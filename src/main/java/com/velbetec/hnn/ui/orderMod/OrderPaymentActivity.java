/*
 * Payment screen for an order, driven by an OrderPaymentPresenter that is given this activity both
 * as its context and as its view. The presenter reads the order data and the tag from the
 * launching intent through getData and pageTag. It pushes the total, the account text, whether the
 * balance is enough and the payment results back through the view methods. The three checkboxes
 * act as a single choice of payment method, and the pay button sends the chosen method to a
 * password dialog, Alipay or WeChat Pay.
 */
package com.velbetec.hnn.ui.orderMod;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.CommonUtils;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.OrderPaymentPresenter;
import com.velbetec.hnn.presenter.impl.OrderPaymentPresenterImpl;
import com.velbetec.hnn.presenter.view.OrderPaymentView;
import com.velbetec.hnn.ui.dialog.PayPasswordDialog;
import com.velbetec.hnn.ui.dialog.SetPasswordDialog;
import com.velbetec.hnn.ui.paymentMod.RechargeActivity;
import com.velbetec.hnn.ui.shopCartMod.PaySuccessActivity;
import com.velbetec.hnn.util.EventUtils;

public class OrderPaymentActivity extends BasePActivity<OrderPaymentPresenter> implements OrderPaymentView, View.OnClickListener {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.btn_payment)
    Button btnPayment;
    @Bind(R.id.tv_total_sum)
    TextView tvTotalSum;
    @Bind(R.id.ll_01)
    LinearLayout llRecharge;
    @Bind(R.id.tv_02)
    TextView tvAccount;
    @Bind(R.id.cb_01)
    CheckBox cbAccount;
    @Bind(R.id.cb_02)
    CheckBox cbAlipay;
    @Bind(R.id.cb_03)
    CheckBox cbWxpay;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    private PayPasswordDialog payPasswordDialog;

    /**
     * Intent extra key for the order data string. When it is absent, getData returns null.
     */
    public static final String DATA = "OrderData";


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_order_payment;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @NonNull
    @Override
    protected OrderPaymentPresenter initPresenter() {
        return new OrderPaymentPresenterImpl(this, this);
    }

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
        ToastUtil.showShort(getApplicationContext(), msg);
    }

    @Override
    public String getData() {
        if (getIntent().hasExtra(DATA)) {
            return getIntent().getStringExtra(DATA);
        }
        return null;
    }

    @Override
    public String pageTag() {
        // A missing tag becomes an empty string, and onPaySuccess forwards the same value.
        if (getIntent().hasExtra("tag")) {
            return getIntent().getStringExtra("tag");
        }
        return "";
    }

    @Override
    public void setTotalSum(String totalSum) {
        tvTotalSum.setText(totalSum);
    }

    @Override
    public void setAccount(String account) {
        tvAccount.setText(account);
    }

    @Override
    public void showSetPwdDialog() {
        new SetPasswordDialog(this, R.style.Dialog_Delete).show();
    }

    /**
     * Opens the success screen with the amount, the launching intent's address if it had one, and
     * the tag, then closes this screen.
     */
    @Override
    public void onPaySuccess(String price) {
        Bundle bundle = new Bundle();
        bundle.putString("amount", price);
        if (getIntent().hasExtra("address")) {
            bundle.putParcelable("address", getIntent().getParcelableExtra("address"));
        }
        String tag = getIntent().hasExtra("tag") ? getIntent().getStringExtra("tag") : "";
        bundle.putString("tag", tag);
        launchActivity(PaySuccessActivity.class, bundle);
        overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
        finish();
    }

    /**
     * This path only reports RESULT_OK to the caller and closes the screen, without opening the
     * success screen.
     */
    @Override
    public void onOrderPaySuccess() {
        setResult(Activity.RESULT_OK);
        overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
        finish();
    }

    /**
     * The tip is shown and the account checkbox is disabled. Checking Alipay fires its listener,
     * which unchecks the other two methods.
     */
    @Override
    public void showNotEnough() {
        tvTip.setVisibility(View.VISIBLE);
        cbAccount.setEnabled(false);
        cbAlipay.setChecked(true);
    }

    @Override
    public void showEnough() {
        tvTip.setVisibility(View.GONE);
        cbAccount.setEnabled(true);
        cbAccount.setChecked(true);
    }

    @Override
    public void setPayEnable(boolean enable) {
        btnPayment.setEnabled(enable);
    }

    @Override
    public void initView() {
        setTitle("");
        title.setTextSize(16);
        title.setText(getResources().getString(R.string.order_payment));
        // The pay button is one third of the screen width, so a 1080px screen gives 360px.
        btnPayment.getLayoutParams().width = PixelUtil.getScreenW() / 3;
    }

    @Override
    public void initListener() {

        // Together these three listeners make the checkboxes behave like radio buttons. The
        // checked box is disabled so it cannot be unchecked by tapping it. The other two are
        // unchecked and then re-enabled, so they can be chosen next.
        cbAccount.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                buttonView.setEnabled(false);
                cbAlipay.setChecked(false);
                cbWxpay.setChecked(false);
                cbAlipay.setEnabled(true);
                cbWxpay.setEnabled(true);
            }
        });
        cbAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                buttonView.setEnabled(false);
                cbAccount.setChecked(false);
                cbWxpay.setChecked(false);
                cbAccount.setEnabled(true);
                cbWxpay.setEnabled(true);
            }
        });
        cbWxpay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                buttonView.setEnabled(false);
                cbAlipay.setChecked(false);
                cbAccount.setChecked(false);
                cbAccount.setEnabled(true);
                cbAlipay.setEnabled(true);
            }
        });

        btnPayment.setOnClickListener(this);
        llRecharge.setOnClickListener(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are ignored, so one tap cannot start two payments.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_payment:
                if (cbAccount.isChecked()) {
                    // The dialog is created once and reused. It shows at the bottom with a slide
                    // animation, and closing it restores the dimmed background to full opacity.
                    if (payPasswordDialog == null) {
                        payPasswordDialog = new PayPasswordDialog(this, R.style.Dialog_Delete);
                        payPasswordDialog.setOnDismissListener(dialog -> backgroundAlpha(1f));
                        Window window = payPasswordDialog.getWindow();
                        window.setGravity(Gravity.BOTTOM);
                        window.setWindowAnimations(R.style.AnimBottom);
                    }
                    // The background is dimmed only when the dialog actually opens, so a tap while
                    // it is already showing does not dim it twice.
                    if (!payPasswordDialog.isShowing()) {
                        backgroundAlpha(0.5f);
                        payPasswordDialog.show();
                    }
                    EventUtils.payEvent(this);
                } else if (cbAlipay.isChecked()) {
                    presenter.aliPay();
                    EventUtils.aliPayEvent(this);
                } else {
                    presenter.wxPay();
                    EventUtils.wxPayEvent(this);
                }
                break;
            case R.id.ll_01:
                // The recharge screen gets a fixed warning text and the current balance from the
                // presenter.
                Bundle bundle = new Bundle();
                bundle.putString("tip", "亲请不要使用充值功能进行信用卡套现哦！如果被货牛牛认定为信用卡套现，货牛牛将扣押提现金额一个月，请悉知。");
                bundle.putString("money", presenter.getBalance());
                launchActivity(RechargeActivity.class, bundle);
                break;
        }
    }
}
