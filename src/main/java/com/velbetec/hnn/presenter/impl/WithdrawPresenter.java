/*
 * Checks and submits a withdrawal of the balance to an account. money, account and withdrawCount
 * must be set through the setters before checkWithdrawCount or withdraw runs. withdraw tests the
 * typed amount against money and sends the request; on success it stores the reduced balance and
 * closes the page.
 */
package com.velbetec.hnn.presenter.impl;

import com.frame.core.mvp.AbstractPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.StringUtils;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.account.Account;
import com.velbetec.data.model.account.Withdraw;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.view.WithdrawView;

import java.math.BigDecimal;

public class WithdrawPresenter extends AbstractPresenter<WithdrawView> {
    /**
     * Both arrays are read from resources when the presenter is constructed.
     */
    private String[] bankNames= AppConfig.get_resource().getStringArray(R.array.bank_name);
    private String[] bankImgs=AppConfig.get_resource().getStringArray(R.array.bank_img);
    private Account account;
    private String withdrawCount;
    private String money;
    public WithdrawPresenter(WithdrawView view, Lifeful lifeful) {
        super(view, lifeful);
    }
    
    public void checkWithdrawCount() {
        // With no count known, only the daily limit of 3 is shown.
        if(withdrawCount==null||withdrawCount.equals("")){
            getView().setTips("每日限转3次");
        }else {
            // Remaining is 3 minus the count, e.g. '1' leaves 2; the button is disabled only when
            // the count is exactly 3.
            int wcount=Integer.valueOf(withdrawCount);
            getView().setTips(String.format("每日限转3次，本日还可转%s次",(3-wcount)));
            if(wcount==3){
                getView().setBtnEnable(false);
            }
        }
    }

    public void withdraw() {
        String moneyupside = getView().getMoney();
        String pwd = getView().getPassword();
        // Checks run in order: password, empty amount, a non-number or an amount of 1 or less,
        // then an amount above money. The first failure shows its message and stops, so '1' is
        // refused while '1.01' clears the minimum.
        if(StringUtils.isEmpty(pwd)){
            getView().showMessage("密码不能为空");
        }else if (StringUtils.isEmpty(moneyupside)){
            getView().showMessage("金额不能为空");
        }else if(!StringUtils.isFloat(moneyupside)||Float.parseFloat(moneyupside)<=1){
            getView().showMessage("提现金额不能小于1元");
        }else if(Float.parseFloat(getMoney())<Float.parseFloat(moneyupside)){
            getView().showMessage("超出可提现金额");
        }else {
            withdraw(moneyupside,pwd);
        }
    }
    private void withdraw(final String moneyup, String pwd) {
        getView().showLoading();
        // account must already be set, since its id goes with the request.
        Withdraw.withdraw(UserTabShare.getInstance().getUid(), moneyup, pwd, account.getAccountId(), new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().showMessage("提现成功,请耐心等待后台处理...");
                // The new balance is money minus the withdrawn amount, done in BigDecimal to avoid
                // float rounding; e.g. '100.50' minus '20' stores '80.50'.
                BigDecimal bigDecimal = new BigDecimal(getMoney()).subtract(new BigDecimal(moneyup));
                UserTabShare.getInstance().saveAccount(String.valueOf(bigDecimal));
                getView().finishPage();
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
            }
        }, new NetworkConsumer());
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public Account getAccount() {
        return account;
    }
    public void setAccount(Account account) {
        this.account = account;
    }

    public String getWithdrawCount() {
        return withdrawCount;
    }

    public void setWithdrawCount(String withdrawCount) {
        this.withdrawCount = withdrawCount;
    }

    public String[] getBankNames() {
        return bankNames;
    }

    public void setBankNames(String[] bankNames) {
        this.bankNames = bankNames;
    }

    public String[] getBankImgs() {
        return bankImgs;
    }

    public void setBankImgs(String[] bankImgs) {
        this.bankImgs = bankImgs;
    }
}
