/*
 * Fills one grid cell with a product's picture, title and price, and opens the product page on
 * tap. onSetViews fixes the picture height at half the screen width. onUpdateViews then loads the
 * image and, once it arrives, widens the view to match the bitmap's shape at that height. The
 * bound view fields and itemView must be set before onSetViews or onUpdateViews run, since both
 * use them directly.
 */
package com.velbetec.hnn.ui.mainMod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.CorrelationGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class AllGoodsItem implements AdapterItem<CorrelationGoods> {

    @Bind(R.id.goods_img)
    ImageView ivGoodsPic;
    @Bind(R.id.goods_name)
    TextView tvTitle;
    @Bind(R.id.goods_price)
    TextView tvPrice;
    /**
     * Root view of the cell, kept so onUpdateViews can attach the click handler and reach a
     * Context.
     */
    View itemView;
    @Override
    public void initItemViews(View itemView) {
        this.itemView=itemView;
    }

    @Override
    public void onSetViews() {
            ViewGroup.LayoutParams layoutParams = ivGoodsPic.getLayoutParams();
            // The height is half the screen width, so on a 1080-pixel-wide screen the picture is
            // 540 pixels tall.
            layoutParams.height = PixelUtil.getScreenW()/2;
            ivGoodsPic.setLayoutParams(layoutParams);

    }

    @Override
    public void onUpdateViews(final CorrelationGoods model, int position) {
        tvTitle.setText(model.getTitle());
        // A null or empty URL skips loading and leaves the ImageView as it was.
        if(model.getImageUrl()!=null&&!model.getImageUrl().equals("")){
            ImageLoader.getInstance().displayImage(model.getImageUrl(), new LifeImageAware(ivGoodsPic), DisplayImageOptionsUtils.getInstance().initOptions(), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    // The height set in onSetViews stays and only the width follows the bitmap, so
                    // a 400 by 800 bitmap at height 540 gets width 270.
                    ImageView imageview= (ImageView) view;
                    ViewGroup.LayoutParams layoutParams = imageview.getLayoutParams();
                    layoutParams.width=getwfix(loadedImage.getWidth(),loadedImage.getHeight(),layoutParams.height);
                    imageview.setLayoutParams(layoutParams);
                    imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageview.setImageBitmap(loadedImage);
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    super.onLoadingStarted(imageUri, view);
                    ImageView imageview= (ImageView) view;
                    // While loading, the placeholder is centred without cropping;
                    // onLoadingComplete switches to CENTER_CROP for the real bitmap.
                    imageview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            });
        }

        tvPrice.setText(BasicTools.getPrice(model.getPrice()));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Context is read at tap time and is later cast to Activity for the slide-in
                // transition, so the cell must sit in an Activity.
                Context context = itemView.getContext();
                Intent intent=new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("id",model.getItemId());
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
            }
        });
    }
    //算出宽
    private int getwfix(int w, int h, int nowH) {

        // Integer math truncates. For example, getwfix(800, 600, 540) = 540*800/600 = 720. h
        // must be nonzero.
        return (nowH*w)/h;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.goods_item;
    }
}
