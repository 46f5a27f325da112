/*
 * Shows a Bluetooth device's name and address in a row and posts the bean itself on the event bus
 * when the row is tapped. initItemViews must store the root view before onUpdateViews, because the
 * click listener is set on it.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.velbetec.data.model.tools.Bluetoothbean;
import com.velbetec.hnn.R;

public class BlueToothSelectItem1 implements AdapterItem<Bluetoothbean> {
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.iv_state)
    ImageView iv_state;
    @Bind(R.id.tv_address)
    TextView tvAddress;

    private View mView;

    @Override
    public void initItemViews(View itemView) {
        mView = itemView;
    }

    @Override
    public void onSetViews() {
        // The state icon is hidden once at setup; this item never makes it visible.
        iv_state.setVisibility(View.GONE);
    }


    @Override
    public void onUpdateViews(final Bluetoothbean model, int position) {

        // A name that StringUtils.isEmpty reports as empty is replaced by a fixed label.
        tv_name.setText(StringUtils.isEmpty(model.getDeviceName()) ? "蓝牙设备" : model.getDeviceName());
        tvAddress.setText(model.getAddress());
        mView.setOnClickListener(view -> BusProvider.getInstance().post(model));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_bluetooth;
    }
}
