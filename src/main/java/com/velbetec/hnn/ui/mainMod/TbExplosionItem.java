/*
 * Adapter row that shows two advert tiles side by side, each with an image, a price prefixed by a
 * yuan sign and a click handler. The framework supplies the layout id and then the root view
 * through initItemViews. onSetViews then sizes the tiles from the screen width, and onUpdateViews
 * fills them from an Advert array. The view fields are filled from the layout by the matching
 * ViewBinder. onSetViews and onUpdateViews both read itemViews, so initItemViews must run first.
 */
package com.velbetec.hnn.ui.mainMod;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class TbExplosionItem implements AdapterItem<Advert[]> {

    @Bind(R.id.rtl_root)
    RelativeLayout rtl_root;
    @Bind(R.id.goods_img)
    RoundedImageView goods_img;
    @Bind(R.id.goods_price)
    TextView goods_price;

    @Bind(R.id.rtl_root2)
    RelativeLayout rtl_root2;
    @Bind(R.id.goods_img2)
    RoundedImageView goods_img2;
    @Bind(R.id.goods_price2)
    TextView goods_price2;

    /**
     * Kept so that later calls can get a Context for pixel conversion and for the click listeners.
     */
    private View itemViews;


    @Override
    public int getLayoutResId() {
        return R.layout.item_tb_explosion;
    }

    @Override
    public void initItemViews(View itemViews) {
        this.itemViews = itemViews;
    }

    @Override
    public void onSetViews() {
        int screenWidth = PixelUtil.getScreenMetrics(itemViews.getContext()).x;
        // Takes 30dp of margin off the screen width. root_width is a third of what remains, and
        // each image takes a third after a further 24 px. For example, a 1080 px screen at density
        // 3 loses 90 px, leaving 990: each root is 330 px wide and each image is (990 - 24) / 3 =
        // 322 px.
        screenWidth = screenWidth - PixelUtil.dip2px(itemViews.getContext(),30f);
        int width = (screenWidth - 24)/3;

        int root_width = screenWidth / 3;

        rtl_root.getLayoutParams().width = root_width;

        // Width and height are set to the same value so each image is square.
        goods_img.getLayoutParams().width = width;
        goods_img.getLayoutParams().height = width;

        rtl_root2.getLayoutParams().width = root_width;

        goods_img2.getLayoutParams().width = width;
        goods_img2.getLayoutParams().height = width;
    }

    @Override
    public void onUpdateViews(Advert[] adverts, int position) {
        // With fewer than two adverts the method returns without touching the views, so they keep
        // whatever they showed before.
        if(adverts.length<2){
            return;
        }

        goods_price.setText("￥"+adverts[0].getPrice());

        String imageUrl = adverts[0].getImageUrl();
        // The image is set to CENTER_INSIDE when loading starts and to CENTER_CROP once the bitmap
        // arrives, so the loaded picture fills the square.
        ImageLoader.getInstance().displayImage(imageUrl, new LifeImageAware(goods_img),
                DisplayImageOptionsUtils.getInstance().showHomeOptions(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                });
        rtl_root.setOnClickListener(new JumpControllListener(itemViews.getContext(), adverts[0]));

        // The second tile is shown only when its advert has a non-empty image URL. Otherwise it is
        // made INVISIBLE, not GONE, so it keeps its space and the first tile stays the same size
        // and position.
        if(!StringUtils.isEmpty(adverts[1].getImageUrl())){
            rtl_root2.setVisibility(View.VISIBLE);
            goods_price2.setText("￥"+adverts[1].getPrice());

            String url2 = adverts[1].getImageUrl();
            ImageLoader.getInstance().displayImage(url2, new LifeImageAware(goods_img2),
                    DisplayImageOptionsUtils.getInstance().showHomeOptions(), new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        }
                    });
            rtl_root2.setOnClickListener(new JumpControllListener(itemViews.getContext(), adverts[1]));
        }else {
            rtl_root2.setVisibility(View.INVISIBLE);
        }
    }
}
