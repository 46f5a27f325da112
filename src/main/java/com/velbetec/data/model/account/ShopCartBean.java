/*
 * Models one shop's group in the shopping cart and also holds the static calls that read and
 * change the cart on the server. The bean carries shop details, its list of ShopCartGoods and two
 * UI flags for selection and edit mode. It can pass between Android components as a Parcelable,
 * whose constructor reads fields in exactly the order writeToParcel writes them. Each static
 * request builds a parameter map with the user id run through RetroFactory.encode, a numeric type
 * code and version "0". It then subscribes the caller's observer to a RetroFactory call that runs
 * on the IO scheduler and delivers on the main thread.
 */
package com.velbetec.data.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.frame.core.util.PageUtil;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommJsonMapper;
import com.velbetec.data.entity.mappers.CommJsonResponseMapper;
import com.velbetec.data.model.goods.PropsBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*******************************************************************************
 *
 * description：购物车店铺
 *
 *******************************************************************************/
public class ShopCartBean implements Parcelable {
    private String shopId;
    private String shopName;
    private String shopLogo;
    private boolean isSupportTeam;//是否支持拼团
    /**
     * The shop's goods rows, parcelled with ShopCartGoods.CREATOR; a null list is written as null
     * and comes back as null after unparcelling, not as an empty list.
     */
    private List<ShopCartGoods> goodss;
    private boolean check;//是否选中
    private boolean isEditMode;//是否为编辑模式

    public boolean isSupportTeam() {
        return isSupportTeam;
    }

    public void setSupportTeam(boolean supportTeam) {
        isSupportTeam = supportTeam;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public List<ShopCartGoods> getGoodss() {
        return goodss;
    }

    public void setGoodss(List<ShopCartGoods> goodss) {
        this.goodss = goodss;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    @Override
    public String toString() {
        return "ShopCartBean{" +
                "shopId='" + shopId + '\'' +
                ", shopName='" + shopName + '\'' +
                ", shopLogo='" + shopLogo + '\'' +
                ", isSupportTeam=" + isSupportTeam +
                ", goodss=" + goodss +
                ", check=" + check +
                ", isEditMode=" + isEditMode +
                '}';
    }

    /**
     * Reads fields in the same order writeToParcel writes them; adding or moving a field in one
     * method without the other shifts every later read. Booleans travel as one byte each, and any
     * non-zero byte reads as true.
     */
    protected ShopCartBean(Parcel in) {
        shopId = in.readString();
        shopName = in.readString();
        shopLogo = in.readString();
        isSupportTeam = in.readByte() != 0;
        // The whole goods list is read in the middle of the stream, so the ShopCartGoods parcel
        // layout must also stay matched for check and isEditMode to be read correctly.
        goodss = in.createTypedArrayList(ShopCartGoods.CREATOR);
        check = in.readByte() != 0;
        isEditMode = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopId);
        dest.writeString(shopName);
        dest.writeString(shopLogo);
        dest.writeByte((byte) (isSupportTeam ? 1 : 0));
        dest.writeTypedList(goodss);
        dest.writeByte((byte) (check ? 1 : 0));
        // Last byte written, matching the last read in the parcel constructor.
        dest.writeByte((byte) (isEditMode ? 1 : 0));
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances; newArray returns an array of
     * nulls of the requested size.
     */
    @SuppressWarnings("unused")
    public static final Creator<ShopCartBean> CREATOR = new Creator<ShopCartBean>() {
        @Override
        public ShopCartBean createFromParcel(Parcel in) {
            return new ShopCartBean(in);
        }

        @Override
        public ShopCartBean[] newArray(int size) {
            return new ShopCartBean[size];
        }
    };

    /**
     * 购物车列表
     */
    public static void getShopCart(String userId, int type, PageUtil pd, CommHeaderMapObserver<List<ShopCartBean>> observer, NetworkConsumer loadingConsumer) {
        // Unlike the other requests, this one goes to shopCartList rather than shopCart, takes its
        // paging from pd, and lets the caller pick the type code.
        String encodeId = RetroFactory.encode(userId);
        // Raw Map, because the values mix Strings with whatever PageUtil returns for the page
        // number and size.
        Map data = new HashMap<>();
        data.put("uid", encodeId);
        data.put("currentPage", pd.getCurrentPage());
        data.put("pageSize", pd.getPageSize());
        // Concatenating with "" sends the int as its decimal string, for example 1 becomes "1".
        data.put("type", "" + type);
        data.put("version", "0");
        // doOnSubscribe lets loadingConsumer react as soon as the request is subscribed. The
        // mapper comes after observeOn, so parsing into List<ShopCartBean> runs on the main
        // thread.
        RetroFactory.getInstance().shopCartList(data).doOnSubscribe(loadingConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommJsonResponseMapper<>(new TypeToken<List<ShopCartBean>>() {
                }))
                .subscribe(observer);
    }

    /**
     * 购物车属性
     */
    public static void getProps(String userId, String goodsId, CommJsonObserver<PropsBean> observer, NetworkConsumer loadingConsumer) {
        String encodeId = RetroFactory.encode(userId);
        Map<String, String> data = new HashMap<>();
        data.put("uid", encodeId);
        data.put("goodsId", goodsId);
        data.put("type", "2");
        data.put("version", "0");
        // Here the mapper comes before observeOn, so the response is parsed into PropsBean on the
        // IO thread and only the result is delivered on the main thread.
        RetroFactory.getInstance().shopCart(data).doOnSubscribe(loadingConsumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<>(PropsBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 购物车选中/取消
     */
    public static void checkCart(String userId, String cartIds, CommJsonNoDataObserver observer, NetworkConsumer loadingConsumer) {
        String encodeId = RetroFactory.encode(userId);
        Map<String, String> data = new HashMap<>();
        data.put("uid", encodeId);
        // The ids go under the key "check", while deleteCart sends its ids under "cartId".
        data.put("check", cartIds);
        // Type code 3 selects the check or uncheck action on the shared shopCart endpoint; codes 2
        // through 8 each pick one action.
        data.put("type", "3");
        data.put("version", "0");
        RetroFactory.getInstance().shopCart(data).doOnSubscribe(loadingConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 删除购物车
     */
    public static void deleteCart(String userId, String cartIds, CommJsonNoDataObserver observer, NetworkConsumer loadingConsumer) {
        String encodeId = RetroFactory.encode(userId);
        Map<String, String> data = new HashMap<>();
        data.put("uid", encodeId);
        // Type code 4 is delete; cartIds is passed through as one string, unchanged.
        data.put("cartId", cartIds);
        data.put("type", "4");
        data.put("version", "0");
        RetroFactory.getInstance().shopCart(data).doOnSubscribe(loadingConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 修改购物车
     */
    public static void updateCart(String userId, Map<String, String> data, CommJsonNoDataObserver observer, NetworkConsumer loadingConsumer) {
        // Writes into the caller's map, so the map is changed after the call, and any uid, type or
        // version already in it is replaced.
        data.put("uid", RetroFactory.encode(userId));
        data.put("type", "5");
        data.put("version", "0");
        RetroFactory.getInstance().shopCart(data).doOnSubscribe(loadingConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 添加购物车
     */
    public static void addCart(String userId, String goodsId, String num, String skuId, CommJsonNoDataObserver observer, NetworkConsumer loadingConsumer) {
        String encodeId = RetroFactory.encode(userId);
        Map<String, String> data = new HashMap<>();
        data.put("uid", encodeId);
        data.put("goodsId", goodsId);
        // The quantity is sent as the caller's string exactly, with no numeric check here.
        data.put("quantity", num);
        data.put("skuId", skuId);
        data.put("type", "6");
        data.put("version", "0");
        RetroFactory.getInstance().shopCart(data).doOnSubscribe(loadingConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 订单号再次购买
     */
    public static void orderRebuy(String userId, String orderId, CommJsonNoDataObserver observer, NetworkConsumer loadingConsumer) {
        String encodeId = RetroFactory.encode(userId);
        Map<String, String> data = new HashMap<>();
        data.put("uid", encodeId);
        // The order id alone tells the server which goods to add back; type code 7.
        data.put("orderId", orderId);
        data.put("type", "7");
        data.put("version", "0");
        RetroFactory.getInstance().shopCart(data).doOnSubscribe(loadingConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 售后订单ID再次购买
     */
    public static void refundRebuy(String userId, String refundId, CommJsonNoDataObserver observer, NetworkConsumer loadingConsumer) {
        String encodeId = RetroFactory.encode(userId);
        Map<String, String> data = new HashMap<>();
        data.put("uid", encodeId);
        // Same as orderRebuy, but keyed by an after-sale id with type code 8.
        data.put("refundId", refundId);
        data.put("type", "8");
        data.put("version", "0");
        RetroFactory.getInstance().shopCart(data).doOnSubscribe(loadingConsumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
