/*
 * Shows a Bluetooth device's name and address next to a check box and reports every check change
 * on the event bus. Each message is a map holding the checked state and the row position, both as
 * strings, for example state "true" and position "3". The position is captured when the row is
 * updated, and the listener keeps that value until the next update replaces it.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.tools.Bluetoothbean;
import com.velbetec.hnn.R;

import java.util.HashMap;
import java.util.Map;

public class BlueToothitem implements AdapterItem<Bluetoothbean> {
    View mView;
    @Bind(R.id.tv_divice_name)
    TextView tv_divice_name;
    @Bind(R.id.tv_divice_loaction)
    TextView tv_divice_loaction;
    @Bind(R.id.cb)
    CheckBox cb;

    @Override
    public void initItemViews(View itemView) {
        mView = itemView;
    }

    @Override
    public void onUpdateViews(final Bluetoothbean model, final int position) {

        tv_divice_name.setText(model.getDeviceName());
        tv_divice_loaction.setText(model.getAddress());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {

                // Name and address are written again from the captured model each time the box
                // changes state.
                tv_divice_name.setText(model.getDeviceName());
                tv_divice_loaction.setText(model.getAddress());
                Map<String, Object> map = new HashMap();
                // The state comes from the check box itself and is turned into "true" or "false"
                // by string concatenation.
                map.put("state", cb.isChecked() + "");
                map.put("position", position + "");
                BusProvider.getInstance().post(map);

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_rv;
    }


    @Override
    public void onSetViews() {

    }
}
