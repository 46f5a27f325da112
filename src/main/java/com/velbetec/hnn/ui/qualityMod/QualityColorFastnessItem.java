/*
 * Adapter row for one colour-fastness option. initItemViews keeps the row view, and onUpdateViews
 * writes the bean's name into it. onUpdateViews also sets the row's click handler, so a tap passes
 * that bean's name and fastnessId to the listener set on the item.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.quality.QualityMainBean;
import com.velbetec.hnn.R;

/**
 * 色牢度选项,一行一个名称,点击后把名称和 id 交给监听方
 */
public class QualityColorFastnessItem implements AdapterItem<QualityMainBean.colorFastnessBean> {

    private View mView;
    private OnColorFastnessClickListener listener;

    @Bind(R.id.tv_shipping_name)
    TextView tvName;

    public interface OnColorFastnessClickListener {
        void onEditClick(String colorName, int colorId);
    }

    public void setOnselectColorClickListener(OnColorFastnessClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_quality_express;
    }

    @Override
    public void initItemViews(View view) {
        mView = view;
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(QualityMainBean.colorFastnessBean bean, int position) {
        tvName.setText(bean.name);
        // The handler is set again on every update, so a recycled row reports the bean it shows
        // now, not the one it first held.
        mView.setOnClickListener(v -> {
            // If no listener has been set, a tap does nothing.
            if (listener != null) {
                listener.onEditClick(bean.name, bean.fastnessId);
            }
        });
    }
}
