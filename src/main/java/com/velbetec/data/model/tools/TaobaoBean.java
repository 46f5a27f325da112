/*
 * Carries a Taobao authorization: the user nick and id, access and refresh tokens and several
 * expiry strings. It also carries authTime and appType, which have setters, and it moves between
 * Android components as a Parcelable. authTaobao fetches a token from a redirect URL and wraps it
 * in a CommJsonEntity, so the observer gets either code 0 with the bean as data or code 1 with a
 * message. upToTaobao adds session, nick, uid and version entries to the caller's goods map and
 * posts it to a CommJsonNoDataObserver.
 */
package com.velbetec.data.model.tools;

import android.os.Parcel;
import android.os.Parcelable;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonEntity;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.util.Map;

/**
 * 淘宝授权信息
 */
public class TaobaoBean implements Parcelable {

    private String taobao_user_nick;
    private String taobao_user_id;
    private String access_token;
    /**
     * The expiry values are Strings, not numbers. Parse them before comparing them or adding them
     * to authTime.
     */
    private String expires_in;
    private String r1_expires_in;
    private String r2_expires_in;
    private String re_expires_in;
    private String refresh_token;
    private String w1_expires_in;
    private String w2_expires_in;
    private long authTime;
    private int appType;

    public TaobaoBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: ten strings, then the long,
     * then the int. A new field must go in the same position in both methods, or every later value
     * is read from the wrong slot.
     */
    protected TaobaoBean(Parcel in) {
        taobao_user_nick = in.readString();
        taobao_user_id = in.readString();
        access_token = in.readString();
        expires_in = in.readString();
        r1_expires_in = in.readString();
        r2_expires_in = in.readString();
        re_expires_in = in.readString();
        refresh_token = in.readString();
        w1_expires_in = in.readString();
        w2_expires_in = in.readString();
        authTime = in.readLong();
        appType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taobao_user_nick);
        dest.writeString(taobao_user_id);
        dest.writeString(access_token);
        dest.writeString(expires_in);
        dest.writeString(r1_expires_in);
        dest.writeString(r2_expires_in);
        dest.writeString(re_expires_in);
        dest.writeString(refresh_token);
        dest.writeString(w1_expires_in);
        dest.writeString(w2_expires_in);
        // writeString accepts null, so unset string fields come back as null after a round trip.
        // The two primitives are written last.
        dest.writeLong(authTime);
        dest.writeInt(appType);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so the content flags are 0.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to make typed arrays of them. It
     * has to stay public static final with this exact name.
     */
    public static final Creator<TaobaoBean> CREATOR = new Creator<TaobaoBean>() {
        @Override
        public TaobaoBean createFromParcel(Parcel in) {
            return new TaobaoBean(in);
        }

        @Override
        public TaobaoBean[] newArray(int size) {
            return new TaobaoBean[size];
        }
    };

    public String getTaobao_user_nick() {
        return taobao_user_nick;
    }

    public String getTaobao_user_id() {
        return taobao_user_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getR1_expires_in() {
        return r1_expires_in;
    }

    public String getR2_expires_in() {
        return r2_expires_in;
    }

    public String getRe_expires_in() {
        return re_expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getW1_expires_in() {
        return w1_expires_in;
    }

    public String getW2_expires_in() {
        return w2_expires_in;
    }

    public long getAuthTime() {
        return authTime;
    }

    /**
     * authTime and appType are the only fields with setters. The token and expiry fields are
     * read-only in this class.
     */
    public void setAuthTime(long authTime) {
        this.authTime = authTime;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    /**
     * Follows the authorization page's redirect URL (it carries the code) and wraps the token the
     * back end answers in an envelope, as AlipapaBean does for 1688.
     */
    public static void authTaobao(String url, CommJsonObserver<TaobaoBean> observer) {
        RetroFactory.getInstance().authTaobao(url)
                .map(e -> {
                    CommJsonEntity entity = new CommJsonEntity();
                    if (e != null && e.getAccess_token() != null) {
                        entity.setCode(0);
                        entity.setData(e);
                    } else {
                        entity.setCode(1);
                        entity.setMsg("授权失败");
                    }
                    return entity;
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }

    /**
     * 上传商品到淘宝店铺; map holds the goods values (appType, price, title, numIid ...).
     */
    public static void upToTaobao(String sessionKey, String nick, String uid, Map<String, String> map, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        // The caller's map is changed in place, and these four keys overwrite any values it
        // already had under the same names. A null or unmodifiable map throws here, before any
        // request is built. nick and uid go through RetroFactory.encode, sessionKey is sent as
        // given, and version is always "0".
        map.put("sessionKey", sessionKey);
        map.put("nick", RetroFactory.encode(nick));
        map.put("uid", RetroFactory.encode(uid));
        map.put("version", "0");
        RetroFactory.getInstance().upToTaobao(map)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
