/*
 * List adapter over a string array that paints chosen rows in theme_color and the rest in
 * black_color, keeping the selection in a sparse boolean map keyed by row index.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbetec.hnn.R;

public class ArrayAdapter extends BaseAdapter {
    private Context context;
    private String[] strings;
    SparseBooleanArray selected;
    boolean isSingle = true;
    /**
     * Index of the last selected row; -1 means nothing has been selected yet.
     */
    int old = -1;

    public ArrayAdapter(Context context, String[] l) {
        this.context = context;
        this.strings = l;
        selected = new SparseBooleanArray();
    }

    @Override
    public int getCount() {
        return this.strings.length;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Object getItem(int i) {
        return this.strings[i];
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        convertView = LayoutInflater.from(context).inflate(R.layout.lv_public_item, null);
        TextView tv = (TextView) convertView.findViewById(R.id.tv_item);
        tv.setText(this.strings[i]);
        if (selected.get(i)) {
            tv.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.black_color));
        }
        return convertView;
    }

    /**
     * Marks row i selected and clears the previous one, e.g. calling with 2 then 5 leaves only 5
     * true; the first call has no previous row to clear, and the same index twice stays selected
     * because it is cleared before being set. Rows repaint only when the list redraws them.
     */
    public void setSelectedItem(int i) {
        isSingle = old != -1;
        if (isSingle) {
            selected.put(old, false);
        }
        selected.put(i, true);
        old = i;
    }
}
