/*
 * Fills each cell of the nested goods grid in a stall card with the goods picture and its add
 * date, written as yyyy-MM-dd.
 */
package com.velbetec.hnn.ui.stall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.base.BaseListAdatper;
import com.velbetec.hnn.httpold.entity.NewGoodsEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 *  逛档口小单元条目里面，点击item条目
 */
public
class StallPhItemAdapter extends BaseListAdatper<NewGoodsEntity> {
	public
	StallPhItemAdapter(Context context, List<NewGoodsEntity> dataList, int layountId) {
		super(context, dataList, layountId);
	}
	

	@Override
	protected void convert(View convertView, NewGoodsEntity data, int position) {
		ImageView item_image = (ImageView) convertView.findViewById(R.id.item_image);
		// Falls back to the default image when the picture fails to load.
		Glide.with(mContext).load(data.getPicUrl()).error(R.mipmap.ic_default_normal).into(item_image);
		TextView item_time = (TextView) convertView.findViewById(R.id.item_time);
		
		// Formats in the device's default time zone, so the day shown can differ between zones.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		
		// addTime is used as milliseconds; dividing and then multiplying by 1000 drops the
		// sub-second part, so 1500 becomes 1000.
		long time = (Long.valueOf(data.getAddTime()) / 1000);
		
		Date d = new Date(time * 1000);
		
		
		item_time.setText(format.format(d));
		
		
	}
}
