/*
 * Holds one shop as a list entry and bundles the requests that fetch shops, page through collected
 * shops and add or remove collection entries. getShop builds a query map from ShopParams plus
 * paging values and maps the response with CommResponseMapper; getCollectShop pages through
 * collected shops for an encoded uid and converts JSON with CommJsonResponseMapper;
 * addShopCollection and deleteShopCollection send ids with the type string "shop" to a
 * CommJsonNoDataObserver. Each request runs consumer on subscription and delivers on the Android
 * main thread. ShopBeanToStallsBean copies a ShopDetailBean into this shape.
 */
package com.velbetec.data.model.shop;

import com.frame.core.util.PageUtil;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.entity.mappers.CommJsonResponseMapper;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/***
 * describe:  档口信息Bean
 */
public class StallsBean implements Serializable{

        /**
         * Fixed version id for Java serialization; changing it makes previously serialized
         * StallsBean data fail to deserialize with InvalidClassException.
         */
        private static final long serialVersionUID = -3059623911901855468L;

        private String address;
        private String category;
        private String marketId;
        private String sort_order;
        private String allCount; //商品数量
        private String newCount; //新品数量
        private String outCount; //缺货数量
        /**
         * vipGrade and vip are stored separately; nothing in this class derives one from the
         * other.
         */
        private int vipGrade;
        private String shopLogo;
        private String shopName;
        private String floor;
        private String floorName;
        /**
         * shopClass and shopId are boxed Integers, so both stay null until set, unlike
         * ShopDetailBean's primitive ints.
         */
        private Integer shopClass;
        private boolean service1;
        private boolean service2;
        private boolean service3;
        private boolean service4;
        private Integer shopId;

        private boolean vip;

        /**
         * isSelecct and rankSort are not filled by ShopBeanToStallsBean or by any request here;
         * only their setters change them.
         */
        private boolean isSelecct;
        private int rankSort;

        public int getVipGrade() {
                return vipGrade;
        }

        public void setVipGrade(int vipGrade) {
                this.vipGrade = vipGrade;
        }

        public Integer getShopClass() {
                return shopClass;
        }

        public void setShopClass(Integer shopClass) {
                this.shopClass = shopClass;
        }

        public int getRankSort() {
                return rankSort;
        }

        public void setRankSort(int rankSort) {
                this.rankSort = rankSort;
        }

        public boolean isSelecct() {
                return isSelecct;
        }

        public void setSelecct(boolean selecct) {
                isSelecct = selecct;
        }

        public void setNewCount(String newCount) {
                this.newCount = newCount;
        }

        public void setAllCount(String allCount) {
                this.allCount = allCount;
        }

        /**
         * Null counts read as "0" so callers can display or parse them without a null check; an
         * empty string is still returned as is.
         */
        public String getAllCount() {
                return allCount == null ? "0":allCount;
        }

        public String getNewCount() {
                return newCount == null ? "0":newCount;
        }

        /**
         * Service flags are primitive booleans exposed through Boolean getters and setters;
         * passing null to a setter throws NullPointerException when it is unboxed.
         */
        public Boolean getService3() {
                return service3;
        }

        public void setService3(Boolean service3) {
                this.service3 = service3;
        }

        /**
         * getName and setName read and write shopName, and getLogoUrl and setLogoUrl below map to
         * shopLogo, so accessor names differ from field names.
         */
        public String getName() {
                return shopName;
        }

        public void setName(String shopName) {
                this.shopName = shopName;
        }

        public Boolean getService2() {
                return service2;
        }

        public void setService2(Boolean service2) {
                this.service2 = service2;
        }

        public Boolean getService4() {
                return service4;
        }

        public void setService4(Boolean service4) {
                this.service4 = service4;
        }

        public Boolean getService1() {
                return service1;
        }

        public void setService1(Boolean service1) {
                this.service1 = service1;
        }

        public String getAddress() {
                return address;
        }

        public void setAddress(String address) {
                this.address = address;
        }

        public String getCategory() {
                return category;
        }

        public void setCategory(String category) {
                this.category = category;
        }

        public String getMarketId() {
                return marketId;
        }

        public void setMarketId(String marketId) {
                this.marketId = marketId;
        }

        public void setSort_order(String sort_order) {
                this.sort_order = sort_order;
        }

        /**
         * Unlike getAllCount and getNewCount, a null outCount is returned as null.
         */
        public String getOutCount() {
                return outCount;
        }

        public void setOutCount(String outCount) {
                this.outCount = outCount;
        }

        public Integer getShopId() {
                return shopId;
        }

        public void setShopId(Integer shopId) {
                this.shopId = shopId;
        }

        public String getLogoUrl() {
                return shopLogo;
        }

        public void setLogoUrl(String shopLogo) {
                this.shopLogo = shopLogo;
        }

        public boolean isVip() {
                return vip;
        }

        public void setVip(boolean vip) {
                this.vip = vip;
        }

        public String getFloor() {
                return floor;
        }

        public void setFloor(String floor) {
                this.floor = floor;
        }

        public String getFloorName() {
                return floorName;
        }

        public void setFloorName(String floorName) {
                this.floorName = floorName;
        }

        @Override
        public String toString() {
                return "StallsBean{" +
                        "shopId=" + shopId +
                        ", shopName='" + shopName + '\'' +
                        ", service2=" + service2 +
                        ", service4=" + service4 +
                        ", service1=" + service1 +
                        ", service3=" + service3 +
                        ", address='" + address + '\'' +
                        ", category='" + category + '\'' +
                        ", shopLogo='" + shopLogo + '\'' +
                        ", allCount='" + allCount + '\'' +
                        ", newCount='" + newCount + '\'' +
                        ", outCount='" + outCount + '\'' +
                        ", marketId='" + marketId + '\'' +
                        ", sort_order='" + sort_order + '\'' +
                        ", shopClass=" + shopClass +
                        ", floor='" + floor + '\'' +
                        ", floorName='" + floorName + '\'' +
                        ", vip=" + vip +
                        ", isSelecct=" + isSelecct +
                        ", rankSort=" + rankSort +
                        '}';
        }

        /**
         * 转换
         * @param shopDetailBean
         * @return
         */
        public static StallsBean ShopBeanToStallsBean(ShopDetailBean shopDetailBean){
                // Copies id, name, address, category, logo, the four service flags and two counts;
                // outCount, vip, shopClass, floor data and the rest keep their defaults. The
                // primitive shopId boxes into Integer, so 0 in the source becomes Integer 0, not
                // null.
                StallsBean temp = null;
                try {
                        temp = new StallsBean();
                        temp.setShopId(shopDetailBean.getShopId());
                        temp.setName(shopDetailBean.getShopName());
                        temp.setAddress(shopDetailBean.getAddress());
                        temp.setCategory(shopDetailBean.getCategory());
                        temp.setLogoUrl(shopDetailBean.getShopLogo());
                        temp.setService1(shopDetailBean.isService1());
                        temp.setService2(shopDetailBean.isService2());
                        temp.setService3(shopDetailBean.isService3());
                        temp.setService4(shopDetailBean.isService4());
                        temp.setAllCount(shopDetailBean.getAllCount());
                        temp.setNewCount(shopDetailBean.getNewCount());
                }catch (Exception e){
                        return null;
                }
        return temp;
        }

        /**
         * 根据档口参数获取档口集合
         * @param params
         * @param pageUtil
         * @param commJsonObserver
         * @param consumer
         */
        public static void getShop(ShopParams params, PageUtil pageUtil,
                                   CommHeaderMapObserver<List<StallsBean>> commJsonObserver,
                                   NetworkConsumer consumer){
                // The paging and version entries are put into the map returned by
                // params.getParams(), overwriting any keys of the same name there.
                Map<String, String> map = params.getParams();
                // PageUtil supplies both paging values as strings here, so they go into the String
                // map unchanged.
                map.put("currentPage",pageUtil.getCurrentPage());
                map.put("pageSize", pageUtil.getPageSize());
                map.put("version",  "0");
                RetroFactory.getInstance().getShop( map )
                        .doOnSubscribe(consumer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map( new CommResponseMapper<>())
                        .subscribe(commJsonObserver);
        }

        public static void getCollectShop( String  uid, PageUtil pageUtil,
                                            CommHeaderMapObserver<List< StallsBean >> commJsonObserver,
                                            NetworkConsumer consumer){
                // The uid is encoded the same way as in getShopDetail before it is sent.
                String base64Value = RetroFactory.encode(uid);
                RetroFactory.getInstance().collect( base64Value,
                        pageUtil.getIntCurrentPage(),
                        Integer.parseInt( pageUtil.getPageSize()),
                        "shop",0)
                        .doOnSubscribe(consumer)
                        .subscribeOn(Schedulers.io())
                        .map(new CommJsonResponseMapper<> (new TypeToken<List<StallsBean>>() {}))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(commJsonObserver);

        }
        public static void addShopCollection( String uid, int id,String info,
                                              CommJsonNoDataObserver commJsonObserver,
                                              NetworkConsumer consumer){
                String base64Value = RetroFactory.encode(uid);
                // The shop id is sent as its decimal string with info passed through unchanged;
                // the literal "shop" and the final 0 match the other collection calls in this
                // class.
                RetroFactory.getInstance().addCollect(base64Value, String.valueOf(id), info , "shop",0)
                        .doOnSubscribe(consumer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(commJsonObserver);

        }

        public static void deleteShopCollection( String uid, String ids,
                                                 CommJsonNoDataObserver commJsonObserver,
                                                 NetworkConsumer consumer){

                String base64Value = RetroFactory.encode(uid);
                // ids is forwarded as one string without splitting or checks, so the caller must
                // format any list of several ids.
                RetroFactory.getInstance().deleteCollect(base64Value, ids  , "shop",0)
                        .doOnSubscribe(consumer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( commJsonObserver);
        }

        /**
         * Exposes the fixed serialization id so callers can read it without reflection.
         */
        public static long getSerialVersionUID() {
                return serialVersionUID;
        }

}
