/*
 * Holds one image entry: its URL, a nullable selected flag and a list position, with plain
 * accessors and a toString that prints all three fields.
 */
package com.velbetec.hnn.ui.pinduoduoMod;

public class TempDetaiBean {
    String url;
    Boolean select;
    int postition;

    public int getPostition() {
        return postition;
    }

    public void setPostition(int postition) {
        this.postition = postition;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getSelect() {
        // Returns null until setSelect is called, so unboxing it to boolean would throw.
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "TempDetaiBean{" +
                "url='" + url + '\'' +
                ", select=" + select +
                ", postition=" + postition +
                '}';
    }
}
