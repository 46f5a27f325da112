/*
 * Represents one message in a list, with plain message fields (title, content, time) next to
 * shipping fields (invoice number, shipping name and state, goods count, image and item id). Two
 * fields are mutable: select, for marking messages in the list, and time, which callers can
 * overwrite after loading.
 */
package com.velbetec.data.model.account;

import java.io.Serializable;

/**
 * 消息
 */
public class MessageBean implements Serializable {

    /**
     * Selection mark toggled through setSelect; it stays false unless the loaded data or a setter
     * changes it.
     */
    private boolean select;
    private String messageId;
    private String type;
    private String invoiceNo;
    private String shippingName;
    private String imageUrl;
    private String itemId;
    private String time;
    private String title;
    private String content;
    private String shippingState;
    private String goodsCount;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getType() {
        return type;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getShippingName() {
        return shippingName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShippingState() {
        return shippingState;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

}
