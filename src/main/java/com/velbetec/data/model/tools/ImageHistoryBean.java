/*
 * A Serializable record that holds one image URL, read through its single getter.
 */
package com.velbetec.data.model.tools;

import java.io.Serializable;

/**
 * 以图搜图记录
 */
public class ImageHistoryBean implements Serializable {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

}
