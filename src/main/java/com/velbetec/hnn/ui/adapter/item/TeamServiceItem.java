/*
 * Fills an agency team service row from a ServiceSon: picture, two names, a price with its unit,
 * and one of two refund labels. The view fields are set by the companion binder, so binding must
 * come before onUpdateViews; the other lifecycle methods do nothing.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.team.ServiceSon;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class TeamServiceItem implements AdapterItem<ServiceSon> {
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_service_name)
    TextView tvServiceName;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_angency_support_refund)
    TextView tvAngencySupportRefund;
    @Bind(R.id.tv_angency_nonsupport_refund)
    TextView tvAngencyNonsupportRefund;


    @Override
    public void initItemViews(View itemView) {

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(ServiceSon model, int position) {
        ImageLoader.getInstance().displayImage(model.getPicUrl(), new LifeImageAware(ivImage), DisplayImageOptionsUtils.getInstance().showOptions());
        tvServiceName.setText(model.getServiceName());
        tvName.setText(model.getFuwuName());
        // Price and unit are joined with no separator, e.g. price 99 and unit "/h" give "99/h"; a
        // null value prints as "null".
        tvPrice.setText(String.format("%s%s", model.getPrice(), model.getUnit()));
        // Exactly one refund label is visible, and both are set on every update so a recycled row
        // never keeps the previous state.
        if (model.isRefund()) {
            tvAngencySupportRefund.setVisibility(View.VISIBLE);
            tvAngencyNonsupportRefund.setVisibility(View.GONE);
        } else {
            tvAngencySupportRefund.setVisibility(View.GONE);
            tvAngencyNonsupportRefund.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_agency_team_service;
    }
}
