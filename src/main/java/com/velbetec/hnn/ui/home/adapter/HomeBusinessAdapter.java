/*
 * Binds one business card per HomeGoodsEntity in a BaseQuickAdapter list: a Glide-loaded picture,
 * the name, and the related shop's address as the remark line.
 */
package com.velbetec.hnn.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.entity.HomeGoodsEntity;

import java.util.List;

public class HomeBusinessAdapter extends BaseQuickAdapter<HomeGoodsEntity, BaseViewHolder> {
    public HomeBusinessAdapter(int layoutResId, @Nullable List<HomeGoodsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeGoodsEntity item) {
        ImageView shopImage = baseViewHolder.getView(R.id.item_shop_image);
        TextView tvName = baseViewHolder.getView(R.id.shop_name);
        TextView tvRemark = baseViewHolder.getView(R.id.shop_remark);
        Glide.with(getContext()).load(item.getPicUrl()).into(shopImage);
        tvName.setText(item.getName());
        // The remark comes from the related shop. When there is no related shop it is set to an
        // empty string, so the view never keeps text from an earlier bind.
        tvRemark.setText(item.getRelateShop()!=null?item.getRelateShop().getAddress():"");
    }
}
