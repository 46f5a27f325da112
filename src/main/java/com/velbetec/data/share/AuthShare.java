/*
 * Stores two lists of authorization records, TaobaoBean and AlipapaBean, each as an encrypted JSON
 * array in the auth_tab preferences file. A save reads the whole list, drops an entry with the
 * same key (user nick or resource owner), appends the new one and writes the list back. Lookups
 * read and parse the list again on every call, and one Gson instance does both serialization and
 * parsing.
 */
package com.velbetec.data.share;

import com.frame.core.BaseApplication;
import com.frame.core.util.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.model.tools.AlipapaBean;
import com.velbetec.data.model.tools.TaobaoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权表
 */
public class AuthShare {
    private static AuthShare authShare;
    private Gson gson;

    private AuthShare() {
        gson = new Gson();
    }

    public static AuthShare getInstance() {
        if (authShare == null) {
            authShare = new AuthShare();
        }
        return authShare;
    }

    /**
     * Replaces rather than duplicates: a record with the same nick is removed and the new one is
     * appended at the end, so the latest save comes last.
     */
    public void saveTaobaoAuth(TaobaoBean bean) {
        List<TaobaoBean> oldBean = getTaobaoList();
        for (TaobaoBean taobaoBean : oldBean) {
            if (taobaoBean.getTaobao_user_nick().equals(bean.getTaobao_user_nick())) {
                // The removal inside the for-each is followed at once by break, so iteration never
                // continues after the list has changed.
                oldBean.remove(taobaoBean);
                break;
            }
        }
        oldBean.add(bean);
        saveTaobaoAuthStr(gson.toJson(oldBean));
    }

    private void saveTaobaoAuthStr(String str) {
        getShare().encryptSave("taobao_auths", str);
    }

    /**
     * Same replace-and-append rule as saveTaobaoAuth, keyed by resource owner.
     */
    public void saveAliAuth(AlipapaBean bean) {
        List<AlipapaBean> oldBean = getAliTaobaoList();
        for (AlipapaBean alipapaBean : oldBean) {
            if (alipapaBean.getResource_owner().equals(bean.getResource_owner())) {
                oldBean.remove(alipapaBean);
                break;
            }
        }
        oldBean.add(bean);
        saveAliAuthStr(gson.toJson(oldBean));
    }

    private void saveAliAuthStr(String str) {
        getShare().encryptSave("ali_auths", str);
    }

    /**
     * Linear scan over a freshly parsed list that returns the first match, or null when none
     * matches.
     */
    public TaobaoBean getTbByNick(String nick) {
        List<TaobaoBean> oldBean = getTaobaoList();
        for (TaobaoBean taobaoBean : oldBean) {
            if (taobaoBean.getTaobao_user_nick().equals(nick)) {
                return taobaoBean;
            }
        }
        return null;
    }

    public AlipapaBean getAlByNick(String nick) {
        List<AlipapaBean> oldBean = getAliTaobaoList();
        for (AlipapaBean alipapaBean : oldBean) {
            if (alipapaBean.getResource_owner().equals(nick)) {
                return alipapaBean;
            }
        }
        return null;
    }

    /**
     * A parse exception or a null parse result both give a new empty ArrayList, so callers can
     * always iterate and add to the result.
     */
    public List<TaobaoBean> getTaobaoList() {
        String str = getShare().decryptLoad("taobao_auths");
        List<TaobaoBean> list = null;
        try {
            list = gson.fromJson(str, new TypeToken<List<TaobaoBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list == null ? new ArrayList<>() : list;
    }

    public List<AlipapaBean> getAliTaobaoList() {
        String str = getShare().decryptLoad("ali_auths");
        List<AlipapaBean> list = null;
        try {
            list = gson.fromJson(str, new TypeToken<List<AlipapaBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Clears every key in auth_tab, so both lists go at once.
     */
    public void clearAllAuth() {
        getShare().removeAllKey();
    }

    private SharedPreferencesUtil getShare() {
        return SharedPreferencesUtil.getInstance(BaseApplication.get_context(), "auth_tab");
    }
}
