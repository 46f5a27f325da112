/*
 * Describes one goods item as shown in lists, and adds static helpers that produce such items. Two
 * helpers parse JSON text locally. The rest build a request through RetroFactory.getInstance(),
 * register the NetworkConsumer with doOnSubscribe, run the call on the io scheduler and deliver
 * results to the observer on the Android main thread. Where a mapper is applied, getCollectGoods
 * places it before observeOn, so it runs on the io thread, while the other list queries place it
 * after observeOn, so it runs on the main thread.
 */
package com.velbetec.data.model.goods;

import com.frame.core.util.PageUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.entity.mappers.CommJsonResponseMapper;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.model.shop.Store;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品
 */

public class GoodsBean implements Serializable {
    /**
     * An explicit id keeps Java deserialization from rejecting saved instances when the class
     * changes in a compatible way.
     */
    private static final long serialVersionUID = -4167798167311585091L;
    /**
     * Backs both getId/setId and getGoodsId/setGoodsId, so the two accessor pairs always read and
     * write the same value.
     */
    private Integer goodsId;
    private String title;
    private String price;
    /**
     * Backs both getPicUrl/setPicUrl and getImageUrl/setImageUrl.
     */
    private String imageUrl;
    private String shopName;
    private String category;
    /**
     * These boxed flags start as false, and goodsDetailToGoodsBean overwrites all four with the
     * Store's values.
     */
    private Boolean service1 = false;
    private Boolean service2 = false;
    private Boolean service3 = false;
    private Boolean service4 = false;
    private String address;
    private String mobile;
    private int goodsStatus;
    private boolean isWeiGoods;
    private boolean isSelect;
    private boolean isSupplyOfGoods;
    private boolean isKeyWord;
    private boolean isCollect;
    /**
     * Boxed, so it stays null until set, and unboxing it in that state throws.
     */
    private Integer create_time;
    private int vipGrade;

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public boolean isWeiGoods() {
        return isWeiGoods;
    }

    public void setWeiGoods(boolean weiGoods) {
        isWeiGoods = weiGoods;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public boolean isSupplyOfGoods() {
        return isSupplyOfGoods;
    }

    public Integer getId() {
        return goodsId;
    }

    public void setId(Integer id) {
        this.goodsId = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPicUrl() {
        return imageUrl;
    }

    public void setPicUrl(String picUrl) {
        this.imageUrl = picUrl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Boolean getService1() {
        return service1;
    }

    public void setService1(Boolean service1) {
        this.service1 = service1;
    }

    public Boolean getService2() {
        return service2;
    }

    public void setService2(Boolean service2) {
        this.service2 = service2;
    }

    public Boolean getService3() {
        return service3;
    }

    public void setService3(Boolean service3) {
        this.service3 = service3;
    }

    public Boolean getService4() {
        return service4;
    }

    public void setService4(Boolean service4) {
        this.service4 = service4;
    }

    public void setSupplyOfGoods(boolean supplyOfGoods) {
        isSupplyOfGoods = supplyOfGoods;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public boolean isKeyWord() {
        return isKeyWord;
    }

    public void setKeyWord(boolean keyWord) {
        isKeyWord = keyWord;
    }

    public Integer getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Integer create_time) {
        this.create_time = create_time;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * Copies id, price, title and shop name, the first image URL, the four service flags, the
     * Store's address and mobile, and the goods status into a new bean. Any exception along the
     * way makes it return null instead of a partial bean, for example a null detail or shop, or an
     * empty image list. Callers must check for null.
     */
    public static GoodsBean goodsDetailToGoodsBean(GoodsDetail goodsDetail) {
        try{
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setId(goodsDetail.getGoodsId());
            goodsBean.setPrice(goodsDetail.getPrice());
            goodsBean.setTitle(goodsDetail.getTitle());
            goodsBean.setShopName(goodsDetail.getShopName());
            // Only the first image is kept, and an empty list throws IndexOutOfBoundsException,
            // which the catch below turns into null.
            goodsBean.setPicUrl(goodsDetail.getItemImages().get(0).getUrl());
            Store shop = goodsDetail.getShop();
            goodsBean.setService1(shop.getService1());
            goodsBean.setService2(shop.getService2());
            goodsBean.setService3(shop.getService3());
            goodsBean.setService4(shop.getService4());
            // Address and mobile come from the Store, while the shop name above comes from the
            // detail itself.
            goodsBean.setAddress(shop.getAddress());
            goodsBean.setMobile(shop.getMobile());
            goodsBean.setGoodsStatus(goodsDetail.getGoodsStatus());
            return goodsBean;
        }catch (Exception e){
            return null;
        }

    }

    /**
     * 获取图片Url
     *
     * @param data 图片JSON
     * @return 图片Url
     */
    public static String getImgUrl(String data) {
        try {
            // optString gives an empty string when "imgUrl" is absent. A valid object without that
            // key and malformed JSON, caught below, both end as "".
            return new JSONObject(data).optString("imgUrl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取首页商品
     *
     * @param data 数据
     * @return 商品List
     */
    public static List<GoodsBean> getHomeGoods(String data, String[] keys) {
        // Created first so that every exit, including null input or a parse failure, returns a
        // non-null list.
        List<GoodsBean> goodsList = new ArrayList<>();
        if (data == null) {
            return goodsList;
        }
        try {
            JSONObject json = new JSONObject(data);
            // Only the presence of "success" is checked, not its value. Without it the empty list
            // is returned.
            if (json.has("success")) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<GoodsBean>>() {
                }.getType();
                // The "data" member is read as text and parsed again as a nested object.
                JSONObject jData = new JSONObject(json.optString("data"));
                // Lists are appended in key order, e.g. keys {"a","b"} with data
                // {"a":[x,y],"b":[z]} give [x,y,z]. An absent key gives an empty string, which
                // Gson turns into null, so it is skipped. If a later key fails to parse, items
                // added from earlier keys are still returned.
                for (String key : keys) {
                    List<GoodsBean> keyGoods = gson.fromJson(jData.optString(key), type);
                    if (keyGoods != null) {
                        goodsList.addAll(keyGoods);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return goodsList;
    }

    /**
     * 获取我的商品收藏
     */
    public static void getCollectGoods(String uid, PageUtil page, CommHeaderMapObserver<List<GoodsBean>> observer, NetworkConsumer consumer) {
        String encodeUid = RetroFactory.encode(uid);
        // Page size is a string passed through Integer.parseInt, so a non-numeric value throws
        // NumberFormatException here, before any request is made. The fixed "goods" and 0
        // arguments go out with every call.
        RetroFactory
                .getInstance()
                .collect(encodeUid, page.getIntCurrentPage(), Integer.parseInt(page.getPageSize()), "goods", 0)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonResponseMapper<List<GoodsBean>>(new TypeToken<List<GoodsBean>>() {
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 商品收藏
     */
    public static void addGoodsCollection(String uid, int itemOd, String attached, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        String encodeUid = RetroFactory.encode(uid);
        // itemOd is sent as its decimal string. No mapper is applied, so the observer receives
        // addCollect's emission as it is.
        RetroFactory.getInstance()
                .addCollect(encodeUid, String.valueOf(itemOd), attached, "goods", 0)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 删除商品收藏
     */
    public static void deleteGoodsCollection(String uid, String id, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        String encodeUid = RetroFactory.encode(uid);
        // Sends the same fixed "goods" and 0 values as the other collection calls, with the id
        // passed unchanged.
        RetroFactory.getInstance()
                .deleteCollect(encodeUid, id, "goods", 0)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 根据商铺搜索其商品
     *
     * @param shopId          商铺id
     * @param title           标题（关键字）
     * @param goodsStatus     是否下架
     * @param pageUtil        页数工具类
     */
    public static void getGoodsByShop(int shopId, String title, String goodsStatus, PageUtil pageUtil,
                                      CommHeaderMapObserver<List<GoodsBean>> commJsonArrayObserver, NetworkConsumer networkConsumer) {
        // title goes out under "keyword" and goodsStatus under "soldOut". Page number and size
        // come from pageUtil as strings.
        Map<String, String> map = new HashMap<>();
        map.put("shopId", String.valueOf(shopId));
        map.put("keyword", title);
        map.put("soldOut", goodsStatus);
        map.put("currentPage", pageUtil.getCurrentPage());
        map.put("pageSize", pageUtil.getPageSize());
        RetroFactory.getInstance()
                .getGoodses(map)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<List<GoodsBean>>())
                .subscribe(commJsonArrayObserver);
    }

    public static void getGoods(GoodsParams goodsParams, PageUtil pageUtil,
                                CommHeaderMapObserver<List<GoodsBean>> commJsonArrayObserver, NetworkConsumer networkConsumer){

        // Paging values and "version" = "0" are put into the map returned by getParams, replacing
        // any entries already under those keys.
        Map<String, String> map = goodsParams.getParams();
        map.put("currentPage", pageUtil.getCurrentPage());
        map.put("pageSize", pageUtil.getPageSize());
        map.put("version", "0");
        RetroFactory.getInstance()
                .getGoodses(map)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<List<GoodsBean>>())
                .subscribe(commJsonArrayObserver);

    }

    /**
     * No mapper is applied, so the observer receives getClassifyRange's emission directly. The 0
     * argument is fixed.
     */
    public static void getClassifyRange(String keyword, CommJsonObserver<List<String>> commJsonArrayObserver, NetworkConsumer networkConsumer){
        RetroFactory.getInstance()
                .getClassifyRange(keyword,0)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commJsonArrayObserver);
    }

    /**
     * range is sent under the "type" key, and this overload sends no "location" entry.
     */
    public static void searchImgUrl(String uid, String imgUrl, String range, String tag, PageUtil pageUtil
    , CommHeaderMapObserver<List<GoodsBean>> commJsonArrayObserver, NetworkConsumer networkConsumer){

        String encodeUid = RetroFactory.encode(uid);
        Map<String, String> map = new HashMap<>();
        map.put("uid", encodeUid);
        map.put("imgUrl", imgUrl);
        map.put("type", range);
        map.put("tag", tag);
        map.put("currentPage", pageUtil.getCurrentPage());
        map.put("pageSize", pageUtil.getPageSize());
        RetroFactory.getInstance()
                .searchGoodsByUrl(map)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<List<GoodsBean>>())
                .subscribe(commJsonArrayObserver);

    }

    /**
     * Works like the other searchImgUrl but adds lng under the "location" key. Java picks this
     * overload when an extra string comes between range and tag.
     */
    public static void searchImgUrl(String uid, String imgUrl, String range, String lng, String tag, PageUtil pageUtil
    , CommHeaderMapObserver<List<GoodsBean>> commJsonArrayObserver, NetworkConsumer networkConsumer){

        String encodeUid = RetroFactory.encode(uid);
        Map<String, String> map = new HashMap<>();
        map.put("uid", encodeUid);
        map.put("imgUrl", imgUrl);
        map.put("type", range);
        map.put("location", lng);
        map.put("tag", tag);
        map.put("currentPage", pageUtil.getCurrentPage());
        map.put("pageSize", pageUtil.getPageSize());
        RetroFactory.getInstance()
                .searchGoodsByUrl(map)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<List<GoodsBean>>())
                .subscribe(commJsonArrayObserver);

    }

    /**
     * Uses the same goods endpoint as getGoods, but sends only "boxes" = "1" and the paging
     * values, with no other filters.
     */
    public static void getBoxes(PageUtil pageUtil, CommHeaderMapObserver<List<GoodsBean>> commJsonArrayObserver
    , NetworkConsumer networkConsumer){
        Map<String, String> map = new HashMap<>();
        map.put("boxes", "1");
        map.put("currentPage", pageUtil.getCurrentPage());
        map.put("pageSize", pageUtil.getPageSize());
        RetroFactory.getInstance()
                .getGoodses(map)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommResponseMapper<List<GoodsBean>>())
                .subscribe(commJsonArrayObserver);

    }

}
