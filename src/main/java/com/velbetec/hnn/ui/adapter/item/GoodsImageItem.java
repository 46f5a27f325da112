/*
 * Shows one Advert as a rounded picture with a yuan price, loads the image asynchronously and
 * hands taps on the picture to JumpControllListener. Its views are found directly by id in
 * initItemViews, which must run before onUpdateViews.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.mainMod.JumpControllListener;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class GoodsImageItem implements AdapterItem<Advert>{
    private RoundedImageView imageView;
    private TextView price;
    private View itemViews;
    @Override
    public int getLayoutResId() {
        return R.layout.sp_goods_item;
    }

    @Override
    public void initItemViews(View view) {
        this.itemViews=view;
        // The row is at least 70% of the screen width tall, so a 1080 px wide screen gives 756 px.
        // The cast drops any fraction.
        this.itemViews.setMinimumHeight((int) (PixelUtil.getScreenW()*0.7));
        // The goods_img view must be a RoundedImageView for this cast to work.
        imageView=(RoundedImageView) view.findViewById(R.id.goods_img);
        price = (TextView) view.findViewById(R.id.goods_price);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(final Advert model, int position) {
        // A null advert sets nothing, so the row keeps whatever the previous bind left.
        if (model!=null&&!model.equals("")){
            // A price of 25 shows as ￥25.
            price.setText("￥"+model.getPrice());
            ImageLoader.getInstance().displayImage(model.getImageUrl(), new LifeImageAware(imageView), DisplayImageOptionsUtils.getInstance().showHomeOptions(), new SimpleImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // The loading drawable shows until the real image arrives, and both callbacks
                    // crop the image to fill.
                    ImageView iv = (ImageView) view;
                    iv.setImageResource(R.drawable.loading);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    ImageView iv = (ImageView) view;
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            });
            // Tap handling rests with JumpControllListener, built from this row's context and
            // advert.
            imageView.setOnClickListener(new JumpControllListener(itemViews.getContext(), model));
        }
    }
}
