/*
 * List item for a filter choice that shows the SparseArray value stored at key 1 as centered gray
 * text. initItemViews styles each new item view once and keeps the view for later updates.
 * onUpdateViews then sets the text for each position and replaces the click listener, so a tap
 * posts the whole SparseArray on the shared event bus.
 */
package com.velbetec.hnn.ui.mainMod;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;

public class RankFilterItem implements AdapterItem<SparseArray<String>> {

    @Bind(R.id.text)
    TextView text;

    private View itemView;

    @Override
    public int getLayoutResId() {
        return R.layout.item_text;
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemView = itemView;
        // The padding values are in pixels, not dp.
        itemView.setPadding(18,18,18,18);
        text.setTextSize(16);
        text.setTextColor(itemView.getResources().getColor(R.color.my_gray_color));
        text.setGravity(Gravity.CENTER);
    }

    @Override
    public void onSetViews(){
        
    }

    @Override
    public void onUpdateViews(final SparseArray<String> model, int position) {
        // Only key 1 is shown. SparseArray.get returns null when that key is absent.
        text.setText(model.get(1));
        // A new listener is set on every update, so a recycled view posts the model it currently
        // shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(model);
            }
        });
    }
}
