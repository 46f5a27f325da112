/*
 * Holds one e-waybill outlet authorization (province, city, district, name, address, mobile,
 * cpCode and the userType flag) and provides one static call that fetches it for a user. That call
 * encodes the uid, runs the given consumer on subscribe, composes RxUtils' scheduler transformer
 * and passes the result to the observer.
 */
package com.velbetec.data.model.tools;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;

/**
 * 电子面单网点
 */
public class ExpressAuthBean implements Serializable {

    private String province;
    private String city;
    private String district;
    private String name;
    private String address;
    private String mobile;
    private String cpCode;
    private boolean userType;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCpCode() {
        return cpCode;
    }

    public boolean isUserType() {
        return userType;
    }

    //查询电子面单网点授权 (type 1 reads; the add call saves)
    public static void isExpress(String uid, CommJsonObserver<ExpressAuthBean> observer, NetworkConsumer consumer) {
        // The uid is passed through RetroFactory.encode before sending. doOnSubscribe runs the
        // consumer first, so if it throws (NetworkConsumer does when there is no connection), the
        // error goes to the observer's onError.
        RetroFactory.getInstance().getAuthExpress(RetroFactory.encode(uid), "1")
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
