/*
 * Saves and reads a delegate type as a plain int and a delegate name as an encrypted string in the
 * delegate preferences file. Unlike the other share classes here, its getShare is public, so
 * callers can reach that file directly.
 */
package com.velbetec.data.share;

import com.frame.core.BaseApplication;
import com.frame.core.util.SharedPreferencesUtil;

public class DelegateShare {
    private static DelegateShare delegateShare;

    private DelegateShare() {
    }

    /**
     * Lazy singleton; it has no fields, so all data stays in the preferences file.
     */
    public static DelegateShare getInstance() {
        if (delegateShare == null) {
            delegateShare = new DelegateShare();
        }
        return delegateShare;
    }

    public int getType() {
        return getShare().loadIntSharedPreference("type");
    }

    public String getDelegateName () {
        return getShare().decryptLoad("delegateName");
    }

    public void saveType(int type) {
        getShare().saveSharedPreferences("type", type);
    }

    public void saveDelegateName(String delegateName) {
        getShare().encryptSave("delegateName", delegateName);
    }

    public SharedPreferencesUtil getShare() {
        return SharedPreferencesUtil.getInstance(BaseApplication.get_context(), "delegate");
    }
}
