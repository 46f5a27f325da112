/*
 * Shows a payment screen where the user picks one of two payment checkboxes and pays a total
 * supplied by a presenter. The overridden hooks give BasePActivity the layout, presenter, colors
 * and setup steps. QualityPaymentPresenterImpl calls back through the QualityPaymentView methods
 * to show loading, set the total, enable the pay button and report success. The payment data
 * arrives as a string extra under PAY_LIST and reaches the presenter through getDataForList. A tap
 * on the pay button asks the presenter for aliPay or wxPay, depending on which checkbox is
 * checked.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.CommonUtils;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.QualityPaymentPresenter;
import com.velbetec.hnn.presenter.impl.QualityPaymentPresenterImpl;
import com.velbetec.hnn.presenter.view.QualityPaymentView;

/**
 * 主要功能:支付
 */

public class QualityPaymentActivity extends BasePActivity<QualityPaymentPresenter> implements QualityPaymentView, View.OnClickListener {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.btn_payment) //立即支付
    Button btnPayment;
    @Bind(R.id.tv_total_sum) //应付总额
    TextView tvTotalSum;
    @Bind(R.id.cb_02)  //支付宝
    CheckBox cbAlipay;
    @Bind(R.id.cb_03)  //微信
    CheckBox cbWxpay;
    /**
     * Intent extra key for the payment data string; getDataForList returns null when the starting
     * intent lacks it.
     */
    public static final String PAY_LIST = "pay_data";
    /**
     * Last value passed to setPayEnable. The checkbox listeners check it so that switching payment
     * method never enables the pay button before the presenter has allowed payment.
     */
    private boolean paymentEnable = false;

    @Override
    protected int setBackIcon() {
        return R.drawable.back_gray;
    }

    @Override
    protected int getToolbarColor() {
        return Color.WHITE;
    }


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_quality_payment;
    }


    @NonNull
    @Override
    protected QualityPaymentPresenterImpl initPresenter() {
        // This activity serves both as the Context and as the QualityPaymentView that receives
        // callbacks.
        return new QualityPaymentPresenterImpl(this, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE);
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
    public void showMessage(String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getDataForList() {
        if (super.getIntent().hasExtra(PAY_LIST))
            return super.getIntent().getStringExtra(PAY_LIST);
        return null;
    }

    @Override
    public void setTotalSum(String s) {
        tvTotalSum.setText(s);
    }

    /**
     * Opens QualityPaySuccessActivity with the id under "qualityId" and "pay" under "openType",
     * slides it in from the right, then finishes, so going back does not return to this payment
     * page.
     */
    @Override
    public void onPaySuccess(String id) {
        //支付成功
        Bundle bundle = new Bundle();
        bundle.putString("qualityId",id);
        bundle.putString("openType","pay");
        launchActivity(QualityPaySuccessActivity.class, bundle);
        overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
        finish();
    }

    @Override
    public void setPayEnable(boolean b) {
        paymentEnable = b;
        btnPayment.setEnabled(b);
    }


    @Override
    public void initView() {
        setTitle("");
        title.setTextSize(16);
        title.setTextColor(getResources().getColor(R.color.my_black_color));
        title.setText("支付方式");
        // Preselects cbAlipay so that onClick defaults to aliPay until the user switches.
        cbAlipay.setChecked(true);
        ViewGroup.LayoutParams layoutParams = btnPayment.getLayoutParams();
        // Changes the width on the existing params object without calling setLayoutParams, so the
        // one-third-of-screen width takes effect only on the button's next layout pass.
        layoutParams.width = PixelUtil.getScreenW() / 3;

    }

    @Override
    public void initListener() {
        // The two listeners make the checkboxes act as a radio pair. Checking one disables it, so
        // a second tap cannot uncheck it, then unchecks and re-enables the other. Uncheck events
        // are ignored.
        cbAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                buttonView.setEnabled(false);
                cbWxpay.setChecked(false);
                cbWxpay.setEnabled(true);
                if (!btnPayment.isEnabled()&&paymentEnable)
                    btnPayment.setEnabled(true);
            }
        });
        cbWxpay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                buttonView.setEnabled(false);
                cbAlipay.setChecked(false);
                cbAlipay.setEnabled(true);
                if (!btnPayment.isEnabled()&&paymentEnable)
                    btnPayment.setEnabled(true);
            }
        });
        btnPayment.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Drops a rapid repeat tap so that one press cannot start two payments.
        if (CommonUtils.isFastDoubleClick(view)) {
            return;
        }
        if (view.getId() == R.id.btn_payment) {
            // Every state other than cbAlipay being checked, including neither box checked, falls
            // through to wxPay.
            if (cbAlipay.isChecked()) {
                /*支付宝支付*/
                presenter.aliPay();
            } else {
                /*微信支付*/
                presenter.wxPay();
            }
        }
    }
}
