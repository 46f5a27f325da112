package com.velbetec.hnn.ui.suFaMod;

import android.util.SparseArray;
import android.view.View;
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
        tvTitle = (TextView) itemView;
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(SparseArray<SFAdvertiseBean> model, int position) {
        SFAdvertiseBean bean = model.get(SuFaData.ITEM_HEADER);
        tvTitle.setText(bean != null && bean.getPosition() != null ? bean.getPosition() : "");
    }
}
