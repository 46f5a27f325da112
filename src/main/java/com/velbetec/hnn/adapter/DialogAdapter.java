/*
 * Binds time entries into the rows of a selection list: each row's item_text shows the time, and a
 * checked entry is drawn red with white text while every other entry is gray with black text. The
 * selection state lives on each TimeEntity, not in the adapter.
 */
package com.velbetec.hnn.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.base.BaseListAdatper;
import com.velbetec.hnn.httpold.entity.TimeEntity;

import java.util.List;

/**
 * des: 时间选择
 */

public class DialogAdapter extends BaseListAdatper<TimeEntity>{

	public DialogAdapter(Context mContext, List<TimeEntity> list, int layoutId) {
		super(mContext, list, layoutId);
	}
	/**
	 * Each branch sets both the background and the text color, so a row view that earlier showed a
	 * checked entry does not keep its red style when it shows an unchecked one.
	 */
	@Override
	protected void convert(View convertView, TimeEntity t, int position) {
		TextView text=(TextView) convertView.findViewById(R.id.item_text);
		text.setText(t.getTime());
		if (t.isCheck()){
			text.setBackgroundColor(mContext.getResources().getColor(R.color.red_ef116a));
			text.setTextColor(mContext.getResources().getColor(R.color.white));
		} else {
			text.setBackgroundColor(mContext.getResources().getColor(R.color.gray_color));
			text.setTextColor(mContext.getResources().getColor(R.color.black));
		}
	}
}
