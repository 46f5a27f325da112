/*
 * Holds the fields of a goods listing for the uploadPddGoods request and sends them. Callers fill
 * it only through setters, since no getters are declared. uptoPdd serialises the whole object with
 * Gson, including the nested sku and colour lists. It passes the JSON string through
 * RetroFactory.encode, posts it, and delivers the answer to a CommJsonNoDataObserver on the
 * schedulers RxUtils sets up.
 */
package com.velbetec.data.entity;

import com.frame.core.gson.GsonFactory;
import com.frame.core.util.RxUtils;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多上传商品参数
 */
public class PddGoodsParams implements Serializable {

    /**
     * Every value, prices and weight included, is held as a string and sent as the caller set it;
     * nothing is checked or converted here.
     */
    private String weight;
    private String costTemplateId;
    private String goodsId;
    private String goodsName;
    private String nick;
    private String multiPrice;
    private String marketPrice;
    private String price;
    private String token;
    private String uid;
    private String type;
    /**
     * Both lists travel as JSON arrays inside the same single encoded string, not as separate
     * parameters.
     */
    private List<PddGoodsParams.PddSku> skusList;
    private List<PddGoodsParams.ColorInfo> attrInfo;
    private ArrayList<String> mainPic;
    private ArrayList<String> detailPic;

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setCostTemplateId(String costTemplateId) {
        this.costTemplateId = costTemplateId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setMultiPrice(String multiPrice) {
        this.multiPrice = multiPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSkusList(List<PddGoodsParams.PddSku> skusList) {
        this.skusList = skusList;
    }

    public void setAttrInfo(List<PddGoodsParams.ColorInfo> attrInfo) {
        this.attrInfo = attrInfo;
    }

    public void setMainPic(ArrayList<String> mainPic) {
        this.mainPic = mainPic;
    }

    public void setDetailPic(ArrayList<String> detailPic) {
        this.detailPic = detailPic;
    }

    /**
     * One colour option with its id, name and image, set through setters only, like the outer
     * class.
     */
    public static class ColorInfo implements Serializable {
        private String colorId;
        private String colorName;
        private String image;

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public void setImage(String image) {
            this.image = image;
        }

    }

    /**
     * One sku entry naming its colour, colour id, size, weight and price, all as strings.
     */
    public static class PddSku implements Serializable {
        private String color;
        private String colorId;
        private String size;
        private String weight;
        private String price;

        public void setColor(String color) {
            this.color = color;
        }

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setPrice(String price) {
            this.price = price;
        }

    }

    /**
     * 上传商品到拼多多: the whole params object goes as one encoded JSON string.
     */
    public static void uptoPdd(PddGoodsParams params, CommJsonNoDataObserver observer) {
        // With Gson's default naming the field names above become the JSON keys, so renaming a
        // field changes what the server receives.
        String json = GsonFactory.getGson().toJson(params);
        // The whole JSON is encoded as one value rather than field by field, and no
        // NetworkConsumer is attached here, unlike the address calls.
        RetroFactory.getInstance().uploadPddGoods(RetroFactory.encode(json))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
