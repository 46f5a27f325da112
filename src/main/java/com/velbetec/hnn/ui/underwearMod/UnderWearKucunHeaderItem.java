/*
 * Shows a fixed header row that reuses the item header layout and ignores its model and position.
 * On each update it sets the hnn_under_more drawable as the image background.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;

public class UnderWearKucunHeaderItem implements AdapterItem {
	@Bind(R.id.item_image)
	ImageView itemImage;
	
	@Override
	public int getLayoutResId() {
		return R.layout.item_underwear_itemheader;
	}
	
	@Override
	public void initItemViews(View itemView) {
		
	}
	
	@Override
	public void onUpdateViews(Object model, int position) {
		itemImage.setBackgroundResource(R.drawable.hnn_under_more);
	}
	
	@Override
	public void onSetViews() {
	
	}
}
