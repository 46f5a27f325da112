/*
 * Stores the token set returned by an OAuth2 authorization-code exchange and performs that
 * exchange. authAlipapa builds the form body and posts it through RetroFactory to a token URL
 * built from a fixed gateway path plus the app key. It then wraps the response in a
 * CommJsonEntity, so the shared CommJsonObserver receives the usual code, data and msg shape.
 */
package com.velbetec.data.model.tools;

import com.frame.core.util.RxUtils;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonEntity;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AlipapaBean implements Serializable {

    private String access_token;
    private String refresh_token;
    private String resource_owner;
    private String memberId;
    private String aliId;
    /**
     * expires_in and refresh_token_timeout are kept as the strings received, not parsed into
     * numbers.
     */
    private String expires_in;
    private String refresh_token_timeout;
    /**
     * Nothing in this class sets authTime, so it stays 0 until a caller stores a value.
     */
    private long authTime;

    public long getAuthTime() {
        return authTime;
    }

    public void setAuthTime(long authTime) {
        this.authTime = authTime;
    }

    public String getRefresh_token_timeout() {
        return refresh_token_timeout;
    }

    public void setRefresh_token_timeout(String refresh_token_timeout) {
        this.refresh_token_timeout = refresh_token_timeout;
    }

    public String getAliId() {
        return aliId;
    }

    public void setAliId(String aliId) {
        this.aliId = aliId;
    }

    public String getResource_owner() {
        return resource_owner;
    }

    public void setResource_owner(String resource_owner) {
        this.resource_owner = resource_owner;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * code is sent unchanged as the authorization code of the grant, together with the client id
     * and secret from Constants.
     */
    public static void authAlipapa(String code, CommJsonObserver<AlipapaBean> disp) {
        Map<String, String> body = new HashMap<>();
        body.put("code", code);
        body.put("grant_type", "authorization_code");
        body.put("client_id", Constants.ALIPAPA_KEY);
        body.put("client_secret", Constants.ALIPAPA_SECRET);
        body.put("redirect_uri", "http://api.shop.example");
        // need_refresh_token asks the server to include a refresh_token in its reply.
        body.put("need_refresh_token", "true");
        // The URL is the fixed getToken path with Constants.ALIPAPA_KEY appended as its last
        // segment, so a key K yields a URL ending in getToken/K.
        String auth_url = String.format("%s%s", "https://gw.open.1688.com/openapi/http/1/system.oauth2/getToken/", Constants.ALIPAPA_KEY);
        RetroFactory.getInstance().authAlibaba(auth_url, body).
                compose(RxUtils.schedulersTransformer()).map(e -> {
                    CommJsonEntity entity = new CommJsonEntity();
                    if (e != null) {
                        entity.setCode(0);
                        entity.setData(e);
                    } else {
                        entity.setCode(1);
                        entity.setMsg("授权失败");
                    }
                    return entity;
                }).subscribe(disp);
    }
}
