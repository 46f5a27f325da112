/*
 * Event object for an action on a mini gallery image, carrying the image url, its position and the
 * action type string.
 */
package com.velbetec.hnn.util.otto;

/**
 * 小图库图片操作事件:type 为 close、publish、save
 */
public class MiniImageEvent {

    private String url;
    private int position;
    private String type;

    public MiniImageEvent(String url, int position, String type) {
        this.url = url;
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }
}
