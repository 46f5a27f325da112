/*
 * Shows a list of plain strings, one per row, in the item_text view of the given layout.
 */
package com.velbetec.hnn.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;

import java.util.List;

public class HomeSeachAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HomeSeachAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,String item) {
        TextView textView  = helper.getView(R.id.item_text);
        // The string is shown as it is, with no formatting.
        textView.setText(item);
    }
}
