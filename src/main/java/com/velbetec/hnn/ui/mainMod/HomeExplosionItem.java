/*
 * Shows one hot-goods cell, a square image with a price, from the single Advert stored under
 * HomeData.HOME_EXLPOSION. HomeData.addHotGoods adds one such entry per advert. initItemViews
 * keeps the root view, and onSetViews sizes the cell and image from the screen width.
 * onUpdateViews sets the price, loads the image, and makes the whole cell open the advert through
 * JumpControllListener.
 */
package com.velbetec.hnn.ui.mainMod;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

 class HomeExplosionItem implements AdapterItem<SparseArray<Advert>> {
    private View itemViews;
    @Bind(R.id.rtl_root)
    RelativeLayout rtl_root;
    @Bind(R.id.goods_img)
    RoundedImageView goods_img;
    @Bind(R.id.goods_price)
    TextView goods_price;

    @Override
    public int getLayoutResId() {
        return R.layout.home_explosion_item;
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemViews = itemView;
    }

    @Override
    public void onSetViews() {
        // The cell is a third of the screen width. The image is square, with side (width - 24) /
        // 3. For example, 1080 px gives a 360-px cell and a (1080-24)/3 = 352-px image.
        int width = PixelUtil.getScreenMetrics(itemViews.getContext()).x;
        int img_w = (width-24)/3 ;

        int rtl_w = (width) /3;
        rtl_root.getLayoutParams().width = rtl_w;
        goods_img.getLayoutParams().width = img_w;
        goods_img.getLayoutParams().height =img_w;
    }

    @Override
    public void onUpdateViews(SparseArray<Advert> model,int position) {
        // Any other key binds nothing and leaves the previous content.
        Advert data = model.get(HomeData.HOME_EXLPOSION);
        if (data == null) return;
        // Puts the currency sign in front of getPrice as returned, with no number formatting.
        goods_price.setText( "￥"+data.getPrice());
        String imageUrl = data.getImageUrl();
        ImageLoader.getInstance().displayImage(imageUrl, new LifeImageAware(goods_img)
                ,DisplayImageOptionsUtils.getInstance().showHomeOptions(),
                new SimpleImageLoadingListener(){
                    // The placeholder is fitted inside the square while loading. Once the bitmap
                    // arrives, the scale type switches to center-crop so the image fills the
                    // square.
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                });
        itemViews.setOnClickListener(new JumpControllListener(itemViews.getContext(),data));
    }

    /**
     * Returns nowH*w/h, a width that keeps the w:h ratio at height nowH. For example, w=300,
     * h=400, nowH=360 gives 270. h must be nonzero.
     */
    private int getwfix(int w, int h, int nowH) {
        return nowH * w / h;

    }
}
