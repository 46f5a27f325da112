/*
 * Shows a single daily-surprise advert image in a list row and makes it clickable. initItemViews
 * sizes the image from the screen width when the row's view is set up. onUpdateViews takes the
 * advert stored under Home_SURPRISE_EVERYDAY, loads its picture through the image loader, and
 * attaches a JumpControllListener that decides where a tap goes. The img field must already have
 * been filled by the view binder when initItemViews runs.
 */
package com.velbetec.hnn.ui.mainMod;

import android.graphics.Bitmap;
import android.graphics.Point;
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

/**
 * 惊喜推荐 item
 */
class HomeSurpriseDayItem implements AdapterItem<SparseArray<Advert>> {

    @Bind(R.id.img_item) ImageView img;

    View itemView;

    @Override
    public int getLayoutResId() {
        return R.layout.img_item;
    }

    @Override
    public void initItemViews(View itemView) {
        Point point = PixelUtil.getScreenMetrics(itemView.getContext().getApplicationContext());
        // The width is a quarter of the screen minus 6 px, and the height keeps a 3:4 ratio. On a
        // 1080 px wide screen that gives 264 by 352 px (264*400/300).
        int maxWidth = point.x / 4 - 6;
        img.getLayoutParams().width=maxWidth;
        img.getLayoutParams().height=maxWidth*400/300;
    }

    @Override
    public void onUpdateViews(SparseArray<Advert> model, int position) {

        // The position argument is not used, so every row reads the same key. The entry must be
        // present, because getImageUrl is called on it directly.
        Advert imgBean = model.get(HomeData.Home_SURPRISE_EVERYDAY);

        // While the image loads, the placeholder is centred without scaling. Once the bitmap
        // arrives, it is cropped to fill the fixed box.
        ImageLoader.getInstance().displayImage(imgBean.getImageUrl(), new LifeImageAware(img),
                DisplayImageOptionsUtils.getInstance().showHomeOptions(), new SimpleImageLoadingListener(){
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        super.onLoadingStarted(imageUri,view);
                        ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri,view,loadedImage);
                        ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                });

        img.setOnClickListener(new JumpControllListener(img.getContext(), imgBean));
    }

    @Override
    public void onSetViews() {

    }
}
