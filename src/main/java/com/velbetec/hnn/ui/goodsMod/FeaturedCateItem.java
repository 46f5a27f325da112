/*
 * Displays one goods category as a square image in an adapter. Tapping it opens
 * MainStyleListActivity, filtered to that category.
 */
package com.velbetec.hnn.ui.goodsMod;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.model.goods.GoodsCategoryBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.nostra13.universalimageloader.core.ImageLoader;

public class FeaturedCateItem implements AdapterItem<GoodsCategoryBean>{

	@Bind(R.id.iv)
	ImageView iv;

	/**
	 * Kept from initItemViews so that onUpdateViews can attach the click handler. That means
	 * initItemViews must run first.
	 */
	View itemView;

	@Override
	public int getLayoutResId() {
		return R.layout.item_featured_category;
	}

	@Override
	public void initItemViews(View itemView) {
		this.itemView = itemView;
		// For example, a screen width of 1080 gives a side of 378, because the cast truncates 1080
		// × 0.35.
		itemView.getLayoutParams().width = (int) (PixelUtil.getScreenW() * 0.35);//正方形，边长为屏宽的35%
		itemView.getLayoutParams().height = (int) (PixelUtil.getScreenW() * 0.35);
	}

	@Override
	public void onUpdateViews(final GoodsCategoryBean category, int position) {
		ImageLoader.getInstance().displayImage(category.getImgUrl(), new LifeImageAware(iv));
		// The listener is replaced on every update, so a reused view opens the category it
		// currently shows.
		itemView.setOnClickListener(v -> {
			GoodsParams goodsParams = new GoodsParams();
			goodsParams.setCategoryId(category.getCategoryId());
			Intent intent = new Intent(itemView.getContext(),MainStyleListActivity.class);
			// GoodsParams travels under the key "goodsParams", and the category id is the only
			// value set on it.
			intent.putExtra("goodsParams",goodsParams);
			itemView.getContext().startActivity(intent);
		});
	}

	@Override
	public void onSetViews() {
	}

}
