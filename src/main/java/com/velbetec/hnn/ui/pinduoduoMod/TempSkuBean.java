/*
 * Plain holder for one colour SKU. Each field is written and read through its own accessor with no
 * checks, so null strings pass through unchanged; position has a setter but no getter.
 */
package com.velbetec.hnn.ui.pinduoduoMod;

/**
 * 上传拼多多时的一个颜色 sku:颜色、颜色 id、位置、sku 图片
 */
public class TempSkuBean {

    private String color;
    private String colorId;
    private int position;
    private String skuPic;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }
}
