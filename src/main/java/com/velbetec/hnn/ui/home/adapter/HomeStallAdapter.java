/*
 * Shows a ListView-style strip of goods pictures. Each row only loads the GoodsEntity picture URL
 * into its image view with Glide.
 */
package com.velbetec.hnn.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.httpold.base.BaseListAdatper;

import java.util.List;

public class HomeStallAdapter extends BaseListAdatper<GoodsEntity> {
    public HomeStallAdapter(Context mContext, List<GoodsEntity> mDatas, int mResouce) {
        super(mContext, mDatas, mResouce);
    }

    @Override
    protected void convert(View convertView, GoodsEntity item, int position) {
        ImageView shopImage = convertView.findViewById(R.id.item_shop_image);
        // The picture is the only thing bound. The position and the item's other fields are not
        // used.
        Glide.with(mContext).load(item.getPicUrl()).into(shopImage);
    }
}
