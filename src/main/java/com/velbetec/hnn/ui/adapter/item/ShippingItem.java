/*
 * Lists one shipping option with its name and formatted fee, and makes the whole row post its
 * ShippingBean on the event bus when tapped. initItemViews keeps the root view for that listener,
 * and the binder must fill both text fields before onUpdateViews runs.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.tools.ShippingBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.BasicTools;

public class ShippingItem implements AdapterItem<ShippingBean> {
    private View mView;
    @Bind(R.id.tv_shipping_name)
    TextView shippingName;
    @Bind(R.id.tv_shipping_price)
    TextView shippingPrice;

    @Override
    public int getLayoutResId() {
        return R.layout.item_express;
    }

    @Override
    public void initItemViews(View mItemView) {
        this.mView = mItemView;
    }

    @Override
    public void onUpdateViews(ShippingBean shippingBean, int position) {
        shippingName.setText(shippingBean.getShippingName());
        shippingPrice.setText(BasicTools.getPrice(shippingBean.getExpressFee()));
        // The listener is set again on each update, so a reused row posts the bean for its current
        // position, not an earlier one.
        mView.setOnClickListener(v -> BusProvider.getInstance().post(shippingBean));

    }

    @Override
    public void onSetViews() {

    }
}
