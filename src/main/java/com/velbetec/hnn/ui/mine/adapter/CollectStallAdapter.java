/*
 * Binds favourite-stall entries to rows from their nested related stall. Category names are joined
 * into one main-business line, and the address is hidden when it is empty. Delete hands the
 * favourite id to the owner's ClickLisnter.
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
import com.velbetec.hnn.httpold.entity.CollectStallEntity;

import java.util.List;

public class CollectStallAdapter extends BaseQuickAdapter<CollectStallEntity, BaseViewHolder> {
    public CollectStallAdapter(List<CollectStallEntity> data, ClickLisnter lisnter) {
        super(R.layout.item_collect_stall_list, data);
        this.lisnter = lisnter;
    }

    ClickLisnter lisnter;

    @Override
    protected void convert(BaseViewHolder helper, CollectStallEntity item) {
        ImageView iv = helper.getView(R.id.shop_image);
        TextView tvName = helper.getView(R.id.item_shop_name);
        TextView tvLocation = helper.getView(R.id.item_location);
        TextView tvRemind = helper.getView(R.id.item_remark);
        TextView tvDel = helper.getView(R.id.delete_button);
        Glide.with(getContext()).load(item.getRelated().getLogo()).error(R.mipmap.ic_default_normal).into(iv);
        tvName.setText(item.getRelated().getName());
        StringBuilder stringBuffer = new StringBuilder();
        if(item.getRelated().getCategories()!=null){
            for (int i = 0; i < item.getRelated().getCategories().size(); i++) {
                // The separator "、" is added only when the builder already holds text. For
                // example, names A, B, C give "A、B、C". A null list skips the loop and leaves the
                // label with nothing after it.
                stringBuffer.append(stringBuffer.length() > 0 ? "、" + item.getRelated().getCategories().get(i).getName() : item.getRelated().getCategories().get(i).getName());
            }
        }

        tvRemind.setText("主营：" + stringBuffer);
        tvLocation.setText(item.getRelated().getAddress());
        // INVISIBLE keeps the row height steady when there is no address.
        tvLocation.setVisibility(TextUtils.isEmpty(item.getRelated().getAddress()) ? View.INVISIBLE : View.VISIBLE);
        // The favourite id is passed, not the stall id, unlike BrowseStallAdapter.
        tvDel.setOnClickListener(view -> lisnter.onDelete(item.getFavId()));
    }

    public interface ClickLisnter {
        void onDelete(String... ids);
    }
}
