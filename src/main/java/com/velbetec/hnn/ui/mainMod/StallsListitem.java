/*
 * Fills a list row for one stall with logo, name, category, address, VIP mark, service labels and
 * a rank marker, and opens the shop detail screen on tap. The logo is loaded with the shop image
 * options. The top three ranks use a separate image view from the numbered rank text.
 */
package com.velbetec.hnn.ui.mainMod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.StringUtils;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StallsListitem implements AdapterItem<StallsBean> {
	@Bind(R.id.stalls_logo) ImageView logo;
	@Bind(R.id.stalls_title) TextView stalls_title;
	@Bind(R.id.stalls_business)TextView stalls_business;
	@Bind(R.id.tv_01) TextView service_replace;
	@Bind(R.id.tv_03) TextView service_back;
	@Bind(R.id.tv_04) TextView service_change;
	@Bind(R.id.tv_02) TextView service_entity;
	@Bind(R.id.tv_address) TextView tvAddress;
	@Bind(R.id.iv) ImageView iv;
	@Bind(R.id.tv_rank) TextView tvRank;
	@Bind(R.id.iv_rank) ImageView ivRank;

	/**
	 * The root row view from initItemViews; it is the listener's target and supplies the Context
	 * for the detail Intent.
	 */
	private View itemView;
	
	@Override
	public void initItemViews(View view) {
		 itemView = view;
	}

	@Override
	public void onSetViews() {
		
	}

	@Override
	public void onUpdateViews(final StallsBean model, int position) {
		if (model.isVip()){
			iv.setVisibility(View.VISIBLE);
		}else {
			iv.setVisibility(View.GONE);
		}
		stalls_title.setText(model.getName());
		// A category that StringUtils.isEmpty accepts shows as empty text; otherwise it is
		// trimmed.
		stalls_business.setText(StringUtils.isEmpty(model.getCategory())?"":model.getCategory().trim());
		tvAddress.setText(model.getAddress());
		// Service flags map to labels out of order: service2 to tv_03, service4 to tv_04, service1
		// to tv_01 and service3 to tv_02.
		service_back.setVisibility(model.getService2()?View.VISIBLE:View.GONE);
		service_change.setVisibility(model.getService4()?View.VISIBLE:View.GONE);
		service_replace.setVisibility(model.getService1()?View.VISIBLE:View.GONE);
		service_entity.setVisibility(model.getService3()?View.VISIBLE:View.GONE);
		ImageLoader.getInstance().displayImage(model.getLogoUrl(), new LifeImageAware(logo), DisplayImageOptionsUtils.getInstance().showShopOptions());

		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				Intent intent = new Intent(itemView.getContext(), ShopDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("stall", model);
				intent.putExtras(bundle);
				itemView.getContext().startActivity(intent);
			}
		});

		//状元显示
		tvRank.setVisibility(View.GONE);
		// Both rank views start hidden on each update, so at most one of them ends up visible.
		ivRank.setVisibility(View.GONE);
		int rankSort = model.getRankSort();
		// Ranks 1 to 3 show their image in ivRank. Any other non-zero value, for example 12, shows
		// "12" in tvRank. A rankSort of 0 leaves both views hidden.
		if (rankSort != 0){
			switch (rankSort){
				case 1: ivRank.setVisibility(View.VISIBLE);
					ivRank.setImageResource(R.drawable.ic_rank_1); break;
				case 2: ivRank.setVisibility(View.VISIBLE);
					ivRank.setImageResource(R.drawable.ic_rank_2); break;
				case 3: ivRank.setVisibility(View.VISIBLE);
					ivRank.setImageResource(R.drawable.ic_rank_3); break;
				default: tvRank.setVisibility(View.VISIBLE); tvRank.setText(String.valueOf(rankSort)); break;
			}
		}


	}

	@Override
	public int getLayoutResId() {
		return R.layout.lv_stalls_item;
	}
}
