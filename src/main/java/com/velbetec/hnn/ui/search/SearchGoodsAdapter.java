/*
 * Binds search-result goods into RecyclerView rows, each showing a title, a formatted price and a
 * picture loaded with Glide, and opens GoodsDetailActivity with the item id when a row is tapped.
 * For a domain VIP user, each row also gets a badge and a background chosen by the item's
 * vipGrade.
 */
package com.velbetec.hnn.ui.search;

import android.view.View;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.ui.goods.GoodsDetailActivity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.Collection;

public class SearchGoodsAdapter extends BaseRecyclerAdapter<GoodsEntity> {
    public SearchGoodsAdapter(Collection<GoodsEntity> collection) {
        super(collection);
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, GoodsEntity item) {
        // Formatting with %s turns a null title into the text "null" instead of failing.
        holder.text(R.id.item_shop_name, String.format("%s", item.getTitle()));
        holder.text(R.id.item_price, MoneyUtils.transPrice(item.getPrice()));
        // The id is captured on each bind, so a recycled view opens the item it currently shows.
        holder.itemView.setOnClickListener(v -> gotoGoodsDetail(item.getId()));
        Glide.with(holder.getContext()).load(item.getPicUrl()).into(holder.getImageView(R.id.shop_image));
        setShowVipGrade(holder, item);
    }

    // 会员用户可见商品的会员等级标识与背景色
    private void setShowVipGrade(RecyclerViewHolder holder, GoodsEntity item) {
        // Hidden first because row views are recycled; for a non-VIP user or a grade outside 0 to
        // 3, only this step runs and item_layout's background is not set here.
        holder.getView(R.id.vip_image).setVisibility(View.GONE);
        if (UserHelper.isDomainVip()) {
            switch (item.getVipGrade()) {
                case 0:
                    holder.getView(R.id.vip_image).setVisibility(View.GONE);
                    holder.image(R.id.vip_image, 0);
                    holder.backgroundResId(R.id.item_layout, R.color.white);
                    break;
                case 1:
                    holder.getView(R.id.vip_image).setVisibility(View.VISIBLE);
                    holder.image(R.id.vip_image, R.mipmap.by_vip_icon);
                    holder.backgroundResId(R.id.item_layout, R.color.black_999);
                    break;
                case 2:
                    holder.getView(R.id.vip_image).setVisibility(View.VISIBLE);
                    holder.image(R.id.vip_image, R.mipmap.hj_vip_icon);
                    holder.backgroundResId(R.id.item_layout, R.color.yellow_FAEFD9);
                    break;
                case 3:
                    holder.getView(R.id.vip_image).setVisibility(View.VISIBLE);
                    holder.image(R.id.vip_image, R.mipmap.zs_vip_icon);
                    holder.backgroundResId(R.id.item_layout, R.color.blue_BDDFFF);
                    break;
            }
        }
    }

    private void gotoGoodsDetail(String id) {
        ActivityUtils.startActivity(GoodsDetailActivity.class, "id", id);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Ignores viewType, so every row uses the same layout.
        return R.layout.activity_home_seach_shop_item_1;
    }
}
