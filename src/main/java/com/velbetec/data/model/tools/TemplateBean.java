/*
 * Represents a template as an id and a name, can be parcelled, and offers two static lookups that
 * deliver template lists to a CommJsonObserver on the Android main thread. getTemplate calls a
 * dedicated endpoint and hands its response straight to the observer. getPddTemlate packs uid,
 * nick, token and a fixed type into one JSON string, encodes it, posts it through the
 * uploadPddGoods endpoint and converts the reply with CommJsonMapper. Both attach the
 * NetworkConsumer with doOnSubscribe and subscribe on io.
 */
package com.velbetec.data.model.tools;

import android.os.Parcel;
import android.os.Parcelable;

import com.frame.core.gson.GsonFactory;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommJsonMapper;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateBean implements Parcelable {

    private String template_id;
    private String name;

    protected TemplateBean(Parcel in) {
        // Must read in the same order as writeToParcel writes, which is template_id first and then
        // name.
        template_id = in.readString();
        name = in.readString();
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取模板
     * @param goodsId
     * @param nick
     * @param observer
     * @param consumer
     */
    public static void getTemplate(String goodsId, String nick,
                                   CommJsonObserver<List<TemplateBean>> observer,
                                   NetworkConsumer consumer) {

        // Only the nick is encoded. goodsId is sent as given and the third argument is a fixed 0.
        String encodeNick = RetroFactory.encode(nick);
        RetroFactory.getInstance()
                .getTemplate(goodsId, encodeNick, 0)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取拼多多模板
     * @param uid
     * @param nick
     * @param token
     * @param observer
     * @param consumer
     */
    public static void getPddTemlate(String uid, String nick, String token,
                                   CommJsonObserver<List<TemplateBean>> observer,
                                   NetworkConsumer consumer) {

        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("nick", nick);
        // The values are not encoded one by one. The whole JSON built from this map is encoded
        // once, and the key is spelled "Token" with a capital letter.
        params.put("Token", token);
        params.put("type", "2");
        String json = GsonFactory.getGson().toJson(params);
        RetroFactory.getInstance()
                .uploadPddGoods(RetroFactory.encode(json))
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<List<TemplateBean>>(new TypeToken<List<TemplateBean>>() {
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(template_id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this static field by name to rebuild instances from a Parcel. It delegates
     * to the Parcel constructor, and newArray returns an array of null slots.
     */
    public static final Creator<TemplateBean> CREATOR = new Creator<TemplateBean>() {
        @Override
        public TemplateBean createFromParcel(Parcel in) {
            return new TemplateBean(in);
        }

        @Override
        public TemplateBean[] newArray(int size) {
            return new TemplateBean[size];
        }
    };
}
