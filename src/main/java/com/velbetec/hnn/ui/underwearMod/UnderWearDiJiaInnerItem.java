/*
 * Shows one goods tile with a square image and a price, and opens GoodsDetailActivity for that
 * goods when the image is tapped. initItemViews stores the root view and sizes the image.
 * onUpdateViews then loads the data and sets the listener.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.underwear.UWAdvert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class UnderWearDiJiaInnerItem implements AdapterItem<UWAdvert> {

    @Bind(R.id.goods_img)
    ImageView goodsImageView;

    @Bind(R.id.goods_price)
    TextView goodsPrice;
    private View mView;

    /**
     * Keeps nothing from the context; the view and its Context come from initItemViews.
     */
    public UnderWearDiJiaInnerItem(Context context) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_underwear_dijia;
    }

    @Override
    public void initItemViews(View mView) {
        this.mView=mView;
        ViewGroup.LayoutParams params = goodsImageView.getLayoutParams();
        // Three tiles share the screen width less 60 dp, and integer division rounds the size
        // down. If getScreenW gives 1080 and dip2px gives 180, each image is 300 by 300.
        int width = (PixelUtil.getScreenW() - PixelUtil.dip2px(mView.getContext(), 60)) / 3;
        params.height = width;
        params.width = width;
    }

    @Override
    public void onUpdateViews(final UWAdvert item, int pos) {

        ImageLoader.getInstance().displayImage(item.getImageUrl(), new LifeImageAware(goodsImageView), DisplayImageOptionsUtils.getInstance().showCirclePic());
        // The underwear_dijia_corner drawable is set as the image's background on every bind.
        goodsImageView.setBackgroundResource(R.drawable.underwear_dijia_corner);
        goodsPrice.setText("￥" + item.getPrice());
        goodsImageView.setOnClickListener(view -> {
            // The tap needs the id from the captured advert and the Context of the stored root
            // view.
            Integer typeId = Integer.valueOf(item.getItemId());
            if (typeId != null) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mView.getContext(), GoodsDetailActivity.class);
                bundle.putInt("id", typeId);
                intent.putExtras(bundle);
                mView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onSetViews() {
    }
}
