/*
 * Binds goods type entries into selection-list rows, showing each type name in item_text; a
 * selected type is drawn red with white text and the others gray with black text, driven by
 * isSelect on each GoodsTypeBean.
 */
package com.velbetec.hnn.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.base.BaseListAdatper;
import com.velbetec.hnn.httpold.entity.GoodsTypeBean;

import java.util.List;

public class DialogTypeAdapter extends BaseListAdatper<GoodsTypeBean>{

	public DialogTypeAdapter(Context mContext, List<GoodsTypeBean> list, int layoutId) {
		super(mContext, list, layoutId);
	}
	/**
	 * Each branch sets both colors, so a row view first bound to a selected type loses its red
	 * style when rebound to an unselected one.
	 */
	@Override
	protected void convert(View convertView, GoodsTypeBean t, int position) {
		TextView text=(TextView) convertView.findViewById(R.id.item_text);
		text.setText(t.getName());
		if (t.isSelect()){
			text.setBackgroundColor(mContext.getResources().getColor(R.color.red_ef116a));
			text.setTextColor(mContext.getResources().getColor(R.color.white));
		} else {
			text.setBackgroundColor(mContext.getResources().getColor(R.color.gray_color));
			text.setTextColor(mContext.getResources().getColor(R.color.black));
		}
	}
}
