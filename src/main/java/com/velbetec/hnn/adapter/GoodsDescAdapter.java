/*
 * Shows each goods attribute as a name and value pair in an item_goods_remark row, with the name
 * in tv_1 and the value in tv_2. The constructor fixes the row layout, so the data arrives through
 * the BaseQuickAdapter list methods.
 */
package com.velbetec.hnn.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.entity.GoodsAttrsModel;

public class GoodsDescAdapter extends BaseQuickAdapter<GoodsAttrsModel,BaseViewHolder> {

    public GoodsDescAdapter() {
        super(R.layout.item_goods_remark);


    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsAttrsModel item) {
        helper.setText(R.id.tv_1,item.getName());
        helper.setText(R.id.tv_2,item.getValue());



    }
}
