/*
 * Keeps two most-recent-first search histories, one for stalls and one for goods, each stored as a
 * single comma-joined string in shared preferences under its own key. Both methods run the same
 * steps: the new term goes to the front, an earlier copy of it is dropped, and the list is capped
 * at 20 entries.
 */
package com.velbetec.hnn.utils.helper;

import android.text.TextUtils;
import android.util.Log;

import com.velbetec.hnn.MyApp;
import com.velbetec.hnn.utils.SharedPrefUtil;

public class SearchHistoryHelper {
    /**
     * 搜索历史
     *
     * @param search
     */
    public static void saveSeachStallHistory(String search) {
        // Blank or whitespace-only terms are ignored, but a kept term is stored untrimmed; a null
        // search throws on trim().
        if (TextUtils.isEmpty(search.trim())) {
            return;
        }
        String seach = SharedPrefUtil.getString(MyApp.getContext(), "seachStallKey", "");
        if (seach.equals("")) {
            SharedPrefUtil.saveString(MyApp.getContext(), "seachStallKey", search);
        } else {
            String[] seachArr = seach.split(",");
            StringBuilder newSeach = new StringBuilder("");
            newSeach.append(search);

            // Before a duplicate is seen only indices below 19 are copied, leaving room for the
            // new term within 20; once the duplicate is found, indices below 20 are copied minus
            // the duplicate, which also totals at most 20. Example: stored "a,b,c" with search "b"
            // gives "b,a,c"; search "d" gives "d,a,b,c".
            boolean isSame = false;
            for (int i = 0; i < seachArr.length; i++) {
                if (search.equals(seachArr[i])) {
                    isSame = true;
                }
                if (!isSame) {
                    if (!search.equals(seachArr[i]) && i < 19) {
                        newSeach.append("," + seachArr[i]);
                    }
                } else {
                    if (!search.equals(seachArr[i]) && i < 20) {
                        newSeach.append("," + seachArr[i]);
                    }
                }
            }

            Log.i("test", newSeach.toString());

            SharedPrefUtil.saveString(MyApp.getContext(), "seachStallKey", newSeach.toString());
        }
    }

    public static void saveSeachGoodsHistory(String search) {
        // Same rules as the stall history, stored under seachShopKey instead.
        if (TextUtils.isEmpty(search.trim())) {
            return;
        }
        String seach = SharedPrefUtil.getString(MyApp.getContext(), "seachShopKey", "");
        if (seach.equals("")) {
            SharedPrefUtil.saveString(MyApp.getContext(), "seachShopKey", search);
        } else {
            String[] seachArr = seach.split(",");
            StringBuilder newSeach = new StringBuilder("");
            newSeach.append(search);

            boolean isSame = false;
            for (int i = 0; i < seachArr.length; i++) {
                if (search.equals(seachArr[i])) {
                    isSame = true;
                }
                if (!isSame) {
                    if (!search.equals(seachArr[i]) && i < 19) {
                        newSeach.append("," + seachArr[i]);
                    }
                } else {
                    if (!search.equals(seachArr[i]) && i < 20) {
                        newSeach.append("," + seachArr[i]);
                    }
                }
            }

            Log.i("test", newSeach.toString());

            SharedPrefUtil.saveString(MyApp.getContext(), "seachShopKey", newSeach.toString());
        }
    }

}
