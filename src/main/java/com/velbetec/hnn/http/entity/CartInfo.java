/*
 * One domain's cart group from cartList, with its goods lines and a selection flag that is stored
 * as an int but exposed only as a boolean.
 */
package com.velbetec.hnn.http.entity;

import java.io.Serializable;
import java.util.List;

public class CartInfo implements Serializable {

    public int id;
    public String address;
    public String domainId;
    public String domainName;
    public int vipGrade;
    public String shopId;
    public String name;
    /**
     * A value of 1 reads as selected and any other value as unselected; setChecked writes only 1
     * or 0.
     */
    private int checked;
    public List<SkuStocksBean> listCartGoods;

    public boolean isChecked() {
        return checked == 1;
    }

    public void setChecked(boolean checked) {
        this.checked = checked ? 1 : 0;
    }

    /**
     * Replaces every 站 in the name with 货源 on each call, and throws NullPointerException when
     * domainName is null.
     */
    public String getDomainName() {
        return domainName.replace("站", "货源");
    }

    public List<SkuStocksBean> getListCartGoods() {
        return listCartGoods;
    }

    public void setListCartGoods(List<SkuStocksBean> listCartGoods) {
        this.listCartGoods = listCartGoods;
    }
}
