/*
 * Binds goods entries to a RecyclerView that can switch between a one-column list and a two-column
 * staggered grid. setGridMode stores the mode flag and swaps the layout manager. getItemViewType
 * then reports one type for every row, and getItemLayoutId turns that type into the list or grid
 * layout. bindData fills each row's text and picture, hooks taps to the search list, the stall
 * page and the goods detail screen, and ends with setShowVipGrade, which styles the row only when
 * UserHelper.isDomainVip() is true.
 */
package com.velbetec.hnn.ui.active;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.ui.goods.GoodsDetailActivity;
import com.velbetec.hnn.ui.shop.GoodsSeachListActivity;
import com.velbetec.hnn.ui.stall.activity.StallInfoActivity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xutil.app.ActivityUtils;

public class ImageSearchHotDetailsAdapter extends BaseRecyclerAdapter<GoodsEntity> {
    // 列表视图布局
    private static final int TYPE_GOODS_LIST = 0;
    // 网格视图布局
    private static final int TYPE_GOODS_GRID = 1;
    // 是否使用网格模式
    private boolean mIsGridMode;

    public ImageSearchHotDetailsAdapter() {
    }

    /**
     * Every position gets the same type, so flipping mIsGridMode changes the layout of all rows
     * together rather than item by item.
     */
    @Override
    public int getItemViewType(int position) {
        //如果是网格模式，视图类型为网格类型，否则为列表模式
        return mIsGridMode ? TYPE_GOODS_GRID : TYPE_GOODS_LIST;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Any type other than TYPE_GOODS_LIST, including TYPE_GOODS_GRID, falls through to the
        // grid layout.
        if (viewType == TYPE_GOODS_LIST) {
            return R.layout.item_shop_list;
        } else {
            return R.layout.item_shop_grid;
        }
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, GoodsEntity item) {
        holder.text(R.id.item_shop_name, String.format("%s", item.getTitle()));
        holder.text(R.id.item_location, item.getAddress());
        holder.text(R.id.item_no, String.format("货号：%s", item.getItemNo()));
        // MoneyUtils.transPrice already starts with the ¥ sign.
        holder.text(R.id.item_price, MoneyUtils.transPrice(item.getPrice()));

        // Listeners are set on every bind, replacing those left on a recycled holder, so each tap
        // acts on the item now shown.
        holder.getView(R.id.seach_button).setOnClickListener(view -> gotoGoodsSearchList(item.getTitle()));
        // Tapping the address opens the stall page for the item's shop id rather than the goods
        // detail.
        holder.getView(R.id.item_location).setOnClickListener(view -> StallInfoActivity.start(holder.getContext(), item.getShopId()));
        holder.itemView.setOnClickListener(view -> gotoGoodsDetail(item.getId()));
        Glide.with(holder.getContext()).load(item.getPicUrl()).into(holder.getImageView(R.id.shop_image));

        setShowVipGrade(holder, item);
    }

    //根据等级 显示图标

    /**
     * 按 vip 等级（0 为普通，1~3 为会员等级）显示图标、背景和档口名
     *
     * @param holder
     * @param item
     */
    private void setShowVipGrade(RecyclerViewHolder holder, GoodsEntity item) {

        // The icon is hidden before the VIP check, so a recycled row shows it only when a grade
        // branch below turns it on. The background and stall name change only inside those
        // branches.
        holder.getView(R.id.vip_image).setVisibility(View.GONE);
        if (UserHelper.isDomainVip()) {
            // Grades 0 to 3 each set the icon, the background, the stall name and its colour. Any
            // other grade leaves these as the holder last had them, apart from the icon, which is
            // already hidden.
            switch (item.getVipGrade()) {
                // Grade 0 blanks the stall name and colours it white on a white row.
                case 0:
                    holder.getView(R.id.vip_image).setVisibility(View.GONE);
                    holder.image(R.id.vip_image, 0);
                    holder.backgroundResId(R.id.item_layout, R.color.white);
                    holder.text(R.id.stall_name, "");
                    holder.textColorId(R.id.stall_name, R.color.white);
                    break;
                case 1:
                    holder.getView(R.id.vip_image).setVisibility(View.VISIBLE);
                    holder.image(R.id.vip_image, R.mipmap.by_vip_icon);
                    holder.backgroundResId(R.id.item_layout, R.color.black_999);
                    holder.text(R.id.stall_name, item.getShopName());
                    holder.textColorId(R.id.stall_name, R.color.black_666);
                    break;
                case 2:
                    holder.getView(R.id.vip_image).setVisibility(View.VISIBLE);
                    holder.image(R.id.vip_image, R.mipmap.hj_vip_icon);
                    holder.backgroundResId(R.id.item_layout, R.color.yellow_FAEFD9);
                    holder.text(R.id.stall_name, item.getShopName());
                    holder.textColorId(R.id.stall_name, R.color.yellow_FEAE30);
                    break;
                case 3:
                    holder.getView(R.id.vip_image).setVisibility(View.VISIBLE);
                    holder.image(R.id.vip_image, R.mipmap.zs_vip_icon);
                    holder.backgroundResId(R.id.item_layout, R.color.blue_BDDFFF);
                    holder.text(R.id.stall_name, item.getShopName());
                    holder.textColorId(R.id.stall_name, R.color.blue_335EB3);
                    break;
            }
        }
    }

    /**
     * 进入商品详情信息
     *
     * @param id
     */
    private void gotoGoodsDetail(String id) {
        ActivityUtils.startActivity(GoodsDetailActivity.class, "id", id);
    }

    /**
     * 进入全网搜索列表
     *
     * @param seachKey
     */
    private void gotoGoodsSearchList(String seachKey) {
        ActivityUtils.startActivity(GoodsSeachListActivity.class, "seachKey",
                seachKey);
    }

    /**
     * 设置显示模式
     *
     * @param recyclerView
     * @param isGrid
     */
    public void setGridMode(RecyclerView recyclerView, boolean isGrid) {
        // The flag is set before the layout manager swap, so rows laid out afterwards read the new
        // view type.
        mIsGridMode = isGrid;
        // setPadding takes pixels, so grid mode adds a 15 px right inset and list mode removes it
        // again.
        recyclerView.setPadding(0, 0, isGrid ? 15 : 0, 0);
        // Grid mode uses two vertical columns of staggered height. List mode uses a single-column
        // linear manager.
        recyclerView.setLayoutManager(isGrid ? new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) :
                new XLinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.requestLayout();
    }

    public boolean isGridMode() {
        return mIsGridMode;
    }
}
