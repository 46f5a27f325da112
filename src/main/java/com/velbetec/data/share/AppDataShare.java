/*
 * Keeps user-facing data in the app_data preferences file: the chosen city, a category, a temId
 * with its price percent and interest, and up to ten user names. The names are kept most recent
 * first as one encrypted, comma-joined string. saveUserNames rewrites that string, and
 * getUserNames and searchByKey split it back. clearTem removes the three temporary keys together.
 */
package com.velbetec.data.share;

import com.frame.core.BaseApplication;
import com.frame.core.util.SharedPreferencesUtil;
import com.frame.core.util.TLog;

import java.util.ArrayList;
import java.util.List;

/**
 * app数据类
 */
public class AppDataShare {
    private static AppDataShare appDataShare;

    private AppDataShare() {
    }

    public static AppDataShare getInstance() {
        if (appDataShare == null) {
            appDataShare = new AppDataShare();
        }
        return appDataShare;
    }

    public String getCityName() {
        return getShare().decryptLoad("city_name");
    }

    public String getCityId() {
        return getShare().decryptLoad("city_id");
    }

    public String getCategoryId() {
        return getShare().decryptLoad("category_id");
    }

    public String getTemId() {
        return getShare().decryptLoad("temId");
    }

    public void saveTemId(String temId) {
        getShare().encryptSave("temId", temId);
    }

    public int getPricePercent() {
        return getShare().loadIntSharedPreference("price_percent");
    }

    public void savePricePercent(int percent) {
        getShare().saveSharedPreferences("price_percent", percent);
    }

    public String getInsterest() {
        return getShare().decryptLoad("interest");
    }

    public void saveInsterest(String interest) {
        getShare().encryptSave("interest", interest);
    }

    public void saveCategoryId(String categoryId) {
        getShare().encryptSave("category_id", categoryId);
    }

    /**
     * City id and name are saved as two separate writes, one key each.
     */
    public void saveCity(String cityId, String cityName) {
        getShare().encryptSave("city_id", cityId);
        getShare().encryptSave("city_name", cityName);

    }

    /**
     * Names are stored comma-joined, so a name must contain no comma to come back as one entry.
     */
    public String[] getUserNames() {
        String str = getShare().decryptLoad("usernames");
        return str.split(",");
    }

    /**
     * An empty key returns every stored name; otherwise a name is kept when it contains key as a
     * substring, in stored order. Example: stored a1,b2,a3 with key a gives a1 and a3.
     */
    public List<String> searchByKey(String key) {
        List<String> list = new ArrayList<>();
        String[] names = getUserNames();
        if (names == null) return list;
        for (int i = 0; i < names.length; i++) {
            if (key.equals("")) {
                list.add(names[i]);
            } else if (names[i].contains(key)) {
                list.add(names[i]);
            }
        }
        return list;
    }


    /**
     * Puts username at the front, drops an older copy of it, and trims the list to ten entries.
     */
    public void saveUserNames(final String username) {
        StringBuilder strBul = new StringBuilder();
        String[] oldNames = getShare().decryptLoad("usernames").split(",");
        List<String> list = new ArrayList<>();
        for (String name : oldNames) {
            list.add(name);
        }
        // Index i can walk list and oldNames together because list is a copy of oldNames and the
        // loop stops at the first removal.
        for (int i = 0, length = list.size(); i < length; i++) {
            if (username.equals(oldNames[i])) {
                list.remove(i);
                break;
            }
        }
        if (list.size() == 0) {
            list.add(username);
        } else {
            list.add(0, username);
        }
        // 最多保留10个用户名
        if (list.size() > 10) {
            // Removing one name is enough, because each call grows the list by at most one.
            list.remove(list.size() - 1);
        }
        for (String name : list) {
            strBul.append(name).append(",");
        }
        // Every name is followed by a comma, so the last character is always a trailing comma; the
        // list is never empty here because username was just added.
        strBul.deleteCharAt(strBul.length() - 1);
        TLog.i("usernames", strBul.toString());
        getShare().encryptSave("usernames", strBul.toString());
    }

    private SharedPreferencesUtil getShare() {
        return SharedPreferencesUtil.getInstance(BaseApplication.get_context(), "app_data");
    }

    /**
     * temId, price_percent and interest are cleared as a group; city, category and user names
     * stay.
     */
    public void clearTem() {
        getShare().removeKey("temId");
        getShare().removeKey("price_percent");
        getShare().removeKey("interest");
    }
}
