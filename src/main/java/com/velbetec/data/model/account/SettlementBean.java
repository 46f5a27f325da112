/*
 * Holds the checkout page data: the delivery address, explanatory content, a prompt, a url and one
 * Settlement per team. It can move between Android components as a Parcelable. The static calls
 * cover two flows, a cart checkout and a direct purchase. Each flow has a call that loads this
 * data (shopCartSettlement, goodsSettlement) and a call that submits the order (shopCartOrder,
 * goodsOrder), whose String result reaches the observer on the main thread. getCartIds is a
 * separate helper that pulls a cart-id list out of JSON text.
 */
package com.velbetec.data.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.goods.ExplainBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：结算中心
 */

public class SettlementBean implements Parcelable {

    private AddressBean address;
    private ExplainBean explain;
    private String prompt;
    private String url;
    /**
     * One entry per team; each team's own options live inside its Settlement.
     */
    private List<Settlement> settlements;


    /**
     * The only constructor. It reads address, settlements, explain, prompt and url in the same
     * order writeToParcel writes them, so the two must change together. Each nested parcelable is
     * read with the class loader of its declared type.
     */
    protected SettlementBean(Parcel in) {
        address = in.readParcelable(AddressBean.class.getClassLoader());
        settlements = in.createTypedArrayList(Settlement.CREATOR);
        explain = in.readParcelable(ExplainBean.class.getClassLoader());
        prompt = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed down to the nested parcelables so they see the same write context.
        dest.writeParcelable(address, flags);
        dest.writeTypedList(settlements);
        dest.writeParcelable(explain, flags);
        dest.writeString(prompt);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel builds each instance through the reading constructor; newArray leaves every
     * slot null.
     */
    public static final Creator<SettlementBean> CREATOR = new Creator<SettlementBean>() {
        @Override
        public SettlementBean createFromParcel(Parcel in) {
            return new SettlementBean(in);
        }

        @Override
        public SettlementBean[] newArray(int size) {
            return new SettlementBean[size];
        }
    };

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<Settlement> getSettlements() {
        return settlements;
    }

    public void setSettlements(List<Settlement> settlement) {
        this.settlements = settlement;
    }


    public ExplainBean getExplain() {
        return explain;
    }

    public void setExplain(ExplainBean explain) {
        this.explain = explain;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "SettlementBean{" +
                "address=" + address +
                ", settlements=" + settlements +
                ", explain=" + explain +
                ", prompt='" + prompt + '\'' +
                ", url='" + url + '\'' +
                '}';
    }




    /**
     * 获取结算中心的数据-购物车
     */
    public static void shopCartSettlement(String uid, String teamType, String cartId, CommJsonObserver<SettlementBean> observableSimple, NetworkConsumer consumer) {

        // Both uid and teamType are encoded here, while cartId is sent unchanged.
        String en_uid = RetroFactory.encode(uid);
        String en_teamType = RetroFactory.encode(teamType);
        Map<String, String> map = new HashMap<>();
        map.put("uid", en_uid);
        map.put("cartId", cartId);
        // Here the type value goes with the cartId key. goodsSettlement sends goodsId, quantity
        // and skuId with its own type value and no teamType.
        map.put("type", "1");
        map.put("teamType", en_teamType);
        map.put("version", "0");
        // The response is passed on with no mapper, so settlement(map) must already emit what
        // CommJsonObserver<SettlementBean> accepts.
        RetroFactory.getInstance().settlement(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observableSimple);

    }

    /**
     * 获取结算中心的数据-即买
     */
    public static void goodsSettlement(String uid, String goodsId, String quantity, String skuId, CommJsonObserver<SettlementBean> observableSimple, NetworkConsumer consumer) {

        // The direct-purchase variant sends no teamType, and goodsId, quantity and skuId go out as
        // plain strings.
        String en_uid = RetroFactory.encode(uid);
        Map<String, String> map = new HashMap<>();
        map.put("uid", en_uid);
        map.put("goodsId", goodsId);
        map.put("quantity", quantity);
        map.put("skuId", skuId);
        map.put("type", "2");
        map.put("version", "0");
        RetroFactory.getInstance().settlement(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observableSimple);

    }

    /**
     * 购物车提交订单
     */
    public static void shopCartOrder(String uid, String teamType, String cartIds, String addressId, String adminMsg, CommJsonObserver<String> observableSimple, NetworkConsumer consumer) {

        // teamType and adminMsg are encoded like uid, and adminMsg is then sent under the exParams
        // key.
        String en_uid = RetroFactory.encode(uid);
        String en_teamType = RetroFactory.encode(teamType);
        String en_adminMsg = RetroFactory.encode(adminMsg);

        Map<String, String> map = new HashMap<>();
        // agreement is the encoded constant "1"; no argument changes it.
        map.put("agreement",RetroFactory.encode("1"));
        map.put("uid", en_uid);
        map.put("cartId", cartIds);
        map.put("type", "1");
        // The order calls send version 1, while the settlement loading calls send version 0; keep
        // that difference when editing either.
        map.put("version", "1");
        map.put("addressId", addressId);
        map.put("platform", "3");
        map.put("teamType", en_teamType);
        map.put("exParams", en_adminMsg);

        RetroFactory.getInstance().createOrder(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observableSimple);

    }

    /**
     * 即买提交订单
     */
    public static void goodsOrder(String uid, String goodsId, String quantity, String skuId, String addressId, String exParams, CommJsonObserver<String> observableSimple, NetworkConsumer consumer) {

        // exParams is encoded into a variable named en_adminMsg and sent back under exParams, the
        // same way as in shopCartOrder.
        String en_uid = RetroFactory.encode(uid);
        String en_adminMsg = RetroFactory.encode(exParams);

        Map<String, String> map = new HashMap<>();
        map.put("uid", en_uid);
        map.put("agreement",RetroFactory.encode("1"));
        map.put("goodsId", goodsId);
        map.put("quantity", quantity);
        map.put("skuId", skuId);
        map.put("type", "2");
        map.put("version", "1");
        map.put("addressId", addressId);
        map.put("platform", "3");
        map.put("exParams", en_adminMsg);

        RetroFactory.getInstance().createOrder(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observableSimple);
    }

    /**
     * Parses JSON object text and returns its cartIds value as a list of strings. optString reads
     * the value as text for Gson, so an array works, for example {"cartIds":["3","7"]} gives the
     * list 3, 7. Malformed outer JSON is caught and printed, and the method returns null. A null
     * argument throws NullPointerException at toString. If Gson cannot read the value as a list,
     * it throws its own runtime exception, which is not caught here.
     */
    public static List<String> getCartIds(String goodId) {
        List<String> cartIds = null;
        try {
            JSONObject obj = new JSONObject(goodId.toString());
            cartIds = new Gson().fromJson(obj.optString("cartIds"),
                    new TypeToken<List<String>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cartIds;
    }

}
