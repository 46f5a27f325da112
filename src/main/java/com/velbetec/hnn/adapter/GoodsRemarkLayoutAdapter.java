/*
 * Shows a list of GoodsAttrsModel entries as rows of the item_goods_remark layout, one name and
 * value pair per row. The GT annotation names the layout, onCreateViewHolder wraps each inflated
 * row in a holder, and initView runs the base class first, then writes the entry's name and value
 * into the holder's two text views.
 */
package com.velbetec.hnn.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vellavio.gt.GT;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.entity.GoodsAttrsModel;

@GT.Annotations.GT_AnnotationAdapter(R.layout.item_goods_remark)
public class GoodsRemarkLayoutAdapter extends GT.Adapters.AnnotationAdapter<GoodsAttrsModel, GoodsRemarkLayoutAdapter.GoodsRemarkLayoutHolder> {
    public GoodsRemarkLayoutAdapter(Context context) {
        super(context);
    }

    @Override
    protected GoodsRemarkLayoutHolder onCreateViewHolder(View itemView) {
        return new GoodsRemarkLayoutHolder(itemView);
    }

    @Override
    protected void initView(GoodsRemarkLayoutHolder holder, View view, int position, GoodsAttrsModel o) {
        super.initView(holder, view, position, o);
        holder.tv_1.setText(o.getName());
        holder.tv_2.setText(o.getValue());
    }

    public static class GoodsRemarkLayoutHolder extends GT.Adapters.BaseAdapter.BaseHolder {
        /**
         * Field initializers run after super(itemView) returns, so both lookups search the row
         * passed to the constructor.
         */
        private TextView tv_1 = (TextView) findViewById(R.id.tv_1);
        private TextView tv_2 = (TextView) findViewById(R.id.tv_2);

        public GoodsRemarkLayoutHolder(View itemView) {
            super(itemView);
        }
    }
}
