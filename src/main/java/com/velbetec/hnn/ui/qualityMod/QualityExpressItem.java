/*
 * Renders one shipping company name as a list row. initItemViews keeps the row's root view.
 * onUpdateViews writes the string into shippingName and makes a click on the row post that same
 * string on the event bus.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;

public class QualityExpressItem implements AdapterItem<String> {
    private View mView;

    @Bind(R.id.tv_shipping_name)
    TextView shippingName;

    @Override
    public int getLayoutResId() {
        return R.layout.item_quality_express;
    }

    @Override
    public void initItemViews(View view) {
        mView = view;
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(String shippingStr, int position) {
        shippingName.setText(shippingStr);
        // The listener is replaced on every update, so a reused row posts the string from its
        // latest update.
        mView.setOnClickListener(v -> {
            BusProvider.getInstance().post(shippingStr);
        });
    }
}
