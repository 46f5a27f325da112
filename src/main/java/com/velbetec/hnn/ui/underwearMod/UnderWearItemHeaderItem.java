/*
 * Renders a header row with the logo of the bean stored under UnderWearData.ITEM_HEADER in the
 * row's SparseArray, and hides the image when the logo has no text.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.underwear.UWAdvertiseBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class UnderWearItemHeaderItem implements AdapterItem<SparseArray<UWAdvertiseBean>> {
	@Bind(R.id.item_image)
	ImageView itemImage;
	
	
	@Override
	public int getLayoutResId() {
		return R.layout.item_underwear_itemheader;
	}
	
	@Override
	public void initItemViews(View itemView) {
		// The image spans the screen width with a height of width*50/375 in integer math; for
		// example, a width of 1080 gives a height of 144.
		ViewGroup.LayoutParams layoutParams = itemImage.getLayoutParams();
		layoutParams.width = PixelUtil.getScreenW();//设置宽度
		layoutParams.height = PixelUtil.getScreenW()*50/375;//设置高度
	}
	
	@Override
	public void onUpdateViews(SparseArray<UWAdvertiseBean> model, int position) {
		UWAdvertiseBean uwAdvertiseBean = model.get(UnderWearData.ITEM_HEADER);
		// Trimming first means a whitespace-only logo also hides the image, and GONE frees its
		// space in the row.
		if (!"".equals(uwAdvertiseBean.getLogo().trim())){
			itemImage.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(uwAdvertiseBean.getLogo(),new LifeImageAware(itemImage),DisplayImageOptionsUtils.getInstance().showOptions());
		}else{
			itemImage.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onSetViews() {
	
	}
}
