/*
 * Filter option made of a name and a check flag. Both constructors set the name, and only the
 * check flag has a setter.
 */
package com.velbetec.data.model.tools;

import java.io.Serializable;

/**
 * 筛选项
 */
public class Auth implements Serializable {

    private boolean check;
    private String name;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }

    /**
     * check keeps its default of false. Use the two-argument constructor to start with the option
     * checked.
     */
    public Auth(String name) {
        this.name = name;
    }

    public Auth(String name, boolean check) {
        this.name = name;
        this.check = check;
    }
}
