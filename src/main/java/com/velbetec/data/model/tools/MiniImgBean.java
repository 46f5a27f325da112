/*
 * Models a weitu entry: goods id, weitu id, title, realName, price, a list of MiniImg pictures,
 * status and add time. It also wraps the weitu requests: paged lists for a user or for a goods
 * item, deleting one entry, adding one from a goods id and image data, and adding another entry by
 * its weitu id. Every map-based request sends version "0" and a type literal that differs per
 * operation. All calls run on io and report on the main thread, and the paged lists also pass
 * through CommResponseMapper into a CommHeaderMapObserver.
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

public class MiniImgBean implements Serializable {

    public MiniImgBean() {

    }

    /**
     * goodsId is an int, so the requests convert it with String.valueOf; weituId stays a string.
     */
    private int goodsId;
    private String weituId;
    private String title;
    private String realName;
    private String price;
    private List<MiniImg> imgUrl;
    private String status;
    private String addTime;

    public String getRealName() {
        return realName;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getWeituId() {
        return weituId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public void setWeituId(String weituId) {
        this.weituId = weituId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setImgUrl(List<MiniImg> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public List<MiniImg> getImgUrl() {
        return imgUrl;
    }

    /**
     * Sends the encoded uid with type "1". page must be non-null, since currentPage and pageSize
     * are read from it.
     */
    public static void getMyWeitus(String uid, PageUtil page, CommHeaderMapObserver<List<MiniImgBean>> disp, NetworkConsumer consumer) {
        String userId = RetroFactory.encode(uid);
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", userId);
        maps.put("currentPage", page.getCurrentPage());
        maps.put("pageSize", page.getPageSize());
        maps.put("type", "1");
        maps.put("version", "0");
        RetroFactory.getInstance().getMiniImage(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<>())
                .subscribe(disp);
    }

    /**
     * Queries by goods id alone with type "2"; no uid is sent.
     */
    public static void getGoodsWeitus(int goodsId, PageUtil page, CommHeaderMapObserver<List<MiniImgBean>> disp, NetworkConsumer consumer) {
        Map<String, String> maps = new HashMap<>();
        maps.put("goodsId", String.valueOf(goodsId));
        maps.put("type", "2");
        maps.put("currentPage", page.getCurrentPage());
        maps.put("pageSize", page.getPageSize());
        maps.put("version","0");
        RetroFactory.getInstance().getMiniImage(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<>())
                .subscribe(disp);
    }

    /**
     * Only the uid is encoded; weituId is passed as it is, and the third argument is the fixed
     * value 0.
     */
    public static void deleteWeitu(String uid, String weituId, CommJsonNoDataObserver disp, NetworkConsumer consumer) {
        String userId = RetroFactory.encode(uid);
        RetroFactory.getInstance().deleteMiniImage(userId, weituId,0)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disp);
    }

    /**
     * imageDatas is sent unchanged as a single string with type "4"; this method does no
     * conversion of the image data.
     */
    public static void addMyWeitu(String uid, int goodsId, String title, String imageDatas, CommJsonNoDataObserver disp, NetworkConsumer consumer) {
        String userId = RetroFactory.encode(uid);
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", userId);
        maps.put("goodsId", String.valueOf(goodsId));
        maps.put("title", title);
        maps.put("imageDatas",imageDatas);
        maps.put("type", "4");
        maps.put("version","0");
        RetroFactory.getInstance().addMiniImage(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disp);
    }

    /**
     * Uses the same add endpoint as addMyWeitu, but with type "3" and only a weitu id. It expects
     * a MiniImgBean back rather than a reply with no data.
     */
    public static void addOtherWeitu(String uid, String weituId, CommJsonObserver<MiniImgBean> disp, NetworkConsumer consumer) {
        String userId = RetroFactory.encode(uid);
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", userId);
        maps.put("weituId", weituId);
        maps.put("type", "3");
        maps.put("version","0");
        RetroFactory.getInstance().addMiniImage(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disp);
    }

    /**
     * One picture of a weitu, holding a sort value and an itempic string as received.
     */
    public static class MiniImg implements Serializable {
        private String sort;
        private String itempic;

        public String getSort() {
            return sort;
        }

        /**
         * Returns "" in place of null, so callers can use the value without a null check.
         */
        public String getItempic() {
            return itempic == null ? "" : itempic;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setItempic(String itempic) {
            this.itempic = itempic;
        }
    }
}
