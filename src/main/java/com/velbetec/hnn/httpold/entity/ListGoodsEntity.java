package com.velbetec.hnn.httpold.entity;

import com.velbetec.hnn.http.entity.GoodsEntity;

import java.util.List;

/**
 * 商品分页列表 (goods/search, goods/mrxk, shops/appFindGoodsListbyShopIdAndType ...).
 */
public class ListGoodsEntity extends BaseResultEntity {
    /**
     * Kept as text, as in ListCollectEntity. Public like there: some screens read datas directly.
     */
    public String total;
    public List<GoodsEntity> datas;

    public List<GoodsEntity> getDatas() {
        return datas;
    }
}
