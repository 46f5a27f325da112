/*
 * Profile screen contract: a caller picks the logged-in header with a MemberBean or the logged-out
 * one, sets the avatar and message flag, fills or clears order status counts, and shows coupon
 * popups.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.CouponDialogBean;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.model.account.PerRefreshBean;
import com.velbetec.data.model.order.OrderStatuBean;

public interface PersonalView extends LoadDataView, BaseMvpView {

    void withLoginedHeader(MemberBean memberBean);

    void withNoLoginHeader();

    void setAvatar(String avatar);

    void checkMsg(boolean has);

    void initOrderStatu(int type,OrderStatuBean statu);

    /**
     * Takes a type with two counts, a general one and a drawback one.
     */
    void initOrderStatuUI(int type, int count, int drawbackCount);

    void cleanOrderCount();

    void showCouponPop(CouponDialogBean couponDialog);

    void refreshInfo(PerRefreshBean data);

}
