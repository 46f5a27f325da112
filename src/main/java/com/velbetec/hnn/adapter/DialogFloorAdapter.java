/*
 * Binds floor entries into selection-list rows, showing the floor name in item_text; a selected
 * floor is drawn red with white text and the others gray with black text, driven by isSelect on
 * each FloorBean.
 */
package com.velbetec.hnn.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.base.BaseListAdatper;
import com.velbetec.hnn.httpold.entity.FloorBean;

import java.util.List;

public class DialogFloorAdapter extends BaseListAdatper<FloorBean>{

	public DialogFloorAdapter(Context mContext, List<FloorBean> list, int layoutId) {
		super(mContext, list, layoutId);
	}
	/**
	 * Setting both colors in either branch keeps a reused row view from carrying over the
	 * highlight of the entry it showed before.
	 */
	@Override
	protected void convert(View convertView, FloorBean t, int position) {
		TextView text=(TextView) convertView.findViewById(R.id.item_text);
		text.setText(t.getFloorName());
		if (t.isSelect()){
			text.setBackgroundColor(mContext.getResources().getColor(R.color.red_ef116a));
			text.setTextColor(mContext.getResources().getColor(R.color.white));
		} else {
			text.setBackgroundColor(mContext.getResources().getColor(R.color.gray_color));
			text.setTextColor(mContext.getResources().getColor(R.color.black));
		}
	}
}
