/*
 * Plain holder that pairs a sendFirst string with a default flag exposed through isDefault and
 * setDefault. No logic here checks either value.
 */
package com.velbetec.data.model.tools;

public class ShippingOptions {

    private String sendFirst;

    /**
     * 是否是默认邮费
     */
    private boolean mDefault;

    public String getSendFirst() {
        return sendFirst;
    }

    public void setSendFirst(String sendFirst) {
        this.sendFirst = sendFirst;
    }

    public boolean isDefault() {
        return mDefault;
    }

    public void setDefault(boolean aDefault) {
        mDefault = aDefault;
    }
}
