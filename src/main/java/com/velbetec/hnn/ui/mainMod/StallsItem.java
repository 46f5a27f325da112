/*
 * Shows a stall as a floor-name label with a VIP badge whose image and text colour depend on the
 * stall's VIP grade, and opens the shop detail screen on tap. initItemViews records the root view
 * and the badge's layout drawable before any update. Every onUpdateViews call sets both the badge
 * and the text colour, so no earlier grade's look remains.
 */
package com.velbetec.hnn.ui.mainMod;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;

public class StallsItem implements AdapterItem<StallsBean> {

    @Bind(R.id.stall_name)
    TextView stallNameTv;
    @Bind(R.id.vip_iv)
    ImageView vipIv;

    View mView;
    /**
     * The badge image the layout starts with; it is restored for stalls outside grades 1 to 3.
     */
    Drawable mDefaultVipDrawable;

    @Override
    public void initItemViews(final View view) {
        mView = view ;
        // vipIv must already be bound when this runs, otherwise getDrawable is called on null.
        mDefaultVipDrawable = vipIv.getDrawable();

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(final StallsBean stallsBean, int i) {
        // The label shows the floor name, not the stall name used by the other item types.
        stallNameTv.setText(stallsBean.getFloorName());


        // Grades 1, 2 and 3 always show their own badge and colour. Any other grade, 0 included,
        // falls back to the default badge with black text, and the badge is shown only when isVip
        // is true.
        switch (stallsBean.getVipGrade()) {
            // 白银
            case 1:
                vipIv.setVisibility(View.VISIBLE);
                vipIv.setImageDrawable(AppConfig.get_resource().getDrawable(R.drawable.ic_shop_vip_by));
                stallNameTv.setTextColor(AppConfig.get_resource().getColor(R.color.silverTextColor));
                break;
            // 黄金
            case 2:
                vipIv.setVisibility(View.VISIBLE);
                vipIv.setImageDrawable(AppConfig.get_resource().getDrawable(R.drawable.ic_shop_vip_hj));
                stallNameTv.setTextColor(AppConfig.get_resource().getColor(R.color.goldTextColor));
                break;

            // 铂金
            case 3:
                vipIv.setVisibility(View.VISIBLE);
                vipIv.setImageDrawable(AppConfig.get_resource().getDrawable(R.drawable.ic_shop_vip_js));
                stallNameTv.setTextColor(AppConfig.get_resource().getColor(R.color.platinumTextColor));
                break;
            // 普通
            default:
                vipIv.setImageDrawable(mDefaultVipDrawable);
                vipIv.setVisibility( stallsBean.isVip() ? View.VISIBLE : View.GONE);
                stallNameTv.setTextColor(AppConfig.get_resource().getColor(R.color.text_black));
                break;
        }

        // A new listener replaces the previous one on each update. It captures this stallsBean and
        // passes it to ShopDetailActivity as the Serializable extra "stall".
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent intent = new Intent(mView.getContext(), ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("stall", stallsBean);
                intent.putExtras(bundle);
                mView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_stall;
    }
}
