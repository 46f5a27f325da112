/*
 * Holds a user's no and name, an image as raw bytes, and an integer id. The image array is kept
 * and returned as the same reference, so changing the array after setImg changes this object's
 * data.
 */
package com.velbetec.data.entity.database;

import java.io.Serializable;

/**
 * 用户头像
 */
public class UserTop implements Serializable {

    private String no;
    private String name;
    private byte[] img;
    private int id;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getImg() {
        return img;
    }

    public void setImg(byte[] img) {
        this.img = img;
    }

    public void setId(int id) {
        this.id = id;
    }

}
