/*
 * Expandable list of markets where each group row shows a market name with an arrow, and its
 * single child row is a three-column grid of that market's floors. Group and child views are
 * reused through view holders kept in each row's tag, and every child bind attaches a fresh grid
 * adapter built from the market's floor list.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.widget.CustomGridView;
import com.velbetec.data.model.shop.FloorBean;
import com.velbetec.data.model.shop.Market;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.FloorItem;

import java.util.ArrayList;
import java.util.List;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {
    private List<Market> list;
    private Context context;

    public MyExpandableListAdapter(Context context, List<Market> listBeen) {
        list = listBeen;
        this.context = context;
        // A null list becomes empty so getGroupCount and getData never see null.
        if (this.list == null) {
            this.list = new ArrayList<>();
        }

    }

    @Override
    public int getGroupCount() {

        return list.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Each market has exactly one child: the grid holding all its floors.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return list.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {

        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        GroupViewHolder holder;
        // Inflate and look up views only for a new row; recycled rows reuse the holder stored in
        // their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_item, viewGroup, false);
            holder = new GroupViewHolder();
            holder.tv_market = (TextView) convertView.findViewById(R.id.tv_market);
            holder.iv_go = (ImageView) convertView.findViewById(R.id.iv_go);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tv_market.setTextSize(14);
        holder.tv_market.setText(list.get(i).getName());
        // b is the expanded flag: expanded groups show the down arrow, collapsed ones the up
        // arrow.
        if (b) {
            holder.iv_go.setImageResource(R.drawable.ic_down_gray);
        } else {
            holder.iv_go.setImageResource(R.drawable.ic_up_gray);
        }

        return convertView;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View convertView, ViewGroup viewGroup) {
        ChildViewHolder holder;
        if (convertView == null) {
            // Grid settings are applied once when the row is created, since they do not depend on
            // the market.
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_gridview_layout, viewGroup, false);
            holder = new ChildViewHolder();
            holder.gridView = (CustomGridView) convertView.findViewById(R.id.gridView);
            holder.gridView.setNumColumns(3);
            holder.gridView.setGravity(Gravity.CENTER);
            holder.gridView.setVerticalSpacing(16);
            holder.gridView.setHorizontalSpacing(16);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // The grid gets a new adapter on every bind, so it shows the floors of group i even in a
        // recycled row; each floor cell is drawn by FloorItem.
        List<FloorBean> floorBeenList = list.get(i).getData();
        holder.gridView.setAdapter(new BaseLvAdapter<FloorBean>(floorBeenList) {
            @NonNull
            @Override
            public AdapterItem<FloorBean> onCreateItem(int i) {
                return new FloorItem();
            }
        });


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    private class GroupViewHolder {
        public LinearLayout ll = null;
        public TextView tv_market = null;
        public ImageView iv_go = null;
    }

    private class ChildViewHolder {
        CustomGridView gridView;
    }

    /**
     * Returns the very list the adapter reads, so changes to it show once the adapter is
     * refreshed.
     */
    public List<Market> getData() {
        return this.list;
    }

}
