/*
 * Binds market entries into selection-list rows, showing each name in item_text; a selected market
 * is drawn red with white text and the rest gray with black text, driven by isSelect on each
 * MarketBean.
 */
package com.velbetec.hnn.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.base.BaseListAdatper;
import com.velbetec.hnn.httpold.entity.MarketBean;

import java.util.List;

public class DialogMarketAdapter extends BaseListAdatper<MarketBean>{

	public DialogMarketAdapter(Context mContext, List<MarketBean> list, int layoutId) {
		super(mContext, list, layoutId);
	}
	/**
	 * Both branches set background and text color, so a row view never keeps the previous entry's
	 * selected style.
	 */
	@Override
	protected void convert(View convertView, MarketBean t, int position) {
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
