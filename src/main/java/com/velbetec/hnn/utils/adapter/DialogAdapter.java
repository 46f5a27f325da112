/*
 * Fills list rows that show a TimeEntity's time string, marking checked entries with a highlight.
 * The convert method gets a row view and its bean from BaseListAdatper, looks up item_text, and
 * sets both background and text color in either branch, so colors from whatever the view showed
 * before are always overwritten.
 */
package com.velbetec.hnn.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.base.BaseListAdatper;
import com.velbetec.hnn.httpold.entity.TimeEntity;

import java.util.List;

public class DialogAdapter extends BaseListAdatper<TimeEntity> {

	public DialogAdapter(Context mContext, List<TimeEntity> mlistDatas,
			int layoutId) {
		super(mContext, mlistDatas, layoutId);
	}

	@Override
	protected void convert(View view, TimeEntity bean, int position) {
		TextView textView = (TextView) view.findViewById(R.id.item_text);
		textView.setText(bean.getTime());
		// Checked entries get a red_ef116a background with white text; all others get gray_color
		// with black text.
		if (bean.isCheck()) {
			textView.setBackgroundColor(mContext.getResources().getColor(
					R.color.red_ef116a));
			textView.setTextColor(mContext.getResources().getColor(
					R.color.white));
		} else {
			textView.setBackgroundColor(mContext.getResources().getColor(
					R.color.gray_color));
			textView.setTextColor(mContext.getResources().getColor(R.color.black));
		}
	}
}
