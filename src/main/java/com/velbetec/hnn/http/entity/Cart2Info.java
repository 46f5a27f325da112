/*
 * Offline cart page returned by showOfflineCart, grouped by shop. Each DatasBean carries a shop's
 * identity and address plus its cart lines, and each CartGoodsBean holds one line with size,
 * color, quantity and int price.
 */
package com.velbetec.hnn.http.entity;

import java.util.List;

public class Cart2Info {
    public List<DatasBean> datas;

    public static class DatasBean {
        public String shopId;
        public String address;
        public String domainId;
        public String shopName;
        public List<CartGoodsBean> cartGoods;

        public static class CartGoodsBean {
            public int status;
            public String size;
            public String color;
            public String cartGoodsId;
            public int goodsNumber;
            public String picUrl;
            public String title;
            public int price;
            public String itemNo;
        }
    }
}
