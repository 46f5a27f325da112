/*
 * Keeps two most-recent-first search histories, one for stalls and one for goods, each stored as a
 * single comma-joined string in shared preferences. Both save methods share the same logic and
 * differ only in the preference key, so a change to one usually belongs in the other as well.
 */
package com.velbetec.hnn.helper;

import android.text.TextUtils;
import android.util.Log;

import com.velbetec.hnn.base.BaseApplication;
import com.velbetec.hnn.utils.SharedPrefUtil;

/**
 * 搜索历史工具类
 */

public class SeachhistoryHelper {
    //这个是保存摊位搜索历史
    public static void saveSeachStallHistory(String key) {
        // A whitespace-only key is skipped, yet a real key is stored untrimmed; the key must not
        // be null because trim is called on it first.
        if (TextUtils.isEmpty(key.trim())) {
            return;
        }
        String oldKey = SharedPrefUtil.getString(BaseApplication.getContext(), "seachStallKey", "");
        if(oldKey.equals("")){
            SharedPrefUtil.saveString(BaseApplication.getContext(), "seachStallKey",key);
            return;
        }
        // The history is split on commas, so a saved key that itself contains a comma reads back
        // as several entries.
        String[] oldKeys = oldKey.split(",");
        int repeat = 0;
        StringBuilder sb = new StringBuilder("");
        sb.append(key);
        // The new key goes first, its old copy is dropped and at most 20 entries remain. With no
        // old copy, indexes 0 to 18 follow it. Once the copy is met, the limit rises to index 19
        // to fill the skipped slot, so a copy at index 5 keeps 0-4 and 6-19.
        for(int i=0;i<oldKeys.length;i++){
            if(key.equals(oldKeys[i])){
                repeat=1;
            }

            if(repeat==1){
                if(!key.equals(oldKeys[i])&&i<20){
                    sb.append(","+oldKeys[i]);
                }
            }else{
                if(!key.equals(oldKeys[i])&&i<19){
                    sb.append(","+oldKeys[i]);
                }
            }
        }

        Log.i("test",sb.toString());
        SharedPrefUtil.saveString(BaseApplication.getContext(), "seachStallKey",sb.toString());
    }

    //这个是保存商品搜索历史
    public static void saveSeachGoodsHistory(String key) {
        if (TextUtils.isEmpty(key.trim())) {
            return;
        }
        String oldKey = SharedPrefUtil.getString(BaseApplication.getContext(), "seachShopKey", "");
        if(oldKey.equals("")){
            SharedPrefUtil.saveString(BaseApplication.getContext(), "seachShopKey",key);
            return;
        }
        String[] oldKeys = oldKey.split(",");
        int repeat = 0;
        StringBuilder sb = new StringBuilder("");
        sb.append(key);
        for(int i=0;i<oldKeys.length;i++){
            if(key.equals(oldKeys[i])){
                repeat=1;
            }

            if(repeat==1){
                if(!key.equals(oldKeys[i])&&i<20){
                    sb.append(","+oldKeys[i]);
                }
            }else{
                if(!key.equals(oldKeys[i])&&i<19){
                    sb.append(","+oldKeys[i]);
                }
            }
        }

        Log.i("test",sb.toString());
        SharedPrefUtil.saveString(BaseApplication.getContext(), "seachShopKey",sb.toString());
    }
}
