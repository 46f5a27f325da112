/*
 * Title row for one module in a list whose items are sparse arrays of ad beans; the title comes
 * from the bean stored under the SuFaData.ITEM_HEADER key. initItemViews either uses the inflated
 * view itself as the title or builds a centred TextView and adds it to the inflated container.
 * onUpdateViews fills the title on every bind.
 */
package com.velbetec.hnn.ui.suFaMod;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.sufa.SFAdvertiseBean;
import com.velbetec.hnn.R;

/**
 * 微商代发首页一个模块的标题行(SuFaData 在有标题的模块前加入)
 */
public class SuFaHeaderItem implements AdapterItem<SparseArray<SFAdvertiseBean>> {

    private TextView tvTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.item_sufa_header;
    }

    @Override
    public void initItemViews(View itemView) {
        if (itemView instanceof TextView) {
            tvTitle = (TextView) itemView;
        } else {
            // 布局只是一个容器时,在里面放标题
            tvTitle = new TextView(itemView.getContext());
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setTextSize(16);
            tvTitle.setTextColor(Color.parseColor("#333333"));
            // Converts 10 dp to pixels; for example, a density of 3.0 gives 30 px above and below
            // the title.
            int padding = (int) (10 * itemView.getResources().getDisplayMetrics().density);
            tvTitle.setPadding(0, padding, 0, padding);
            ((ViewGroup) itemView).addView(tvTitle, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(SparseArray<SFAdvertiseBean> model, int position) {
        SFAdvertiseBean bean = model.get(SuFaData.ITEM_HEADER);
        // A missing entry or a null title clears the text, so a recycled row never keeps an old
        // title.
        tvTitle.setText(bean != null && bean.getTitle() != null ? bean.getTitle() : "");
    }
}
