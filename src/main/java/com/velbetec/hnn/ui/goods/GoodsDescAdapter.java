/*
 * Binds each goods attribute to a row of the item_goods_remark layout, with the attribute's name
 * in the first text view and its value in the second.
 */
package com.velbetec.hnn.ui.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.entity.GoodsAttrsModel;

public class GoodsDescAdapter extends BaseQuickAdapter<GoodsAttrsModel, BaseViewHolder> {

    public GoodsDescAdapter() {
        super(R.layout.item_goods_remark);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsAttrsModel item) {
        helper.setText(R.id.tv_1, item.getName());
        helper.setText(R.id.tv_2, item.getValue());
    }
}
