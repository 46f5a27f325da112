/*
 * Binds each site entry to an item_site row with image, name, main business and hot market. It
 * styles the row as the current site or another site by comparing the id stored in UserHelper with
 * the entry's id. A tap on the row saves that entry's id, markers, ename and VIP flag into
 * UserHelper, then hands the entry's values to the DialogInterface supplied at construction.
 */
package com.velbetec.hnn.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.entity.HomeSiteEntity;
import com.velbetec.hnn.utils.helper.UserHelper;

import java.util.List;

public class HomeSiteAdapter extends BaseQuickAdapter<HomeSiteEntity, BaseViewHolder> {
    /**
     * Callback from the constructor. The click handler calls it without a null check, so it must
     * not be null.
     */
    DialogInterface dialogInterface;

    public HomeSiteAdapter(List<HomeSiteEntity> data, DialogInterface dialogInterface) {
        super(R.layout.item_site, data);
        this.dialogInterface = dialogInterface;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final HomeSiteEntity item) {
        ImageView site_image = (ImageView) holder.getView(R.id.site_image);
        View cl_bg = holder.getView(R.id.cl_bg);
        TextView item_site_name = (TextView) holder.getView(R.id.item_site_name);
        TextView item_type = (TextView) holder.getView(R.id.item_type);
        TextView item_remark = (TextView) holder.getView(R.id.item_remark);
        TextView join_site_button = (TextView) holder.getView(R.id.join_site_button);
        TextView join_site_button2 = (TextView) holder.getView(R.id.join_site_button2);
        Glide.with(getContext()).load(item.getPicture()).into(site_image);

        item_site_name.setText(item.getName());
        item_type.setText("主营："+item.getMainBusiness());
        item_remark.setText("热门市场："+item.getHotMarket());
        //判断当前站点ID和item的ID是否相同
        if (UserHelper.getDomainId().equals(item.getId())) {
            join_site_button.setBackground(getContext().getDrawable(R.drawable.shape_blue_corner));
            cl_bg.setBackground(getContext().getDrawable(R.drawable.shape_corner_milky_white));
            join_site_button.setText("当前站点");
            // For the current site the first button is INVISIBLE and still keeps its space, while
            // the second is shown. For other sites the second button is GONE.
            join_site_button.setVisibility(View.INVISIBLE);
            join_site_button2.setVisibility(View.VISIBLE);
        } else {
            join_site_button.setBackground(getContext().getDrawable(R.drawable.shape_red_corner2));
            cl_bg.setBackground(getContext().getDrawable(R.drawable.shape_corner_milky_white2));
            join_site_button.setText("进入站点>");
            join_site_button.setVisibility(View.VISIBLE);
            join_site_button2.setVisibility(View.GONE);
        }



        //保存所选站点并通知回调
        cl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Runs for any row, including the current site, and every value is stored
                    // before the callback is called.
                    UserHelper.putStringValue("domainId", item.getId());
                    UserHelper.putStringValue("domainIdMarker",item.getMarkersApp());
                    UserHelper.putStringValue("domainName",item.getEname());
                    // The VIP flag is turned into text once for storage and again for the
                    // callback, giving the same string in both places.
                    UserHelper.putStringValue("isVipDomian",String.valueOf(item.getIsVipDomian()));
                    dialogInterface.onClickButton(item.getName(),item.getMarkersApp(),item.getEname(),String.valueOf(item.getIsVipDomian()));

            }
        });

    }

    /**
     * The arguments arrive in this order: name, markersApp, ename and the VIP flag as text. Note
     * that it is the name that is passed here, while ename is what is stored as domainName.
     */
    public interface DialogInterface {
        void onClickButton(String ...s);
    }
}
