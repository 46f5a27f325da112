/*
 * Event object that carries an action type code and an optional list position.
 */
package com.velbetec.hnn.util.otto;

/**
 * 列表条目操作事件:type 操作类型,position 条目位置
 */
public class CommentMagEvent {

    private int type;
    private int position;

    public CommentMagEvent(int type) {
        // -1 means the event is not tied to a position.
        this(type, -1);
    }

    public CommentMagEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
