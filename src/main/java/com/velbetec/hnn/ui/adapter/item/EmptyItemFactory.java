/*
 * Static helpers that attach an adapter whose every row is an EmptyDataItem, to either a
 * RecyclerView or a ListView.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ListView;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;

import java.util.List;

public final class EmptyItemFactory {

    //RecyclerView 设置空数据item
    public static void setEmptyRecycleView(RecyclerView listView, List list) {
        // The list's elements never appear as data, since EmptyDataItem ignores the model it is
        // given.
        RecyclerView.Adapter mAdapter = new BaseRvAdapter<Object>(list) {

            @NonNull
            @Override
            public AdapterItem onCreateItem(int Type) {
                return new EmptyDataItem();
            }

            // This reports one more row than the list holds, so an empty list yields exactly one
            // placeholder row and a list of three yields four.
            @Override
            public int getItemCount() {
                return 1 + super.getItemCount();

            }
        };
        listView.setAdapter(mAdapter);
    }

    //listview 设置空数据item
    public static void setEmptyListView(ListView listView, List<Object> data) {
        BaseLvAdapter mAdapter = new BaseLvAdapter<Object>(data) {
            @NonNull
            @Override
            public AdapterItem onCreateItem(int Type) {
                return new EmptyDataItem();
            }

            @Override
            public int getCount() {
                // The ListView count gets the same extra row: the data size plus one.
                return super.getCount() + 1;
            }
        };
        listView.setAdapter(mAdapter);
    }
}
