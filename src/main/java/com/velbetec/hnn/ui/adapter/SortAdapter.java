/*
 * Binds a list of PCategory names to list rows and highlights one chosen row. setSelectedItem
 * records the choice in a SparseBooleanArray, and getView reads it on every bind to color the name
 * and show or hide the underline, so only the row last passed to setSelectedItem appears selected.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbetec.data.model.goods.PCategory;
import com.velbetec.hnn.R;

import java.util.List;

public class SortAdapter extends BaseAdapter{
	private Context context;
	private List<PCategory> list;
	private LayoutInflater inflater;
	/**
	 * Positions never stored read as false, so every row starts unselected.
	 */
	SparseBooleanArray selected;
	/**
	 * Last selected position, or -1 before any choice.
	 */
	int old = -1 ;
	 
	public SortAdapter(Context context, List<PCategory> list)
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
			convertView = inflater.inflate(R.layout.lv_sort_item, null);
			holder = new ViewHolder();
			holder.sortName = convertView.findViewById(R.id.tv_sort);
			holder.view_seleted_line = convertView.findViewById(R.id.view_selected_line);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Both branches set color and line visibility because a recycled row may still carry the
		// previous row's look.
		if (selected.get(position)) {
			holder.sortName.setTextColor(context.getResources().getColor(R.color.theme_color));
			holder.view_seleted_line.setVisibility(View.VISIBLE);
		}else{
			holder.sortName.setTextColor(context.getResources().getColor(R.color.text_black));
			holder.view_seleted_line.setVisibility(View.GONE);
		}
		holder.sortName.setText(list.get(position).getName());
		
		return convertView;
	}
	
	class ViewHolder {
		private 	TextView sortName = null;
		private View view_seleted_line = null;
	}
	
	public void setSelectedItem( int position ){
		// For example, selecting 2 then 5 clears 2 and marks 5; selecting 5 again clears it and
		// sets it back, so it stays selected.
		if (old!=-1) {
			selected.put(old, false);
		}
		selected.put(position, true);
		old = position;
	}

}
