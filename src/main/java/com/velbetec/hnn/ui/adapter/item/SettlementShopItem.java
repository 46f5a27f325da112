/*
 * Shows a shop row from a SparseArray of strings, where key 0 holds the text and key 1 the image
 * address. initItemViews stores the root view, the binder fills the image and text fields, and
 * onUpdateViews reads the two keys.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SettlementShopItem implements AdapterItem<SparseArray<String>> {
    private View mItemView;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv)
    TextView tv;

    @Override
    public int getLayoutResId() {
        return R.layout.item_settlement_shopv2;
    }

    @Override
    public void initItemViews(View mItemView) {
        this.mItemView = mItemView;
    }

    @Override
    public void onUpdateViews(SparseArray<String> item, int position) {
        // SparseArray.get returns null for an absent key, which is replaced by an empty string
        // here.
        tv.setText(item.get(0) != null ? item.get(0) : "");
        // An absent key 1 likewise becomes an empty string, and the load uses the shop display
        // options rather than the showOptions used for service rows.
        ImageLoader.getInstance().displayImage(item.get(1) != null ? item.get(1) : "", new LifeImageAware(iv), DisplayImageOptionsUtils.getInstance().showShopOptions());
    }

    @Override
    public void onSetViews() {

    }
}
