/*
 * Shows the user's wallet: the balance, the amount being withdrawn, a tip line, and buttons that
 * start a top-up, a withdrawal or one of three record lists. Work is shared with an
 * AccountPursePresenter created in initPresenter. Clicks on the withdraw and top-up buttons go to
 * presenter.purse and presenter.recharge, and the presenter answers through the AccountPurseView
 * methods to show loading, messages, data, a next page or the set-password dialog. The three
 * record entries instead open CapitalFlowActivity directly through openActivity and differ only in
 * their type and title extras.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.AccountPursePresenter;
import com.velbetec.hnn.presenter.impl.AccountPursePresenterImpl;
import com.velbetec.hnn.presenter.view.AccountPurseView;
import com.velbetec.hnn.ui.dialog.SetPasswordDialog;

/**
 * 我的钱包
 */

public class AccountPurseActivity extends BasePActivity<AccountPursePresenter> implements View.OnClickListener, AccountPurseView {

    @Bind(R.id.tv_purse_balance)
    TextView mTvPurseBalance;
    @Bind(R.id.tv_purse_depoditing)
    TextView mTvPurseDepoditing;
    @Bind(R.id.tv_purse_hint_detail)
    TextView mTvWithdrawTips;
    @Bind(R.id.tv_purse_up)
    TextView mTvPurseUp;
    @Bind(R.id.tv_purse_deposit)
    TextView mTvPurseDeposdit;
    @Bind(R.id.tv_01)
    TextView mRlPurseMoneyWater;
    @Bind(R.id.tv_02)
    TextView mRlPurseDepoditRecord;
    @Bind(R.id.tv_03)
    TextView mRlPurseUpRecord;
    @Bind(R.id.title)
    TextView mTvTitle;

    @NonNull
    @Override
    protected AccountPursePresenter initPresenter() {
        // This activity is passed as both constructor arguments.
        return new AccountPursePresenterImpl(this, this);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_account_purse;
    }

    /**
     * Clears the default title and shows the wallet title in mTvTitle at 16sp instead.
     */
    @Override
    public void initView() {
        setTitle("");
        mTvTitle.setTextSize(16);
        mTvTitle.setText(getResources().getString(R.string.my_purse));
    }

    /**
     * Only these five views get this listener, so onClick handles just their ids; the balance and
     * tip views are not wired to it.
     */
    @Override
    public void initListener() {
        mTvPurseUp.setOnClickListener(this);
        mTvPurseDeposdit.setOnClickListener(this);
        mRlPurseMoneyWater.setOnClickListener(this);
        mRlPurseDepoditRecord.setOnClickListener(this);
        mRlPurseUpRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_purse_deposit:
                presenter.purse();
                break;
            case R.id.tv_purse_up:
                presenter.recharge();
                break;
            // All three record lists use CapitalFlowActivity; the type string and title are the
            // only things that tell them apart.
            case R.id.tv_01:
                openActivity("10", "资金流水");
                break;
            case R.id.tv_02:
                openActivity("2", "提现记录");
                break;
            case R.id.tv_03:
                openActivity("17", "充值记录");
                break;
        }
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
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void setData(String balance, String depositing, String tipDetail) {
        // Both amounts are shown exactly as given, with a yuan sign in front and no number
        // formatting, e.g. a balance of "12.50" shows as "￥12.50".
        mTvPurseBalance.setText(String.format("￥%s", balance));
        mTvPurseDepoditing.setText(String.format("￥%s", depositing));

        String tips = getString(R.string.text_tips);
        // The tip prefix and the detail are joined, and only the first tips.length() characters
        // are coloured. With a 3-character prefix and detail "abc", characters 0 to 2 are blue and
        // "abc" keeps the view's colour.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format("%s%s", tips, tipDetail));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue_color));
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, tips.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mTvWithdrawTips.setText(spannableStringBuilder);
    }

    @Override
    public void lauchPage(Bundle bundle, Class<? extends Activity> clazz) {
        launchActivity(clazz, bundle);
    }

    @Override
    public void showNoPayPasswordDialog() {
        // The dialog is not cancelable, so back and outside taps do not close it. The window is
        // dimmed to half alpha just before showing, and the dismiss listener restores full alpha.
        SetPasswordDialog dialog = new SetPasswordDialog(this, R.style.Dialog_Delete);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(dialog1 -> {
            backgroundAlpha(1f);
        });
        backgroundAlpha(0.5f);
        dialog.show();
    }

    /**
     * Packs type under "type" and title under "name" and starts CapitalFlowActivity with that
     * bundle.
     */
    private void openActivity(String type, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("name", title);
        launchActivity(CapitalFlowActivity.class, bundle);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
