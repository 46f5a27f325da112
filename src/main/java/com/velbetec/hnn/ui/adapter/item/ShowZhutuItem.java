/*
 * Shows one square image tile in a grid and posts the image URL on the bus when the tile is
 * tapped. initItemViews sizes the tile once, from the screen width and span. onUpdateViews loads
 * the image through Universal Image Loader, showing a loading drawable while the image is fetched.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.pinduoduoMod.TempItemImageBean;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ShowZhutuItem implements AdapterItem<TempItemImageBean> {

    private float span = 1;
    public ShowZhutuItem(float span) {
        this.span = span;
    }

    private ImageView imageView;

    @Override
    public void initItemViews(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.imageview);
        // Three 10dp gaps are subtracted from the screen width and the rest is divided by span.
        // For example, if 10dp converts to 30px, a 1080px-wide screen leaves 1080 - 90 = 990px, so
        // a span of 3 gives 330px tiles.
        int size = (int) ((PixelUtil.getScreenW() - PixelUtil.dip2px(itemView.getContext(), 10) * 3) / span);
        imageView.getLayoutParams().width = size;
        imageView.getLayoutParams().height = size;
    }

    @Override
    public void onUpdateViews(TempItemImageBean model, int position) {
        if (model != null && !model.equals("")) {
            ImageLoader.getInstance().displayImage(model.getUrl(), new LifeImageAware(imageView), DisplayImageOptionsUtils.getInstance().showHomeOptions(), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    ((ImageView) view).setImageResource(R.drawable.loading);
                    ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            });
            // The listener is set only for a non-null model and posts the bare URL string, not the
            // bean.
            imageView.setOnClickListener(view -> {
                BusProvider.getInstance().post(model.getUrl());
            });
        }

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.miniimg_item;
    }
}
