/*
 * Shows a full-width home advert image from key HomeData.HOME_EX_AD of the model and routes taps
 * to a JumpControllListener built with that advert. onSetViews fixes the height and scale type,
 * and onUpdateViews loads the image and attaches the listener.
 */
package com.velbetec.hnn.ui.mainMod;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class HomeImageItem implements AdapterItem<SparseArray<Advert>> {
    @Bind(R.id.img_item)
    ImageView img;
    View itemView;



    @Override
    public void onSetViews() {
        // Height is 120/720 (one sixth) of the screen width, e.g. 1080 px wide gives 180 px.
        img.getLayoutParams().height = PixelUtil.getScreenW() * 120 / 720;
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.img_item;
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onUpdateViews(SparseArray<Advert> model, int position) {
        // A missing advert leaves the image and any earlier click listener unchanged.
        Advert advert = model.get(HomeData.HOME_EX_AD);
        if (advert != null) {
            ImageLoader.getInstance().displayImage(advert.getImageUrl(), new LifeImageAware(img), DisplayImageOptionsUtils.getInstance().showHomeOptions(), new SimpleImageLoadingListener() {
                // While loading, CENTER_INSIDE shows the current drawable without cropping; on
                // completion CENTER_CROP fills the fixed-height box again, matching onSetViews.
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            });
            img.setOnClickListener(new JumpControllListener(img.getContext(), advert));
        }
    }
}
