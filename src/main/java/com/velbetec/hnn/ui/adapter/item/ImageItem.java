/*
 * Shows one image URL in a square ImageView whose side is the screen width divided by span. The
 * size is set once in initItemViews, and each onUpdateViews loads the URL through ImageLoader with
 * the home display options. While an image loads, a loading drawable is shown centred.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImageItem implements AdapterItem<String> {
  /**
   * Number of images meant to fit across the screen; it defaults to 1 and the constructor replaces
   * it.
   */
  private float span = 1;
  public ImageItem(float span){
    this.span=span;
  }

  private ImageView imageView;

  @Override
  public void initItemViews(View view) {
    imageView = (ImageView) view.findViewById(R.id.imageview);
    // Float division, then truncation; for example, a 1080 px screen with span 3 gives 360, so the
    // image is 360 × 360 px.
    int w= (int) (PixelUtil.getScreenW()/span);
    imageView.getLayoutParams().width=w;
    imageView.getLayoutParams().height=w;
  }

  @Override
  public void onSetViews() {

  }

  @Override
  public void onUpdateViews(String model, int position) {
    // A null or empty URL starts no load, so the ImageView is left with whatever it showed before.
    if (model != null&&!model.equals("")) {
      ImageLoader.getInstance().displayImage(model, new LifeImageAware(imageView), DisplayImageOptionsUtils.getInstance().showHomeOptions(), new SimpleImageLoadingListener() {
        // Shows the loading drawable, centred without scaling, until the real image arrives.
        @Override
        public void onLoadingStarted(String imageUri, View view) {
          ((ImageView) view).setImageResource(R.drawable.loading);
          ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        // The loader shows the bitmap; this callback only keeps the scale type at CENTER_INSIDE.
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
          ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
      });
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.miniimg_item;
  }
}
