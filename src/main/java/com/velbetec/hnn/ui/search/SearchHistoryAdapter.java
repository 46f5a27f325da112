package com.velbetec.hnn.ui.search;

import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.shop.GoodsSeachListActivity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * Shows saved terms. A tap opens the goods result list with the same "seachKey" extra the goods
 * page uses (the stall page opens its own results instead); the term is not saved again.
 */
public class SearchHistoryAdapter extends BaseRecyclerAdapter<String> {

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, String item) {
        holder.text(R.id.tv_name, String.format("%s", item))
                .itemView.setOnClickListener(v -> gotoGoodsList(item));
    }

    protected void gotoGoodsList(String seachKey) {
        ActivityUtils.startActivity(GoodsSeachListActivity.class, "seachKey", seachKey);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.layout_history_item;
    }

}
