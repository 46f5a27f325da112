/*
 * Binds locally stored browsed-stall records to list rows, showing logo, name, main categories and
 * address. The delete button hands the stall id to the owner's ClickLisnter, which is set once in
 * the constructor and used by every row.
 */
package com.velbetec.hnn.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.db.StallDBModel;

import java.util.List;

public class BrowseStallAdapter extends BaseQuickAdapter<StallDBModel, BaseViewHolder> {
    public BrowseStallAdapter(int layoutResId, List<StallDBModel> data, ClickLisnter lisnter) {
        super(layoutResId, data);
        this.lisnter = lisnter;
    }

    ClickLisnter lisnter;

    @Override
    protected void convert(BaseViewHolder helper, StallDBModel stallDBModel) {
        ImageView iv = helper.getView(R.id.shop_image);
        TextView tvName = helper.getView(R.id.item_shop_name);
        TextView tvLocation = helper.getView(R.id.item_location);
        TextView tvRemind = helper.getView(R.id.item_remark);
        TextView tvDel = helper.getView(R.id.delete_button);
        Glide.with(getContext()).load(stallDBModel.getLogo()).into(iv);
        tvName.setText(stallDBModel.getName());
        // getCategories is concatenated as returned after the fixed label, with no joining here,
        // unlike CollectStallAdapter.
        tvRemind.setText("主营：" + stallDBModel.getCategories());
        tvLocation.setText(stallDBModel.getAddress());
        // INVISIBLE, rather than GONE, keeps the address line's space, so rows keep the same
        // layout whether or not an address exists.
        tvLocation.setVisibility(TextUtils.isEmpty(stallDBModel.getAddress()) ? View.INVISIBLE : View.VISIBLE);
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The anonymous listener captures the current stallDBModel, so a rebound row
                // reports its new stall.
                lisnter.onDelete(stallDBModel.getStallId());
            }
        });
    }

    public interface ClickLisnter {
        void onDelete(String... ids);
    }


}
