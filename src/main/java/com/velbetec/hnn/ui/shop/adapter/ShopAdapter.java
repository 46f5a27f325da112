/*
 * Binds one GoodsEntity per cell in whichever item layout the activity passes in (list or grid),
 * so both layouts need every view id looked up here. Each bind loads the picture with Glide and
 * sets the title, shop address, price through MoneyUtils and item number. It also wires the cell's
 * search button to the GoodsItemClicklister. When the domain is VIP, the goods' VIP grade picks
 * the badge, background and stall-name styling.
 */
package com.velbetec.hnn.ui.shop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.UserHelper;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {

    public ShopAdapter(int layoutResId, List<GoodsEntity> data, GoodsItemClicklister goodsItemClicklister) {
        super(layoutResId, data);
        this.goodsItemClicklister = goodsItemClicklister;
    }

    /**
     * Receives a goods title when a cell's search button is tapped.
     */
    GoodsItemClicklister goodsItemClicklister;

    @Override
    protected void convert(BaseViewHolder holder, GoodsEntity goodsEntity) {
        ImageView shop_image = holder.getView(R.id.shop_image);
        TextView item_shop_name = holder.getView(R.id.item_shop_name);
        TextView item_location = holder.getView(R.id.item_location);
        TextView item_price = holder.getView(R.id.item_price);
        TextView seach_button = holder.getView(R.id.seach_button);

        ImageView vip_image = holder.getView(R.id.vip_image);
        ConstraintLayout item_layout = holder.getView(R.id.item_layout);
        TextView stall_name = holder.getView(R.id.stall_name);


        Glide.with(getContext()).load(goodsEntity.getPicUrl()).into(shop_image);
        item_shop_name.setText(goodsEntity.getTitle());
        // The address is blank when the goods has no related shop, and the view is hidden whenever
        // that address is missing or empty.
        item_location.setText(goodsEntity.getRelateShop() != null ? goodsEntity.getRelateShop().getAddress() : "");

        item_location.setVisibility(goodsEntity.getRelateShop() != null && !TextUtils.isEmpty(goodsEntity.getRelateShop().getAddress()) ? View.VISIBLE : View.GONE);
        item_price.setText(MoneyUtils.transPrice(goodsEntity.getPrice()));
        holder.setText(R.id.item_no, String.format("货号：%s", goodsEntity.getItemNo()));
        // Set on every bind because holders are reused; the lambda captures this goods, so a tap
        // searches by its title.
        seach_button.setOnClickListener(v -> {
            goodsItemClicklister.onSeachButton(goodsEntity.getTitle());
        });
        // Without a VIP domain the badge, background and stall name keep the layout's own
        // settings; grades other than 0 to 3 also change nothing.
        if (UserHelper.isDomainVip()) {
            // 按会员等级切换图标、背景和档口名
            switch (goodsEntity.getVipGrade()) {
                // Grade 0 hides the badge and blanks the stall name, in white on a white
                // background.
                case 0:
                    vip_image.setVisibility(View.GONE);
                    item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    stall_name.setText("");
                    stall_name.setTextColor(getContext().getResources().getColor(R.color.white));
                    break;
                // Grades 1 to 3 each show their own badge and background colours along with the
                // related shop's name, or a blank name when there is no shop.
                case 1:
                    vip_image.setVisibility(View.VISIBLE);
                    vip_image.setImageResource(R.mipmap.by_vip_icon);
                    item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.black_999));
                    stall_name.setText(goodsEntity.getRelateShop() != null ? goodsEntity.getRelateShop().getName() : "");
                    stall_name.setTextColor(getContext().getResources().getColor(R.color.black_666));
                    break;
                case 2:
                    vip_image.setVisibility(View.VISIBLE);
                    vip_image.setImageResource(R.mipmap.hj_vip_icon);
                    item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.yellow_FAEFD9));
                    stall_name.setText(goodsEntity.getRelateShop() != null ? goodsEntity.getRelateShop().getName() : "");
                    stall_name.setTextColor(getContext().getResources().getColor(R.color.yellow_FEAE30));
                    break;
                case 3:
                    vip_image.setVisibility(View.VISIBLE);
                    vip_image.setImageResource(R.mipmap.zs_vip_icon);
                    item_layout.setBackgroundColor(getContext().getResources().getColor(R.color.blue_BDDFFF));
                    stall_name.setText(goodsEntity.getRelateShop() != null ? goodsEntity.getRelateShop().getName() : "");
                    stall_name.setTextColor(getContext().getResources().getColor(R.color.blue_335EB3));
                    break;
            }
        }

    }

    /**
     * Implemented by the search screen, which runs a new search with the title as its keyword.
     */
    public interface GoodsItemClicklister {
        void onSeachButton(String seachKey);
    }
}
