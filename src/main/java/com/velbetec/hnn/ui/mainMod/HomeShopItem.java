/*
 * Shows one shop ad as a clickable image sized to a third of the screen width. onSetViews fixes
 * the root size once, and each onUpdateViews reads the single ad under HomeData.HOME_SHOP, loads
 * its image and sets the click handler; with no ad stored there, the previous image and handler
 * stay.
 */
package com.velbetec.hnn.ui.mainMod;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class HomeShopItem implements AdapterItem<SparseArray<Advert>> {
    @Bind(R.id.img_item)
    ImageView img;
    @Bind(R.id.ll_root)
    LinearLayout ll_root;
    View itemView;

    @Override
    public int getLayoutResId() {
        return R.layout.img_item;
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onSetViews() {
        // Width is a third of getScreenMetrics().x and height is width*400/300, so x = 1080 gives
        // 360 by 480 pixels.
        int width = PixelUtil.getScreenMetrics(itemView.getContext().getApplicationContext()).x / 3;
        int height = width * 400/300;
        ViewGroup.LayoutParams params = ll_root.getLayoutParams();
        params.width = width;
        params.height = height;
        ll_root.setLayoutParams(params);//指定图片和大小比例以及大小
    }

    @Override
    public void onUpdateViews(SparseArray<Advert> model, int position) {
        Advert advert = model.get(HomeData.HOME_SHOP);//以int值作为id值来指定advert
        if(advert == null) return;
        // The image goes through LifeImageAware around img; the placeholder is shown with
        // CENTER_INSIDE and the loaded bitmap with CENTER_CROP.
        ImageLoader.getInstance().displayImage(advert.getImageUrl(), new LifeImageAware(img), DisplayImageOptionsUtils.getInstance().showHomeOptions(), new SimpleImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        });
        // The listener is replaced on each update that finds an ad, so a click carries the ad from
        // the last such update.
        img.setOnClickListener(new JumpControllListener(itemView.getContext(), advert));
    }
}
