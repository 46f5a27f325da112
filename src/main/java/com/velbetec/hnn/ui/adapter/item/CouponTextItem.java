/*
 * Displays one coupon detail line in the nested list, coloring the text and point icon by the
 * status string given at construction. initItemViews captures the context, and it must run before
 * onUpdateViews reads resources through it.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;

public class CouponTextItem implements AdapterItem<String> {
    @Bind(R.id.tv_tx)
    TextView tv_tx;
    @Bind(R.id.iv_point)
    ImageView iv_point;

    /**
     * Exactly "1" selects the filled point and dark text; any other value, including null, selects
     * the gray pair.
     */
    String mstatus;
    Context mContext;

    public CouponTextItem(String status) {
        mstatus = status;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_coupon_text;
    }

    @Override
    public void initItemViews(View view) {
        // Only the context is kept here, because the views are reached through the bound fields.
        mContext = view.getContext();

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(String model, int position) {
        if ("1".equals(mstatus)) {
            iv_point.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_point));
            tv_tx.setTextColor(mContext.getResources().getColor(R.color.blackc4));
        } else {
            iv_point.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_point_gray));
            tv_tx.setTextColor(mContext.getResources().getColor(R.color.div));
        }
        tv_tx.setText(model);
    }
}
