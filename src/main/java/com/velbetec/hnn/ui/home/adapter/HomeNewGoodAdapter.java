/*
 * Fills ListView-style rows for new goods. Each row gets a Glide picture, the title, a formatted
 * item number and a price. The price colour depends on the shared vipGrade field, and a rank icon
 * depends on the row's position. The grade comes in through the constructor and can be replaced
 * later with setVipGrade. Every row bound after that uses the new value.
 */
package com.velbetec.hnn.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.base.BaseListAdatper;
import com.velbetec.hnn.httpold.entity.HomeGoodsEntity;
import com.velbetec.hnn.utils.MoneyUtils;

import java.util.List;

public class HomeNewGoodAdapter extends BaseListAdatper<HomeGoodsEntity> {

    /**
     * A string grade code read by every convert call. Only "1", "2" and "3" change the price
     * colour.
     */
    String vipGrade;

    public HomeNewGoodAdapter(Context mContext, List<HomeGoodsEntity> mDatas, int mResouce,String vipGrade) {
        super(mContext, mDatas, mResouce);
        this.vipGrade=vipGrade;
    }

    /**
     * Only replaces the stored grade and does not refresh anything. Rows already on screen keep
     * their colour until convert runs for them again.
     */
    public  void  setVipGrade(String vipGrade){
        this.vipGrade=vipGrade;
    }
    @Override
    protected void convert(View convertView, HomeGoodsEntity item, int position) {
        ImageView shopImage = convertView.findViewById(R.id.item_shop_image);
        ImageView image_icon = convertView.findViewById(R.id.item_image_icon);
        TextView tv_name = convertView.findViewById(R.id.shop_name);
        TextView tv_no = convertView.findViewById(R.id.item_no);
        TextView tvPrice = convertView.findViewById(R.id.shop_price);
        Glide.with(mContext).load(item.getPicUrl()).into(shopImage);
        tv_name.setText(item.getTitle());
        // Builds the item-number label by putting the item number after a fixed prefix.
        tv_no.setText(String.format("货号：%s", item.getItemNo()));
        tvPrice.setText(MoneyUtils.transPrice(item.getPrice()));
        // Grade "1" gives grey, "2" yellow and "3" blue. Any other value matches no case, so the
        // price text keeps whatever colour it already had.
        switch (vipGrade){
            case "1":
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.black_666));
                break;
            case "2":
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.yellow_FEAE30));
                break;
            case "3":
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.blue_335EB3));
                break;
        }
        // Positions 0 to 8 map to icon_goods_01 through icon_goods_09. From position 9 on, the
        // icon view is cleared.
        switch (position){
            case 0:
                image_icon.setImageResource(R.mipmap.icon_goods_01);
                break;
            case 1:
                image_icon.setImageResource(R.mipmap.icon_goods_02);
                break;
            case 2:
                image_icon.setImageResource(R.mipmap.icon_goods_03);
                break;
            case 3:
                image_icon.setImageResource(R.mipmap.icon_goods_04);
                break;
            case 4:
                image_icon.setImageResource(R.mipmap.icon_goods_05);
                break;
            case 5:
                image_icon.setImageResource(R.mipmap.icon_goods_06);
                break;
            case 6:
                image_icon.setImageResource(R.mipmap.icon_goods_07);
                break;
            case 7:
                image_icon.setImageResource(R.mipmap.icon_goods_08);
                break;
            case 8:
                image_icon.setImageResource(R.mipmap.icon_goods_09);
                break;
            default:
                image_icon.setImageDrawable(null);
                break;
        }
    }
}
