/*
 * Fills one grid cell with a stall's logo, name, category, address, VIP mark, service icons and
 * rank badge, and makes the cell open the shop detail screen when tapped. initItemViews keeps the
 * root view. onUpdateViews reads every value from the StallsBean and sets each view's text and
 * visibility. getLayoutResId names the layout the cell is built from.
 */
package com.velbetec.hnn.ui.mainMod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StallsGridItem implements AdapterItem<StallsBean>{

	@Bind(R.id.shop_name) TextView shop_name;
	@Bind(R.id.shop_address) TextView shop_address;
	@Bind(R.id.shop_category) TextView shop_category;
	@Bind(R.id.iv_01) ImageView service_replace;
	@Bind(R.id.iv_03) ImageView service_back;
	@Bind(R.id.iv_04) ImageView service_change;
	@Bind(R.id.iv_02) ImageView service_entity;
	@Bind(R.id.iv_shop_logo) ImageView ivShopLogo;
	@Bind(R.id.iv) ImageView iv;
	@Bind(R.id.tv_rank) TextView tvRank;

	View itemView;
	

	@Override
	public void initItemViews(View view) {
		 // Kept so onUpdateViews can attach the click listener and get a Context for the detail
		 // Intent.
		 itemView = view;
		 
	}

	@Override
	public void onSetViews() {
		
	}
 
	@Override
	public void onUpdateViews(final StallsBean model, int position) {
		// The rank badge and the category line limit are reset here. If the cell is updated again
		// with another model, an earlier rank's badge and two-line limit do not carry over.
		iv.setVisibility(model.isVip()?View.VISIBLE:View.GONE);
		tvRank.setVisibility(View.GONE);
		shop_category.setMaxLines(1);

		ImageLoader.getInstance().displayImage(model.getLogoUrl(), new LifeImageAware(ivShopLogo), DisplayImageOptionsUtils.getInstance().showOptions());

		shop_name.setText(model.getName());


		// A null category shows as empty text; otherwise surrounding whitespace is trimmed.
		shop_category.setText(model.getCategory() == null ? "" : model.getCategory().trim());

		shop_address.setText(model.getAddress());
		// Each service flag shows or removes its icon: service2 drives iv_03, service4 drives
		// iv_04, service1 drives iv_01 and service3 drives iv_02.
		service_back.setVisibility(model.getService2()?View.VISIBLE:View.GONE);
		service_change.setVisibility(model.getService4()?View.VISIBLE:View.GONE);
		service_replace.setVisibility(model.getService1()?View.VISIBLE:View.GONE);
		service_entity.setVisibility(model.getService3()?View.VISIBLE:View.GONE);
		itemView.setOnClickListener(v -> {
			Intent intent = new Intent(itemView.getContext(), ShopDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("stall", model);
			intent.putExtras(bundle);
			itemView.getContext().startActivity(intent);
		});


		//状元显示
		int rankSort = model.getRankSort();
		// A rankSort of 0 means unranked and leaves the badge hidden. Ranks 1 to 3 clear the text
		// and use their own drawables. Any other value, such as 7, prints "7" on the generic tag
		// background. A ranked cell allows the category two lines.
		if (rankSort != 0){
			shop_category.setMaxLines(2);
			tvRank.setVisibility(View.VISIBLE);
			switch (rankSort){
				case 1: tvRank.setText("");
					tvRank.setBackgroundResource(R.drawable.ic_rank_1); break;
				case 2: tvRank.setText("");
					tvRank.setBackgroundResource(R.drawable.ic_rank_2); break;
				case 3: tvRank.setText("");
					tvRank.setBackgroundResource(R.drawable.ic_rank_3); break;
				default: tvRank.setText(String.valueOf(rankSort));tvRank.setBackgroundResource(R.drawable.ic_rank_tag); break;
			}
		}




	}

	@Override
	public int getLayoutResId() {
		return R.layout.gv_stalls_item;
	}
}
