/*
 * Home view: the presenter builds a mixed item list and an advert list, then either creates the
 * adapter and bottom data separately or refreshes both at once; it also passes city domains, an
 * ExtmBean and a coupon popup.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.CouponDialogBean;
import com.velbetec.data.model.account.ExtmBean;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.shop.DomainBean;

import java.util.List;

public interface HomeView extends LoadDataView,BaseMvpView{

    void createAdapter(List<Object> items);

    void createBottomData(List<Advert> adverts);

    void refreshHomeUI(List<Object> items, List<Advert> adverts);

    void createCityPop(List<DomainBean> domains);

    void setExtmBean(ExtmBean extmBean);

    void showCouponPop(CouponDialogBean couponDialogBean);
}
