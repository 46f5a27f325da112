/*
 * Reads the goods feeds of followed stalls; each bean is one stall with its name, logo, count and
 * a list of goods pictures. getAttentionNew and getAttentionOut differ only in the type they pass
 * to getAttention. getAttention encodes uid, sends the date and paging, maps the answer through
 * CommResponseMapper and delivers it to a CommHeaderMapObserver on RxUtils' schedulers.
 */
package com.velbetec.data.model.account;

import com.frame.core.util.PageUtil;
import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.List;

/**
 * 关注档口动态
 */
public class AttentionBean implements Serializable {

    /**
     * Fields have getters only, so values come from the parsed answer and are read-only to
     * callers.
     */
    private String shopId;
    private String shopName;
    /**
     * Kept as the string the server sends; it is not parsed here.
     */
    private String count;
    private String logo;
    private List<AttentionBean.Goods> goods;

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCount() {
        return count;
    }

    public String getLogo() {
        return logo;
    }

    public List<AttentionBean.Goods> getGoods() {
        return goods;
    }

    /**
     * One goods item, carrying only its picture URL.
     */
    public static class Goods implements Serializable {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

    }

    //关注档口上新
    public static void getAttentionNew(String uid, String date, PageUtil page, CommHeaderMapObserver<List<AttentionBean>> observer, NetworkConsumer consumer) {
        getAttention(uid, "1", date, page, observer, consumer);
    }

    //关注档口下架
    public static void getAttentionOut(String uid, String date, PageUtil page, CommHeaderMapObserver<List<AttentionBean>> observer, NetworkConsumer consumer) {
        getAttention(uid, "2", date, page, observer, consumer);
    }

    /**
     * type 1 asks for new goods of the followed stalls, 2 for goods taken down; an empty date
     * (the presenter's when none is chosen) asks for every day.
     */
    private static void getAttention(String uid, String type, String date, PageUtil page, CommHeaderMapObserver<List<AttentionBean>> observer, NetworkConsumer consumer) {
        // The page size is parsed from its string here, so a bad value throws at this call; the
        // consumer runs on subscribe, before the request starts.
        RetroFactory.getInstance().getAttention(RetroFactory.encode(uid), type, date, page.getIntCurrentPage(), Integer.parseInt(page.getPageSize()))
                .doOnSubscribe(consumer)
                .map(new CommResponseMapper<List<AttentionBean>>())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
