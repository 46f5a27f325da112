/*
 * Shows one goods picture inside a shop row's horizontal list. initItemViews stores the view's
 * context, which onUpdateViews then uses to start a Glide load of the goods picture URL into the
 * rounded image. No listeners are set, so the cell only displays.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Context;
import android.view.View;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.account.AttentionBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.GlideOptions;
import com.makeramen.roundedimageview.RoundedImageView;

class MessageShopUpNewRivItem implements AdapterItem<AttentionBean.Goods> {
    private Context mContext;
    @Bind(R.id.riv_message_detail_a)
    RoundedImageView mRoundedImageView;

    public MessageShopUpNewRivItem() {
    }

    @Override
    public void initItemViews(View view) {
        mContext = view.getContext();
    }

    @Override
    public void onUpdateViews(AttentionBean.Goods goods, int i) {
        // Relies on mContext from initItemViews, so that method must run before the first update.
        Glide.with(mContext)
                .load(goods.getPicUrl())
                .apply(GlideOptions.getNomalOption())
                .into(mRoundedImageView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_riv_no_text;
    }

    @Override
    public void onSetViews() {

    }
}
