/*
 * Shows one service entry as a list row with an image, a name, a unit price, a total price and a
 * check box, and sends check changes out over the shared event bus. The host adapter inflates the
 * layout from getLayoutResId, the companion binder fills the annotated fields, and onUpdateViews
 * then runs for each position. initItemViews and onSetViews do nothing here.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.team.ServiceSon;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 服务子项
 */
public class ServiceSonItem implements AdapterItem<ServiceSon> {
    @Bind(R.id.cb)
    CheckBox cb;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;

    @Override
    public int getLayoutResId() {
        return R.layout.item_service_son;
    }

    @Override
    public void initItemViews(View mItemView) {

    }

    @Override
    public void onUpdateViews(final ServiceSon item, int position) {
        ImageLoader.getInstance().displayImage(item.getPicUrl(), new LifeImageAware(ivImage), DisplayImageOptionsUtils.getInstance().showOptions());
        tvName.setText(item.getFuwuName());
        // Price and unit are joined with no separator, so a price of 12 and a unit of "/h" show as
        // "12/h".
        tvPrice.setText(String.format("%s%s", item.getPrice(), item.getUnit()));
        tvTotalPrice.setText(String.format("总价：￥%s", item.getTotalPrice()));
        // The box is set from the model on every update, so a reused row does not keep the
        // previous item's checked state.
        cb.setChecked(item.isChecked());
        // The listener is replaced on each update and runs after the click has already toggled the
        // box, so it copies the new state into the model and posts that same ServiceSon instance
        // for subscribers.
        cb.setOnClickListener(v -> {
            item.setChecked(cb.isChecked());
            BusProvider.getInstance().post(item);
        });
    }

    @Override
    public void onSetViews() {

    }
}
