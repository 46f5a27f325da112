package com.velbetec.hnn.http.params;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameter holders for the activity pages (seven-day hot goods, image-search hot lists), one
 * nested class per call.
 */
public final class Active {

    /**
     * 七日热搜商品 (goods/search).
     */
    public static class HotGoodsParam {
        private int page;

        public void setPage(int page) {
            this.page = page;
        }

        public Map<String, Object> get() {
            Map<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("rows", 20);
            return map;
        }
    }

    /**
     * 以图搜款热榜 (goods/imageSearchHot).
     */
    public static class HotGoods2Param extends HotGoodsParam {
    }

    /**
     * 以图搜款热榜详情 (goods/imageSearchHotDetail): the goods of one hot entry.
     */
    public static class HotGoods3Param extends HotGoodsParam {
        private String hotId;

        public void setHotId(String hotId) {
            this.hotId = hotId;
        }

        @Override
        public Map<String, Object> get() {
            Map<String, Object> map = super.get();
            // A query map may not hold null values, so a missing id is left out.
            if (hotId != null) {
                map.put("hotId", hotId);
            }
            return map;
        }
    }
}
