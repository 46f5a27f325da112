/*
 * Binds CollectEntity items to rows that show only the related item's title and price, in the same
 * row shape as the collect lists. A ClickLisnter is stored at construction for the owner.
 */
package com.velbetec.hnn.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.entity.CollectEntity;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<CollectEntity, BaseViewHolder> {
    public MessageAdapter(int layoutResId, List<CollectEntity> data, ClickLisnter lisnter) {
        super(layoutResId, data);
        this.lisnter = lisnter;
    }

    ClickLisnter lisnter;

    @Override
    protected void convert(BaseViewHolder helper, CollectEntity item) {
        ImageView iv = helper.getView(R.id.shop_image);
        TextView tvName = helper.getView(R.id.item_shop_name);
        TextView tvLocation = helper.getView(R.id.item_location);
        TextView tvPrice = helper.getView(R.id.item_price);
        tvName.setText(item.getRelated().getTitle());
        // The price is shown raw after a yen sign, for example "¥ 12.5", without the MoneyUtils
        // formatting used by the goods adapters.
        tvPrice.setText(String.format("¥ %s", item.getRelated().getPrice()));
    }

    public interface ClickLisnter {
        void onDelete(String... ids);
    }
}
