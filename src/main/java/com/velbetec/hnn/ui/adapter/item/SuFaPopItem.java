/*
 * Shows one ExplainSubBean as a title and its explanation text in the item_sufapop row. Both text
 * views are filled by the companion binder, so binding must happen before onUpdateViews;
 * initItemViews and onSetViews do nothing.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.goods.ExplainSubBean;
import com.velbetec.hnn.R;

public class SuFaPopItem implements AdapterItem<ExplainSubBean> {


    @Bind(R.id.item_title)
    TextView itemTitle;
    @Bind(R.id.item_des)
    TextView itemDes;

    @Override
    public void initItemViews(View itemView) {

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(ExplainSubBean model, int position) {
        itemTitle.setText(model.getTitle());
        itemDes.setText(model.getExplain());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_sufapop;
    }
}
