/*
 * Shows one delivery address in a list row and turns the row's controls into event-bus messages.
 * Each update fills in the name, the mobile number and the joined address, and marks whether this
 * is the default address. It also attaches listeners that post maps keyed editMode, deleteMode or
 * defaultMode, with the address bean as the value; delete asks for confirmation in a dialog first.
 * The annotated fields are filled by the matching ViewBinder, and initItemViews must store the
 * root view before onUpdateViews, which reads colours through its resources.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.BasicTools;

import java.util.HashMap;
import java.util.Map;

/**
 * 收货地址列表项
 */

public class AddressItem implements AdapterItem<AddressBean> {

    public View itemViews;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.cb)
    CheckBox cb;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.rl)
    RelativeLayout rl;

    @Override
    public void initItemViews(View itemView) {
        itemViews = itemView;
    }

    @Override
    public void onSetViews() {
        // The check box only displays the default state; making it unclickable stops taps from
        // toggling it directly.
        cb.setClickable(false);
    }

    @Override
    public void onUpdateViews(final AddressBean model, int position) {
        // A null model leaves the row as it was last drawn, including listeners from an earlier
        // update.
        if (model == null) {
            return;
        }

        tvName.setText(model.getConsignee());
        tvMobile.setText(model.getMobile());
        // Joins province, city, district and street with no separator; a null part is formatted as
        // the text null.
        String address = String.format("%s%s%s%s", model.getProvince(), model.getCity(), model.getDistrict(), model.getStreet());
        tvAddress.setText(address);
        // Listeners are replaced on every update, so each one captures the model for the row's
        // current position.
        tvEdit.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("editMode", model);
            // 发送消息
            BusProvider.getInstance().post(map);
        });


        tvDelete.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(v.getContext(), R.style.Dialog_Delete);
            dialog.setContentView(R.layout.delete_dialog);
            // Only the confirm button posts the delete message; every way of closing the dialog
            // ends in the dismiss listener below.
            dialog.findViewById(R.id.ok_btn).setOnClickListener(v1 -> {

                Map<String, Object> map = new HashMap<>();
                map.put("deleteMode", model);
                // 发送消息
                BusProvider.getInstance().post(map);
                dialog.dismiss();
            });

            dialog.setOnDismissListener(dialog1 -> {
                // 背景透明度恢复正常
                BusProvider.getInstance().post(1.0f);
            });

            dialog.findViewById(R.id.no_btn).setOnClickListener(v12 -> dialog.dismiss());
            // 让背景透明
            BusProvider.getInstance().post(0.5f);
            dialog.show();

        });

        // The default flag is the string 1; any other value, including null, counts as not
        // default. The default row's click area is disabled so it cannot be chosen again.
        boolean isDefault = "1".equals(model.getIsDefault());
        cb.setChecked(isDefault);
        rl.setEnabled(!isDefault);
        tv.setText(isDefault ? "默认地址" : "设为默认");
        tv.setTextColor(isDefault ?
                itemViews.getResources().getColor(R.color.theme_color) :
                itemViews.getResources().getColor(R.color.my_gray_color));

        rl.setOnClickListener(v -> {
            // Returns without posting when BasicTools.isFastDoubleClick reports true.
            if (BasicTools.isFastDoubleClick()) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("defaultMode", model);
            // 发送消息
            BusProvider.getInstance().post(map);
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.lv_address_item;
    }
}
