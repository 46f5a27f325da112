/*
 * Wraps one SharedPreferences file per name, cached in a static map so that repeated getInstance
 * calls with the same name share one object. Every write goes through edit().apply(). encryptSave
 * and decryptLoad pass strings through Encryptor with a fixed key, so a value written with save
 * and read with decryptLoad, or the reverse, is not converted. Typed loads return false, 0 or 0L
 * for an absent key.
 */
package com.frame.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per preferences file. encryptSave/decryptLoad keep strings encrypted with
 * Encryptor; the other calls store plain values.
 */
public class SharedPreferencesUtil {

    private static final String CIPHER_KEY = "com.frame.core.sp";
    /**
     * Keyed by file name only: the Context of the first call for a name is the one used, and
     * entries are never removed.
     */
    private static final Map<String, SharedPreferencesUtil> instances = new HashMap<>();

    private final SharedPreferences sp;

    private SharedPreferencesUtil(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context, String name) {
        SharedPreferencesUtil util = instances.get(name);
        if (util == null) {
            util = new SharedPreferencesUtil(context, name);
            instances.put(name, util);
        }
        return util;
    }

    public void save(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String load(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void encryptSave(String key, String value) {
        // A null value is stored as null, which SharedPreferences treats as removing the key.
        save(key, value == null ? null : Encryptor.encrypt(CIPHER_KEY, value));
    }

    /**
     * The decrypted string, or "" when the key holds nothing readable.
     */
    public String decryptLoad(String key) {
        String value = sp.getString(key, null);
        if (value == null) {
            return "";
        }
        String plain = Encryptor.decrypt(CIPHER_KEY, value);
        // A null from Encryptor.decrypt also becomes "", so callers cannot tell an absent key from
        // an unreadable one.
        return plain == null ? "" : plain;
    }

    public void saveSharedPreferences(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void saveSharedPreferences(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void saveSharedPreferences(String key, Long value) {
        // A null Long is stored as 0L, the same value loadLongSharedPreference returns for a
        // missing key.
        sp.edit().putLong(key, value == null ? 0L : value).apply();
    }

    public boolean loadBooleanSharedPreference(String key) {
        return sp.getBoolean(key, false);
    }

    public int loadIntSharedPreference(String key) {
        return sp.getInt(key, 0);
    }

    public long loadLongSharedPreference(String key) {
        return sp.getLong(key, 0L);
    }

    public void removeKey(String key) {
        sp.edit().remove(key).apply();
    }

    public void removeAllKey() {
        sp.edit().clear().apply();
    }
}
