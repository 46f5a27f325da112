/*
 * Holds one page of coupon items plus an explanation block, and requests coupon data from two
 * RetroFactory endpoints. getCouponList fetches a page from getHNNCoupon with type "1" and maps
 * the reply into a CouponBean through CommJsonResponseMapper for a CommHeaderMapObserver.
 * getPopCoupon and getCoupon both call getHNNCouponPop, with type "2" and "3", and map the reply
 * into a CouponDialogBean through CommJsonMapper. In every call uid goes through
 * RetroFactory.encode, mapping runs on the io thread and the observer is called on the main
 * thread.
 */
package com.velbetec.data.model.account;

import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommJsonMapper;
import com.velbetec.data.entity.mappers.CommJsonResponseMapper;
import com.velbetec.data.model.goods.ExplainBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Account, Article and ComplaintBean, this class does not implement Serializable.
 */
public class CouponBean {
    private List<CouponItemBean> data;
    private ExplainBean explain;

    public ExplainBean getExplain() {
        return explain;
    }

    public void setExplain(ExplainBean explain) {
        this.explain = explain;
    }

    @Override
    public String toString() {
        return "CouponBean{" +
                "data=" + data +
                ", explain=" + explain +
                '}';
    }

    public List<CouponItemBean> getData() {
        return data;
    }

    public void setData(List<CouponItemBean> data) {
        this.data = data;
    }

    /**
     * currentPage is sent as a string, and no page size is included in the request.
     */
    public static void getCouponList(String uid, String currentPage, CommHeaderMapObserver<CouponBean> observer, NetworkConsumer consumer) {
        String privateUid = RetroFactory.encode(uid);
        Map<String, String> params = new HashMap<>();
        params.put("uid", privateUid);
        params.put("version", "0");
        params.put("type", "1");
        params.put("currentPage", currentPage);
        RetroFactory.getInstance().getHNNCoupon(params)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonResponseMapper<>(CouponBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //获取弹窗优惠券
    public static void getPopCoupon(String uid, CommJsonObserver<CouponDialogBean> observer, NetworkConsumer consumer) {
        // Only uid, type "2" and version are sent, and the reply is turned into a
        // CouponDialogBean.
        String privateUid = RetroFactory.encode(uid);
        Map<String, String> params = new HashMap<>();
        params.put("uid", privateUid);
        params.put("type", "2");
        params.put("version", "0");
        RetroFactory.getInstance().getHNNCouponPop(params)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<CouponDialogBean>(CouponDialogBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //领取优惠券
    public static void getCoupon(String uid, String couponId, CommJsonObserver<CouponDialogBean> observer, NetworkConsumer consumer) {
        // Uses the same endpoint and mapping as getPopCoupon, but sends type "3" with couponId.
        // Unlike the other two requests in this class, it sends no version key.
        String privateUid = RetroFactory.encode(uid);
        Map<String, String> params = new HashMap<>();
        params.put("uid", privateUid);
        params.put("type", "3");
        params.put("couponId", couponId);
        RetroFactory.getInstance().getHNNCouponPop(params)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<CouponDialogBean>(CouponDialogBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
