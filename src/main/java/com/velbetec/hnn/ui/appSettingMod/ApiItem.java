/*
 * Shows one row in a list of API choices. onUpdateViews shows a bean's address and checked state,
 * and a tap on the check box makes that bean's model the current one. The choice is saved through
 * AppConfigShare, copied into AppConfig.MODEL and posted on the event bus.
 */
package com.velbetec.hnn.ui.appSettingMod;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.ApiBean;
import com.velbetec.data.share.AppConfigShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;

public class ApiItem implements AdapterItem<ApiBean> {
    @Bind(R.id.api_name)
    TextView name;
    @Bind(R.id.api_select)
    CheckBox checkBox;
    @Override
    public int getLayoutResId() {
        return R.layout.api_select_layout;
    }

    @Override
    public void initItemViews(View parent) {

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(ApiBean model, int position) {
        name.setText(model.getApiAddress());
        // The checked state comes from the bean on every update; a tap does not change
        // model.isChecked here.
        checkBox.setChecked(model.isChecked());
        // A new listener replaces the old one on each update, so a reused row acts on the bean it
        // now shows.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the choice first, then sets the in-memory value, and only then posts the
                // bean on the bus for subscribers.
                AppConfigShare.getInstance().saveCurrentApi(model.getModel());
                AppConfig.MODEL=model.getModel();
                BusProvider.getInstance().post(model);
            }
        });
    }
}
