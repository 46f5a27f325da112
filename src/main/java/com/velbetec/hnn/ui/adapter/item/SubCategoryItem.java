/*
 * Displays one subcategory as a single-line text row whose color marks whether it is checked, and
 * posts the tapped subcategory to the event bus. The row view itself must be a TextView, because
 * initItemViews casts it directly.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.hnn.R;

public class SubCategoryItem implements AdapterItem<PCategory.SubCategory> {
    private TextView textView;

    @Override
    public void initItemViews(View itemView) {
        this.textView = (TextView) itemView;
    }

    @Override
    public void onSetViews() {
        textView.setTextSize(14f);
        textView.setTextColor(textView.getResources().getColor(R.color.my_black_color));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onUpdateViews(PCategory.SubCategory model, int position) {

        textView.setText(model.getName());
        // The color is set on each update so a recycled row that last showed a checked item turns
        // back to black.
        textView.setTextColor(textView.getResources().getColor(model.isChecked() ? R.color.blue_color : R.color.my_black_color));
        // The model instance itself is posted, so subscribers receive this row's
        // PCategory.SubCategory.
        textView.setOnClickListener(v -> BusProvider.getInstance().post(model));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.textview_layout;
    }
}
