/*
 * Binds favourite-goods entries to rows using the nested related goods data, and adds an item
 * number line. Delete reports the favourite record's id, not the goods id, to the owner's
 * ClickLisnter.
 */
package com.velbetec.hnn.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.entity.CollectEntity;
import com.velbetec.hnn.utils.MoneyUtils;

import java.util.List;

public class CollectGoodsAdapter extends BaseQuickAdapter<CollectEntity, BaseViewHolder> {
    public CollectGoodsAdapter(List<CollectEntity> data, ClickLisnter lisnter) {
        super(R.layout.item_collect_shop_list, data);
        this.lisnter = lisnter;
    }

    ClickLisnter lisnter;

    @Override
    protected void convert(BaseViewHolder helper, CollectEntity item) {
        ImageView iv = helper.getView(R.id.shop_image);
        TextView tvName = helper.getView(R.id.item_shop_name);
        TextView tvLocation = helper.getView(R.id.item_location);
        TextView tvPrice = helper.getView(R.id.item_price);
        TextView tvDel = helper.getView(R.id.delete_button);
        // Every field here goes through getRelated() without a null check, so each entry must
        // carry its related goods. A failed image load falls back to the default picture.
        Glide.with(getContext()).load(item.getRelated().getPicUrl()).error(R.mipmap.ic_default_normal).into(iv);
        tvName.setText(item.getRelated().getTitle());
        // A goods item with no related shop shows an empty address instead of failing.
        tvLocation.setText(item.getRelated().getRelateShop()!=null?item.getRelated().getRelateShop().getAddress():"");
        tvPrice.setText(MoneyUtils.transPrice3(item.getRelated().getPrice()));
        helper.setText(R.id.item_no,"货号："+item.getRelated().getItemNo());
        // favId identifies the favourite entry itself, so the owner removes the favourite record
        // rather than the goods.
        tvDel.setOnClickListener(view -> lisnter.onDelete(item.getFavId()));
    }

    public interface ClickLisnter {
        void onDelete(String... ids);
    }
}
