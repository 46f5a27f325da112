/*
 * Fills one row of a favorite-stalls list from a StallsBean: name, category, address, the iv mark
 * shown for VIP stalls, up to four service labels, the logo, a rank badge and a selection
 * checkbox. Tapping the row opens ShopDetailActivity with the whole bean as the "stall" extra.
 * Tapping the checkbox flips the bean's selection and posts the bean on the bus.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StallsFavoriteItem implements AdapterItem<StallsBean> {

    @Bind(R.id.stalls_logo)        ImageView  logo;
    @Bind(R.id.stalls_title)        TextView  stalls_title;
    @Bind(R.id.stalls_business)     TextView  stalls_business;
    @Bind(R.id.tv_01)               TextView  service_replace;
    @Bind(R.id.tv_03)               TextView  service_back;
    @Bind(R.id.tv_04)               TextView  service_change;
    @Bind(R.id.tv_02)               TextView  service_entity;
    @Bind(R.id.tv_address)          TextView  tvAddress;
    @Bind(R.id.iv)                 ImageView iv;
    @Bind(R.id.tv_rank)             TextView tvRank;
    @Bind(R.id.iv_rank)             ImageView ivRank;
    @Bind(R.id.cb)         CheckBox cb;


    /**
     * Static, so one value applies to every row and decides whether the checkbox is shown at all.
     * It is read on each bind, so a change appears only after the list redraws.
     */
    public static boolean isEditMode = false;

    private View itemView;

    @Override
    public void initItemViews(View view) {
        itemView = view;
    }

    @Override
    public void onUpdateViews(StallsBean model, int position) {
        iv.setVisibility(model.isVip() ? View.VISIBLE : View.GONE);
        stalls_title.setText(model.getName());
        // A null category shows as empty text; any other category has its surrounding whitespace
        // trimmed.
        stalls_business.setText(model.getCategory() == null ? "" : model.getCategory().trim());
        tvAddress.setText(model.getAddress());
        // Each service label is set both ways, so no label keeps the visibility left by an earlier
        // bind of this view.
        if (model.getService2()) service_back.setVisibility(View.VISIBLE);
        else service_back.setVisibility(View.GONE);
        if (model.getService4()) service_change.setVisibility(View.VISIBLE);
        else service_change.setVisibility(View.GONE);
        if (model.getService1()) service_replace.setVisibility(View.VISIBLE);
        else service_replace.setVisibility(View.GONE);
        if (model.getService3()) service_entity.setVisibility(View.VISIBLE);
        else service_entity.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(model.getLogoUrl(), new LifeImageAware(logo), DisplayImageOptionsUtils.getInstance().showShopOptions());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(itemView.getContext(), ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                // The bean itself goes to the detail page as a Serializable extra, so StallsBean
                // has to stay serializable.
                bundle.putSerializable("stall", model);
                intent.putExtras(bundle);
                itemView.getContext().startActivity(intent);
            }
        });


        cb.setVisibility(isEditMode? View.VISIBLE : View.GONE);
        // Outside edit mode the box is forced unchecked, because isEditMode is false there; inside
        // edit mode it mirrors isSelecct.
        cb.setChecked(isEditMode ? model.isSelecct() : isEditMode);
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is changed before it is posted, so bus listeners receive the updated
                // selection.
                model.setSelecct(!model.isSelecct());
                BusProvider.getInstance().post(model);
            }
        });

        // Both rank views are hidden first, so only the branch below turns one on. A value of 0
        // shows nothing, 1 to 3 show a badge image, and any other value, such as 7 or a negative
        // number, shows as text.
        tvRank.setVisibility(View.GONE);
        ivRank.setVisibility(View.GONE);

        switch (model.getRankSort()){
            case 0:
                /*
                 * 无排名，不显示
                 **/
                break;

            case 1:
                /*
                 * 显示第一
                 **/
                ivRank.setVisibility(View.VISIBLE);
                ivRank.setImageResource(R.drawable.ic_rank_1);
                break;

            case 2:
                /*
                 * 显示第二
                 **/
                ivRank.setVisibility(View.VISIBLE);
                ivRank.setImageResource(R.drawable.ic_rank_2);
                break;

            case 3:
                /*
                 * 显示第三
                 **/
                ivRank.setVisibility(View.VISIBLE);
                ivRank.setImageResource(R.drawable.ic_rank_3);
                break;

            default:
                /*
                 * 显示数字
                 **/
                tvRank.setVisibility(View.VISIBLE);
                tvRank.setText(String.valueOf(model.getRankSort()));
                break;
        }


    }

    @Override
    public void onSetViews() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.lv_stalls_favorite_item;
    }
}
