/*
 * Renders one refund reason as a card whose colors follow the model's check flag. A checked reason
 * gets a theme-colored card with white text; an unchecked one gets a white card with black text.
 * Tapping an unchecked card marks it checked and posts the bean on the event bus. Tapping a card
 * that is already checked does nothing.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.graphics.Color;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.order.RefundReasonBean;
import com.velbetec.hnn.R;

public class RefundTypeItem implements AdapterItem<RefundReasonBean> {


    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.cartView)
    CardView mView;
    private View view;
    public RefundTypeItem() {
    }

    @Override
    public void initItemViews(View itemView) {
     view=itemView;
    }

    @Override
    public void onUpdateViews(final RefundReasonBean model, final int position) {
        tvName.setText(model.getReasonName());
        if(model.isCheck()){
            tvName.setTextColor(Color.WHITE);
            mView.setCardBackgroundColor(mView.getResources().getColor(R.color.theme_color));
        }else {
            tvName.setTextColor(mView.getResources().getColor(R.color.text_black));
            mView.setCardBackgroundColor(Color.WHITE);
        }
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is not recolored here, so the checked look appears only when the row is
                // bound again. This item never unchecks a model, so clearing other reasons is not
                // done here.
                if(!model.isCheck()){
                    model.setCheck(true);
                    BusProvider.getInstance().post(model);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_cartview_text;
    }

    @Override
    public void onSetViews() {

    }

}
