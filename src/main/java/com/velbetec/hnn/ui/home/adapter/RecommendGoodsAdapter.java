/*
 * Fills recommended-goods cards. The badge and card background depend on whether the current user
 * is a domain vip and on the related shop's grade. When nested goods info is present it supplies
 * the picture, item number and price. Otherwise the item's own fields are used. The name always
 * comes from the item itself, and a per-row search button opens the goods search with that name.
 */
package com.velbetec.hnn.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.base.BaseListAdatper;
import com.velbetec.hnn.httpold.entity.HomeGoodsEntity;
import com.velbetec.hnn.ui.shop.GoodsSeachListActivity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.UserHelper;

import java.util.List;

public class RecommendGoodsAdapter extends BaseListAdatper<HomeGoodsEntity> {
    public RecommendGoodsAdapter(Context mContext, List<HomeGoodsEntity> mDatas, int mResouce) {
        super(mContext, mDatas, mResouce);
    }

    @Override
    protected void convert(View convertView, HomeGoodsEntity item, int position) {
        ImageView shopImage = convertView.findViewById(R.id.item_shop_image);
        TextView tv_name = convertView.findViewById(R.id.shop_name);
        TextView tv_no = convertView.findViewById(R.id.item_no);
        TextView tvPrice = convertView.findViewById(R.id.shop_price);
        ImageView vipImage = convertView.findViewById(R.id.vip_image);
        // A per-row view that starts a goods search for this item's name when tapped.
        TextView seach_goods=convertView.findViewById(R.id.seach_goods);
        ConstraintLayout item_layout=convertView.findViewById(R.id.item_layout);
        // For a domain vip, grades 0 to 3 pick the badge and background. An unknown grade or a
        // missing related shop shows the plain white card with no badge.
        if (UserHelper.isDomainVip()) {
            // The plain state is set first, so the switch below only needs to override it. Even no
            // related shop or no matching case leaves a defined badge and background.
            vipImage.setVisibility(View.GONE);
            item_layout.setBackgroundResource(R.drawable.shape_white_10_corner);
            if (item.getRelateShop() != null) {
                // Example: grade 2 shows the hj_vip_icon badge on the yellow rounded card. Grade 0
                // repeats the plain white state.
                switch (item.getRelateShop().getVipGrade()) {
                    case 0:
                        vipImage.setVisibility(View.GONE);
                        item_layout.setBackgroundResource(R.drawable.shape_white_10_corner);
                        break;
                    case 1:
                        vipImage.setVisibility(View.VISIBLE);
                        vipImage.setImageResource(R.mipmap.by_vip_icon);
                        item_layout.setBackgroundResource(R.drawable.shape_darkgray_10_corner);
                        break;
                    case 2:
                        vipImage.setVisibility(View.VISIBLE);
                        vipImage.setImageResource(R.mipmap.hj_vip_icon);
                        item_layout.setBackgroundResource(R.drawable.shape_yellow_10_corner);
                        break;
                    case 3:
                        vipImage.setVisibility(View.VISIBLE);
                        vipImage.setImageResource(R.mipmap.zs_vip_icon);
                        item_layout.setBackgroundResource(R.drawable.shape_blue_10_corner);
                        break;
                }
            }
        }else {
            // Users who are not domain vips never see a badge, whatever the shop's grade.
            vipImage.setVisibility(View.GONE);
            item_layout.setBackgroundResource(R.drawable.shape_white_10_corner);
        }
        // When goods info is present, its picture, item number and price take precedence. Without
        // it the item number text is cleared.
        if (item.getGoodsInfo() != null) {
            // Example: with goods info present, both the picture URL and the price come from the
            // goods info, not from the outer item.
            Glide.with(mContext).load(item.getGoodsInfo().getPicUrl()).into(shopImage);
            tv_no.setText(String.format("货号：%s", item.getGoodsInfo().getItemNo()));
            tvPrice.setText(MoneyUtils.transPrice(item.getGoodsInfo().getPrice()));
        } else {
            Glide.with(mContext).load(item.getPicUrl()).into(shopImage);
            // Without goods info there is no item number to show, so the label is emptied rather
            // than left as it was.
            tv_no.setText("");
            tvPrice.setText(MoneyUtils.transPrice(item.getPrice()));
        }
        // The name is read from the outer item on both branches, even when goods info supplies the
        // other fields.
        tv_name.setText(item.getName());
        // A new listener is set on every bind. It captures this item's name, so a reused row
        // searches for the item it currently shows.
        seach_goods.setOnClickListener(v -> GoodsSeachListActivity.start(mContext,item.getName()));
    }
}
