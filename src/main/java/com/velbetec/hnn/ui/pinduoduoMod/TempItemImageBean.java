/*
 * Holds an image entry for an item: a nullable selected flag, its URL and a position, exposed
 * through getters and setters plus a toString listing each field.
 */
package com.velbetec.hnn.ui.pinduoduoMod;

public class TempItemImageBean {
    Boolean select;
    String url;
    int postition;

    public int getPostition() {
        return postition;
    }

    public void setPostition(int postition) {
        this.postition = postition;
    }

    public Boolean getSelect() {
        // The flag is a boxed Boolean left null until set, so callers must check it before
        // treating it as true or false.
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "TempItemImageBean{" +
                "select=" + select +
                ", url='" + url + '\'' +
                ", postition=" + postition +
                '}';
    }
}
