/*
 * A style option with a name and a mutable selected flag, so a list of styles can track which ones
 * are chosen.
 */
package com.velbetec.data.model.goods;

import java.io.Serializable;

/**
 * 风格
 */
public class StyleBean implements Serializable {

    private boolean selected;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

}
