/*
 * Lists a template by name in a simple one-line row; initItemViews finds the text view by
 * R.id.cityName and onUpdateViews sets it to the model's name.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.tools.TemplateBean;
import com.velbetec.hnn.R;

public class TemItem implements AdapterItem<TemplateBean> {
    TextView tv;

    @Override
    public void initItemViews(View itemView) {
        tv = (TextView) itemView.findViewById(R.id.cityName);

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(TemplateBean model, int position) {
        tv.setText(model.getName());

    }

    @Override
    public int getLayoutResId() {
        return R.layout.simple_list_item_1;
    }

}
