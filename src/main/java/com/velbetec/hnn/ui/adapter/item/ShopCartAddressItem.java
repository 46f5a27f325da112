/*
 * Shows one delivery address: consignee, mobile number and a full address built from province,
 * city, district and street. When the model is flagged as default, a colored marker is put in
 * front of the address. initItemViews stores the root view, which the default branch needs for its
 * resources.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.TLog;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.hnn.R;

/**
 * 收货地址列表项
 */
public class ShopCartAddressItem implements AdapterItem<AddressBean> {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_address)
    TextView tvAddress;

    View mView;

    @Override
    public int getLayoutResId() {
        return R.layout.lv_shopcart_address_item;
    }

    @Override
    public void initItemViews(View mItemView) {
        mView = mItemView;

    }

    @Override
    public void onUpdateViews(AddressBean model, int position) {
        TLog.i("model", model.toString());
        // If the fields are not bound, the update only logs and leaves the row unchanged.
        if (tvName == null) {
            TLog.i("model_tvName", "null");
            return;
        }
        tvName.setText(model.getConsignee());
        tvMobile.setText(model.getMobile());
        // The four parts are concatenated with no separators between them.
        StringBuffer buffer = new StringBuffer(model.getProvince());
        buffer.append(model.getCity());
        buffer.append(model.getDistrict());
        buffer.append(model.getStreet());
        // Only the exact string "1" marks the default; calling equals on the literal treats a null
        // flag as not default.
        if ("1".equals(model.getIsDefault())) {
            SpannableStringBuilder builder = new SpannableStringBuilder(String.format("[默认地址]%s", buffer));
            // Indices 0 to 6 cover exactly the six characters of "[默认地址]", so only the marker
            // takes the theme color.
            builder.setSpan(new ForegroundColorSpan(mView.getResources().getColor(R.color.theme_color)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAddress.setText(builder);
        } else {
            tvAddress.setText(buffer);
        }


    }

    @Override
    public void onSetViews() {

    }
}
