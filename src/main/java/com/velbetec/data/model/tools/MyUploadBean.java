/*
 * Holds one uploaded-goods record and provides the static network calls that list, delete, sync,
 * switch and refresh such records. Each call encodes the uid, and the nick where one is sent, with
 * RetroFactory.encode. It builds the request from its arguments, subscribes on the io scheduler
 * and delivers the result to the caller's observer on the Android main thread. The NetworkConsumer
 * is attached with doOnSubscribe, so it receives the request's Disposable when the chain is
 * subscribed. Only getMyUploads converts the response into a list of these beans, through
 * CommResponseMapper; the other calls hand the raw response to their observers.
 */
package com.velbetec.data.model.tools;

import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyUploadBean implements Serializable {

    private String goodsId;
    private String recordId;  //上传记录id
    private String picUrl;
    private String title;
    private String uploadTime;
    private String goodsStatus;
    private String shopName;
    private String address;
    private String qq;
    private String wangwang;
    private String mobile;
    /**
     * Two setters share the name setSkuChanges and differ only by parameter type. The boolean form
     * sets this flag, which is read through isSkuChanges. The String form sets skuChanges, which
     * is read through getSkuChanges. A call such as setSkuChanges(true) therefore never touches
     * the text field.
     */
    private boolean isSkuChanges;  //规格是否更改
    private String skuChanges;
    /**
     * The getter and setter drop the "is" prefix (isSupplyOfGoods and setSupplyOfGoods). This flag
     * is not part of the toString output.
     */
    private boolean isSupplyOfGoods;

    public boolean isSupplyOfGoods() {
        return isSupplyOfGoods;
    }

    public void setSupplyOfGoods(boolean supplyOfGoods) {
        isSupplyOfGoods = supplyOfGoods;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWangwang() {
        return wangwang;
    }

    public void setWangwang(String wangwang) {
        this.wangwang = wangwang;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isSkuChanges() {
        return isSkuChanges;
    }

    public void setSkuChanges(boolean skuChanges) {
        isSkuChanges = skuChanges;
    }

    public String getSkuChanges() {
        return skuChanges;
    }

    public void setSkuChanges(String skuChanges) {
        this.skuChanges = skuChanges;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    @Override
    public String toString() {
        return "MyUploadBean{" +
                "goodsId='" + goodsId + '\'' +
                ", recordId='" + recordId + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", title='" + title + '\'' +
                ", uploadTime='" + uploadTime + '\'' +
                ", goodsStatus='" + goodsStatus + '\'' +
                ", shopName='" + shopName + '\'' +
                ", address='" + address + '\'' +
                ", qq='" + qq + '\'' +
                ", wangwang='" + wangwang + '\'' +
                ", mobile='" + mobile + '\'' +
                ", isSkuChanges=" + isSkuChanges +
                ", skuChanges='" + skuChanges + '\'' +
                '}';
    }

    /**
     * Builds the query map from its arguments. uid and nick are encoded, the paging values come
     * from pageUtil already as strings, and type and goodsStatus are converted with
     * String.valueOf, so a goodsStatus of 2 is sent as "2". keyword goes unchanged and version is
     * fixed to "0".
     */
    public static void getMyUploads(String uid, String nick, PageUtil pageUtil, int type, int goodsStatus, String keyword,
                                        CommHeaderMapObserver<List<MyUploadBean>> observer, NetworkConsumer consumer) {

        String encodeUid = RetroFactory.encode(uid);
        String encodeNick = RetroFactory.encode(nick);
        Map<String, String> map = new HashMap<>();
        map.put("uid", encodeUid);
        map.put("nick", encodeNick);

        map.put("currentPage", pageUtil.getCurrentPage());
        map.put("pageSize", pageUtil.getPageSize());
        map.put("type", String.valueOf(type));
        map.put("goodsStatus", String.valueOf(goodsStatus));
        map.put("keyword", keyword);
        map.put("version", "0");
        RetroFactory.getInstance()
                .getMyUploads(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<List<MyUploadBean>>())
                .subscribe(observer);
    }

    /**
     * 删除上传商品
     *
     * @param uid
     * @param uploadId
     * @param observer
     * @param consumer
     */
    public static void deleteMyUpload(String uid, String uploadId, CommJsonNoDataObserver observer,
                                      NetworkConsumer consumer) {

        // Only the uid is encoded. uploadId is sent as given, and the third argument is a fixed 0.
        // No mapping step is applied, so the observer sees the raw response.
        String encodeUid = RetroFactory.encode(uid);
        RetroFactory.getInstance()
                .deleteUpload(encodeUid, uploadId, 0)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 同步上传商品
     * @param uid
     * @param nick
     * @param uploadId
     * @param status
     * @param sourceType
     * @param observer
     * @param consumer
     */
    public static void synGoods(String uid, String nick, String uploadId, int status,
                                int sourceType,
                                CommJsonNoDataObserver observer, NetworkConsumer consumer) {

        String encodeUid = RetroFactory.encode(uid);
        String encodeNick = RetroFactory.encode(nick);
        Map<String, String> map = new HashMap<>();
        // The encoded nick is sent under the key sessionKey, not nick.
        map.put("sessionKey", encodeNick);
        map.put("recordId", uploadId);
        map.put("uid", encodeUid);
        // status becomes opType and sourceType becomes appType. The fixed updateType "2" is what
        // distinguishes this request from switchGoods, which posts to the same updateUpload
        // endpoint.
        map.put("opType", String.valueOf(status));
        map.put("updateType", "2");
        map.put("appType", String.valueOf(sourceType));
        map.put("version", "0");
        RetroFactory.getInstance()
                .updateUpload(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Posts to the same updateUpload endpoint as synGoods, but with updateType "1" and a goodsId
     * in place of opType, appType and sessionKey. No nick is sent at all.
     */
    public static void switchGoods(String uid,
                                String uploadId,
                                String goodsId,
                                CommJsonNoDataObserver observer, NetworkConsumer consumer) {

        String encodeUid = RetroFactory.encode(uid);
        Map<String, String> map = new HashMap<>();
        map.put("recordId", uploadId);
        map.put("goodsId", goodsId);
        map.put("uid", encodeUid);
        map.put("updateType", "1");
        map.put("version", "0");
        RetroFactory.getInstance()
                .updateUpload(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 刷新上传商品宝贝状态
     * @param uid
     * @param uploadId
     * @param type
     * @param nick
     * @param observer
     * @param consumer
     */
    public static void getUploadGoodsStatu(String uid, String uploadId, int type, String nick,
                                       CommJsonObserver<Object> observer, NetworkConsumer consumer) {

        // uid and nick are encoded, while uploadId goes as given. type is passed as a string, so 3
        // becomes "3". There is no mapper, so the observer is typed for a plain Object result.
        String encodeUid = RetroFactory.encode(uid);
        String encodeNick = RetroFactory.encode(nick);
        RetroFactory.getInstance()
                .getUploadGoodsStatus(encodeUid, uploadId, String.valueOf(type), encodeNick)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
