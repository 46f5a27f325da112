/*
 * Binds stall rows for the search page. Each row shows the stall name, and a tap opens
 * StallInfoActivity for that stall's id. When the current domain is VIP, the row's VIP grade sets
 * the name colour and the badge icon.
 */
package com.velbetec.hnn.ui.search;

import android.content.Context;
import android.view.View;

import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.entity.StallBean;
import com.velbetec.hnn.ui.stall.activity.StallInfoActivity;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;

public class SearchShopAdapter extends BaseRecyclerAdapter<StallBean> {
    public SearchShopAdapter(Collection<StallBean> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, StallBean item) {
        // The tap passes the item's id and grade, and gotoShopDetail turns the id into the string
        // key the detail page gets.
        holder.text(R.id.item_shop_name, String.format("%s", item.getName()))
                .itemView.setOnClickListener(v -> gotoShopDetail(holder.getContext(), item.getId(), item.getVipGrade()));
        setShowVipGrade(holder, item);
    }

    /**
     * 显示会员
     *
     * @param holder
     * @param item
     */
    private void setShowVipGrade(RecyclerViewHolder holder, StallBean item) {
        // The badge is hidden first because holders are reused, so a row never keeps a badge from
        // an earlier item.
        holder.getView(R.id.vip_image).setVisibility(View.GONE);
        // Outside a VIP domain the badge stays hidden and the name colour is left as the layout
        // sets it.
        if (UserHelper.isDomainVip()) {
            // Grade 0 uses white text with no badge, and grades 1 to 3 each set their own colour
            // and icon. Any other grade changes nothing beyond the hidden badge.
            switch (item.getVipGrade()) {
                case 0:
                    holder.textColorId(R.id.item_shop_name, R.color.white)
                            .getView(R.id.vip_image).setVisibility(View.GONE);
                    holder.image(R.id.vip_image, 0);
                    break;
                case 1:
                    holder.textColorId(R.id.item_shop_name, R.color.black_666)
                            .getView(R.id.vip_image).setVisibility(View.VISIBLE);
                    holder.image(R.id.vip_image, R.mipmap.by_vip_icon);
                    break;
                case 2:
                    holder.textColorId(R.id.item_shop_name, R.color.yellow_FEAE30)
                            .getView(R.id.vip_image).setVisibility(View.VISIBLE);
                    holder.image(R.id.vip_image, R.mipmap.hj_vip_icon);
                    break;
                case 3:
                    holder.textColorId(R.id.item_shop_name, R.color.blue_335EB3)
                            .getView(R.id.vip_image).setVisibility(View.VISIBLE);
                    holder.image(R.id.vip_image, R.mipmap.zs_vip_icon);
                    break;
            }
        }
    }

    private void gotoShopDetail(Context context, int id, int vipGrade) {
        // The int id is passed as text, so 42 becomes "42"; vipGrade is not used here.
        StallInfoActivity.start(context, String.valueOf(id));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.activity_home_seach_shop_item_2;
    }

}
