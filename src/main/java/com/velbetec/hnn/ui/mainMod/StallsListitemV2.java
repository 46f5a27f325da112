/*
 * Fills the second list row style for one stall, and a tap opens the shop detail screen. The row
 * shows a rounded logo, name, category, address, service blocks, a rank marker, a VIP mark placed
 * by a negative margin and a row of stars counted by shopClass. Each onUpdateViews call recomputes
 * the VIP margin and rebuilds the stars from scratch. It also finds the rank views in itemView
 * itself, since they are not bound fields here.
 */
package com.velbetec.hnn.ui.mainMod;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StallsListitemV2 implements AdapterItem<StallsBean> {
	@Bind(R.id.stalls_logo) RoundedImageView stallsLogo;
	@Bind(R.id.iv) ImageView iv;
	@Bind(R.id.ll_star) LinearLayout llStar;
	@Bind(R.id.stalls_business) TextView stallsBusiness;
	@Bind(R.id.stalls_title) TextView stallsTitle;
	@Bind(R.id.ll_01) LinearLayout service_replace;
	@Bind(R.id.ll_02) LinearLayout service_entity;
	@Bind(R.id.ll_03) LinearLayout service_back;
	@Bind(R.id.ll_04) LinearLayout service_change;
	@Bind(R.id.tv_address) TextView tvAddress;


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
		// Decodes the comment_vip bitmap only to read its pixel width, and this happens on every
		// update.
		int vipSize = BitmapFactory.decodeResource(itemView.getContext().getResources(), R.drawable.comment_vip).getWidth();
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv.getLayoutParams();
		// The left margin is minus half that width, so a 40 px badge gets -20 and iv shifts left
		// by half its width. The top margin is 17 dp, converted to pixels by PixelUtil. The params
		// object taken from iv is changed in place.
		params.setMargins( -vipSize / 2, PixelUtil.dip2px(itemView.getContext(), 17), 0 ,0);

		iv.setVisibility(model.isVip()?View.VISIBLE:View.GONE);
		stallsTitle.setText(model.getName());
		stallsBusiness.setText(StringUtils.isEmpty(model.getCategory())?"":model.getCategory().trim());
		tvAddress.setText(model.getAddress());
		service_back.setVisibility(model.getService2()?View.VISIBLE:View.GONE);
		service_change.setVisibility(model.getService4()?View.VISIBLE:View.GONE);
		service_replace.setVisibility(model.getService1()?View.VISIBLE:View.GONE);
		service_entity.setVisibility(model.getService3()?View.VISIBLE:View.GONE);
		ImageLoader.getInstance().displayImage(model.getLogoUrl(), new LifeImageAware(stallsLogo), DisplayImageOptionsUtils.getInstance().showShopOptions());


		Integer shopClass = model.getShopClass();
		// Stars from the previous update are removed first. A null shopClass leaves the row empty,
		// while a value of 3 adds three img_star views. Zero or negative counts add none.
		llStar.removeAllViews();
		if (shopClass != null){
			for (int i = 0; i < shopClass; i++){
				// This local iv hides the bound VIP field of the same name inside the loop.
				ImageView iv = new ImageView(itemView.getContext());
				iv.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.img_star));
				llStar.addView(iv);
			}
		}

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
		ImageView ivRank = (ImageView) itemView.findViewById(R.id.iv_rank);
		ivRank.setVisibility(View.GONE);
		TextView tvRank = (TextView) itemView.findViewById(R.id.tv_rank);
		tvRank.setVisibility(View.GONE);
		int rankSort = model.getRankSort();
		// Ranks 1 to 3 show an image. Other non-zero values, such as 5, show "5" as text. A
		// rankSort of 0 shows neither view.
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
		return R.layout.lv_stalls_item_v2;
	}
}
