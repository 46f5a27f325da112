/*
 * Binds each goods entry of a stall's full product grid to item_stall_grid, filling in the title,
 * a formatted price, the picture, the item number and a hot badge. A search button on each cell
 * opens the goods search list for that title.
 */
package com.velbetec.hnn.ui.stall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.ui.shop.GoodsSeachListActivity;
import com.velbetec.hnn.utils.MoneyUtils;

import java.util.List;

/**
 * 批发档口主页，全部商品
 */
public
class StallInfoAdapter extends BaseQuickAdapter<GoodsEntity,BaseViewHolder> {
	public
	StallInfoAdapter(List<GoodsEntity> data) {
		super(R.layout.item_stall_grid, data);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, GoodsEntity item) {
		ImageView shop_image = helper.getView(R.id.shop_image);
		TextView item_shop_name = helper.getView(R.id.item_shop_name);
		TextView item_price = helper.getView(R.id.item_price);
		
		
		TextView seach_button = helper.getView(R.id.seach_button);
		
		item_shop_name.setText(item.getTitle());
		// The raw price goes through MoneyUtils.transPrice before display, so price formatting is
		// decided there and not here.
		item_price.setText(MoneyUtils.transPrice(item.getPrice()));
		
		Glide.with(getContext()).load(item.getPicUrl()).into(shop_image);
		
		helper.setText(R.id.item_no,"货号："+item.getItemNo());
		
		
		// The hot badge is hidden only when windowDisplay equals 0; any other value shows it.
		helper.setGone(R.id.iv_goods_hot,item.getWindowDisplay()==0);
		
		seach_button.setOnClickListener(v -> {
			GoodsSeachListActivity.start(getContext(), item.getTitle());
		});
		
	}
}
