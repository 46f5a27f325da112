package com.velbetec.hnn.http.params;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parameter holders for the cart requests. Classes sent with @Body are serialised by Gson from
 * their fields; NewParam is sent as form fields through get().
 */
public final class Cart {

    /**
     * 加入/修改购物车 (cartGoods/add, cartGoods/updateCart), sent as a form.
     */
    public static class NewParam {
        private List<CartGoodVoInBean> cartGoodVoInList;

        public void setCartGoodVoInList(List<CartGoodVoInBean> cartGoodVoInList) {
            this.cartGoodVoInList = cartGoodVoInList;
        }

        public List<CartGoodVoInBean> getCartGoodVoInList() {
            return cartGoodVoInList;
        }

        /**
         * The goods list goes as one form field holding its JSON text.
         */
        public Map<String, Object> get() {
            Map<String, Object> map = new HashMap<>();
            if (cartGoodVoInList != null) {
                map.put("cartGoodVoInList", new Gson().toJson(cartGoodVoInList));
            }
            return map;
        }

        /**
         * One sku line: yanse is the colour, chima the size, shuliang the quantity.
         */
        public static class CartGoodVoInBean {
            public String skuId;
            public String yanse;
            public String chima;
            public int shuliang;
            public String goodsId;

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public void setYanse(String yanse) {
                this.yanse = yanse;
            }

            public void setChima(String chima) {
                this.chima = chima;
            }

            public void setShuliang(int shuliang) {
                this.shuliang = shuliang;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }
        }
    }

    /**
     * 线下购物车 add/update (offlineCart/add, offlineCart/update), sent as a JSON body.
     */
    public static class New2Param {
        public String domainId;
        public List<CartGoodsBean> cartGoods;

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setCartGoods(List<CartGoodsBean> cartGoods) {
            this.cartGoods = cartGoods;
        }

        public List<CartGoodsBean> getCartGoods() {
            return cartGoods;
        }

        /**
         * A new line carries the goods details (sku, picture, price in fen, colour, size ...); an
         * update carries only cartGoodsId, goodsNumber and shopId. Unset fields are left out of
         * the JSON.
         */
        public static class CartGoodsBean {
            public String cartGoodsId;
            public String skuId;
            public String picUrl;
            public Integer price;
            public String color;
            public String size;
            public Integer goodsNumber;
            public String itemNo;
            public String title;
            public String shopId;

            public void setCartGoodsId(String cartGoodsId) {
                this.cartGoodsId = cartGoodsId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setGoodsNumber(int goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public void setItemNo(String itemNo) {
                this.itemNo = itemNo;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }
        }
    }

    /**
     * 删除购物车商品 (cartGoods/allDomainDelCart with uid, offlineCart/delete with domainId), sent as a
     * JSON body. Each map names skuId, domainId, cartGoodsId and shopId.
     */
    public static class DeleteParam {
        public List<Map<String, Object>> cartGoods;
        public String uid;
        public String domainId;

        public void setCartGoods(List<Map<String, Object>> cartGoods) {
            this.cartGoods = cartGoods;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }
    }

    /**
     * 切换规格 (cartGoods/v2/updateCart), sent as a JSON body: the old sku with quantity 0 and the
     * new sku with the quantity.
     */
    public static class UpdateParam {
        public String domainId;
        public List<Map<String, Object>> cartGoods;

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setCartGoods(List<Map<String, Object>> cartGoods) {
            this.cartGoods = cartGoods;
        }

        public List<Map<String, Object>> getCartGoods() {
            return cartGoods;
        }
    }
}
