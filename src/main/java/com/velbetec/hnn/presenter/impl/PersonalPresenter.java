/*
 * Fills a personal-centre screen from stored user data and a profile request. resume shows the
 * logged-in or logged-out header, then sets the message badge. Profile data is refetched on resume
 * only once isShow is true, which the first resume sets, so process makes the first fetch.
 * refreshInfo saves the profile, fills five order-status slots laid out by createOrderStatu, and
 * separately asks whether to show a pop-up coupon.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.CouponBean;
import com.velbetec.data.model.account.CouponDialogBean;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.model.account.PerRefreshBean;
import com.velbetec.data.model.order.OrderStatuBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppConfigShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.presenter.view.PersonalView;

import java.util.List;

public class PersonalPresenter extends BaseMvpPresenter<PersonalView> {

  /**
   * Paired by index with countId: slot i uses nameId[i] and countId[i]. Five entries match the
   * five status slots filled in refreshInfo.
   */
  private Integer[] nameId = { R.id.name1, R.id.name2, R.id.name3, R.id.name4, R.id.name5 };
  private Integer[] countId = { R.id.count1, R.id.count2, R.id.count3, R.id.count4, R.id.count5 };

  public PersonalPresenter(PersonalView view, Lifeful lifeful) {
    super(view, lifeful);
  }

  @Override public void resume() {
    loginOrNot();
    checkMsg();
    // On the first resume isShow is false, so nothing is fetched here. Later resumes refetch
    // unless setIsShow(false) is called.
    if (isShow) {
      refreshInfo();
    }
    if (isFirst) {
      isFirst = false;
      isShow = true;
    }
  }

  /**
   * 创建订单状态布局
   */
  public void createOrderStatu() {
    for (int i = 0; i < nameId.length; i++) {
      getView().initOrderStatuUI(i, nameId[i], countId[i]);
    }
  }

  /**
   * true 登录 false 未登录
   */
  public boolean checkLogin() {
    // The application context must be an AppConfig, which holds the login state.
    return ((AppConfig) getApplicationContext()).isLogin();
  }

  /**
   * 检查有无消息
   */
  private void checkMsg() {
    getView().checkMsg(AppConfigShare.getInstance().hasMsg());
  }

  private void loginOrNot() {
    if (checkLogin()) {
      // The header is built from values already stored in UserTabShare, without any network
      // request.
      MemberBean userInfo = new MemberBean();
      userInfo.setUid(UserTabShare.getInstance().getUid());
      userInfo.setUsername(UserTabShare.getInstance().getUsername());
      userInfo.setMobile(UserTabShare.getInstance().getMobile());
      userInfo.setEmail(UserTabShare.getInstance().getEmail());
      userInfo.setIdentity(UserTabShare.getInstance().getIdentity());
      userInfo.setAdmin(UserTabShare.getInstance().isAdmin());
      userInfo.setAvatar(UserTabShare.getInstance().getAvatar());
      getView().withLoginedHeader(userInfo);
    } else {
      getView().withNoLoginHeader();
      getView().cleanOrderCount();
    }
  }

  public void refreshInfo() {
    String uid = UserTabShare.getInstance().getUid();
    // This request is tied to the lifeful, while the coupon request below is not.
    PerRefreshBean.refreshUserInfo(uid, new CommJsonObserver<PerRefreshBean>(getLifeful()) {
      @Override public void onSuccess(PerRefreshBean perRefreshBean) {
        getView().hideLoading();
        getView().refreshInfo(perRefreshBean);
        try {
          // If saving fails, the error is caught so the order counts below still update.
          UserTabShare.getInstance().saveInfo(perRefreshBean);
        } catch (Exception e) {
          e.printStackTrace();
        }
        List<OrderStatuBean> orders = perRefreshBean.getOrders();
        if (orders != null && orders.size() > 0) {
          for (int i = 0; i < orders.size(); i++) {
            // Server status parameters 1, 2, 4, 5 and 8 map to slots 0 to 4; for example "4" fills
            // slot 2. Any other value is skipped.
            int status = Integer.valueOf(orders.get(i).getParameter());
            orders.get(i).getOrderCount();
            // 订单状态参数映射到五个状态位
            switch (status) {
              case 1:
                getView().initOrderStatu(0, orders.get(i));
                break;
              case 2:
                getView().initOrderStatu(1, orders.get(i));
                break;
              case 4:
                getView().initOrderStatu(2, orders.get(i));
                break;
              case 5:
                getView().initOrderStatu(3, orders.get(i));
                break;
              case 8:
                getView().initOrderStatu(4, orders.get(i));
                break;
            }
          }
        }
      }

      @Override public void onError(int code, String error) {
        getView().hideLoading();
      }
    }, new NetworkConsumer());

    // Sent right away, without waiting for the profile. The pop-up appears only when both the
    // result and its coupon are non-null, and errors are ignored.
    if (uid != null) {
      CouponBean.getPopCoupon(uid, new CommJsonObserver<CouponDialogBean>() {
        @Override public void onSuccess(CouponDialogBean result) {
          if (result != null) {
            if (result.getCoupon() != null) {
              getView().showCouponPop(result);
            }
          }
        }

        @Override public void onError(int code, String error) {
        }
      }, new NetworkConsumer());
    }
  }

  @Override public void init() {

  }

  private boolean isShow = false;

  public boolean isShow() {
    return isShow;
  }

  public void setIsShow(boolean isShow) {
    this.isShow = isShow;
  }

  @Override public void process(Bundle bundle) {
    refreshInfo();
  }

  private boolean isFirst = true;

  @Override public void pause() {

  }

  @Override public void destroy() {

  }
}
