/*
 * Shows stall search results in item_stall_seach_list with the logo, name, a main-category line
 * and the address.
 */
package com.velbetec.hnn.ui.stall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.entity.StallBean;

import java.util.List;

/**
 *  逛档口--搜索--展示
 */
public
class StallSeachAdapter extends BaseQuickAdapter<StallBean, BaseViewHolder> {
	public
	StallSeachAdapter(List<StallBean> stallBeans) {
		super(R.layout.item_stall_seach_list,stallBeans);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, StallBean item) {
		ImageView item_image = helper.getView(R.id.shop_image);
		TextView item_shop_name = helper.getView(R.id.item_shop_name);
		TextView item_location = helper.getView(R.id.item_location);
		TextView item_remark= helper.getView(R.id.item_remark);
		Glide.with(getContext()).load(item.getLogo()).into(item_image);
		
		item_shop_name.setText(item.getName());
		
		// A null category list clears the remark and an empty list shows only the prefix; null
		// entries are skipped, and the remaining names are appended in list order.
		if (item.getCategories()!=null){
			String s ="主营：";
			for (int i = 0; i < item.getCategories().size(); i++) {
				if(item.getCategories().get(i)!=null){
					s+=item.getCategories().get(i).getName();
				}
			}
			item_remark.setText(s);
			}else{
			item_remark.setText("");
		}
		
		
		
		
		item_location.setText(item.getAddress());
		// Hides the location line when the address is null or empty.
		item_location.setVisibility(TextUtils.isEmpty(item.getAddress()) ? View.GONE:View.VISIBLE);
	}
}
