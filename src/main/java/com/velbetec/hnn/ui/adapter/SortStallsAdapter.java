/*
 * Lists market names and highlights one chosen market. setSelectedItem stores a single selected
 * position in a SparseBooleanArray, and getView colors that row's text with the theme color on a
 * divider-colored background while every other row gets black text on white.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbetec.data.model.shop.Market;
import com.velbetec.hnn.R;

import java.util.List;

public class SortStallsAdapter extends BaseAdapter{
	private Context context;
	private List<Market> list;
	private LayoutInflater inflater;
	SparseBooleanArray selected;
	/**
	 * Previously selected position, or -1 when nothing has been chosen yet.
	 */
	int old = -1 ;
	 
	public SortStallsAdapter(Context context, List<Market> list)
	{
		this.context = context;
		this.list = list;
		selected = new SparseBooleanArray();
	}

	public int getCount() {
		return list != null?list.size():0;
	}

	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		
		if (convertView == null) {
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.lv_sort_stalls_item, null);
			holder = new ViewHolder();
			holder.sortName = convertView.findViewById(R.id.tv_sort);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Text color and both backgrounds are set in each branch so a recycled row never keeps the
		// highlight of the market it showed before.
		if (selected.get(position)) {
			holder.sortName.setTextColor(context.getResources().getColor(R.color.theme_color));
			holder.sortName.setBackgroundColor(context.getResources().getColor(R.color.diver_color));
			// The whole row, not only the text view, is tinted so the highlight fills the row.
			convertView.setBackgroundColor(context.getResources().getColor(R.color.diver_color));

		}else{
			holder.sortName.setTextColor(context.getResources().getColor(R.color.text_black));
			holder.sortName.setBackgroundColor(Color.WHITE);
			convertView.setBackgroundColor(Color.WHITE);
		}
		holder.sortName.setText(list.get(position).getName());
		
		return convertView;
	}
	
	class ViewHolder {
		private 	TextView sortName = null;
	}
	
	public void setSelectedItem( int position ){
		// Clearing the old entry first keeps at most one position true; the change shows when rows
		// are next bound.
		if (old!=-1) {
			selected.put(old, false);
		}
		selected.put(position, true);
		old = position;
	}

}
