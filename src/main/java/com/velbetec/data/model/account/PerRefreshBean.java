/*
 * Extends the member profile with a list of order-status entries. refreshUserInfo fetches the
 * current user's data, parses it into a PerRefreshBean, and hands it to the caller's observer on
 * the main thread.
 */
package com.velbetec.data.model.account;

import com.frame.core.util.Encryptor;
import com.frame.core.util.StringUtils;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommJsonMapper;
import com.velbetec.data.model.order.OrderStatuBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 功能描述：刷新个人信息
 * <p>
 */

public class PerRefreshBean extends MemberBean {



    private List<OrderStatuBean> orderStatus;

    /**
     * The accessors are named orders, but they read and write the orderStatus field.
     */
    public List<OrderStatuBean> getOrders() {
        return orderStatus;
    }

    public void setOrders(List<OrderStatuBean> orders) {
        this.orderStatus = orders;
    }

    @Override
    public String toString() {
        // Prints only orderStatus and leaves out the fields inherited from MemberBean.
        return "PerRefreshBean{" +
                "orderStatus=" + orderStatus +
                '}';
    }

    /**
     * 刷新用户的信息
     * @param userId
     * @param observable
     * @param consumer
     */
    public static void refreshUserInfo(String userId, CommJsonObserver<PerRefreshBean> observable, NetworkConsumer consumer) {

        // When StringUtils.isEmpty reports the id as empty, the call ends with no request, so
        // neither consumer nor observable is ever invoked.
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        // The id is encrypted with Encryptor and Constants.INDEX_KEY, not RetroFactory.encode.
        RetroFactory.getInstance().getUserInfo(Encryptor.encrypt(Constants.INDEX_KEY, userId), "1",0)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<>(PerRefreshBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observable);
    }



}
