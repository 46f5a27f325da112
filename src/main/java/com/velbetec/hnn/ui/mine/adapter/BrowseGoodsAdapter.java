/*
 * Binds locally stored browsed-goods records to list rows, showing image, title, address and
 * formatted price. Each row's delete button hands that record's goods id to the ClickLisnter
 * supplied by the owner.
 */
package com.velbetec.hnn.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.db.GoodsDBModel;
import com.velbetec.hnn.utils.MoneyUtils;

import java.util.List;

public class BrowseGoodsAdapter extends BaseQuickAdapter<GoodsDBModel, BaseViewHolder> {

    public BrowseGoodsAdapter(int layoutResId, List<GoodsDBModel> data, ClickLisnter lisnter) {
        super(layoutResId, data);
        this.lisnter = lisnter;
    }

    ClickLisnter lisnter;

    @Override
    protected void convert(BaseViewHolder helper, GoodsDBModel item) {
        ImageView iv = helper.getView(R.id.shop_image);
        TextView tvName = helper.getView(R.id.item_shop_name);
        TextView tvLocation = helper.getView(R.id.item_location);
        TextView tvPrice = helper.getView(R.id.item_price);
        TextView tvDel = helper.getView(R.id.delete_button);
        // Unlike the collect adapters, no error image is set, so a failed load leaves the view
        // without a fallback.
        Glide.with(getContext()).load(item.getPicUrl()).into(iv);
        tvName.setText(item.getTitle());
        tvLocation.setText(item.getAddress());
        tvPrice.setText(MoneyUtils.transPrice3(item.getPrice()));
        // The listener is reattached on every bind, so a recycled row always deletes the item it
        // currently shows. The varargs call passes a single id.
        tvDel.setOnClickListener(view -> {
            lisnter.onDelete(item.getGoodsId());
        });
    }

    public interface ClickLisnter {
        void onDelete(String... ids);
    }

}
