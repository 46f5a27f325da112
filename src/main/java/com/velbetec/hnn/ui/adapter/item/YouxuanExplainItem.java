/*
 * Displays each bound string by loading it with Glide into a CircleImageView, using the Context
 * saved when the row view is set up.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Context;
import android.view.View;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.GlideOptions;
import com.velbetec.hnn.widget.CircleImageView;

public class YouxuanExplainItem implements AdapterItem<String> {

    private Context mContext;

    @Bind(R.id.cir_youxuan)
    CircleImageView mCircleImageView;


    @Override
    public void initItemViews(View view) {
        // Must run before onUpdateViews, which passes this Context to Glide.with.
        mContext = view.getContext();
    }

    @Override
    public void onUpdateViews(String model, int position) {
        // into cancels any earlier load on this view first, so a recycled row shows only its
        // latest image.
        Glide.with(mContext).load(model).apply(GlideOptions.getNomalOption()).into(mCircleImageView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_explain_youxuan;
    }

    @Override
    public void onSetViews() {

    }

}
