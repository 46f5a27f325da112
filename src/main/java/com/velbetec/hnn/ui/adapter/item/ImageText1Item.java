/*
 * Shows one advert as a fixed-size image with its title and a formatted price underneath.
 * initItemViews stores the row view and sets crop scaling. onSetViews sizes the image from the
 * screen width. onUpdateViews loads the image URL, sets the title and price text, and makes a tap
 * on the image go through JumpControllListener for this advert.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.mainMod.JumpControllListener;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public  class ImageText1Item implements AdapterItem<Advert> {
  @Bind(R.id.img_item)
  ImageView img;
  @Bind(R.id.tv_name)
  TextView tvName;
  @Bind(R.id.tv_count)
  TextView tvCount;
  /**
   * The row view from initItemViews; onUpdateViews uses its Context for the click listener.
   */
  private View mView;


  public ImageText1Item() {
  }

  @Override
  public void initItemViews(View mView) {
    this.mView=mView;
    // Relies on img already being bound when initItemViews runs.
    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
  }

  @Override
  public void onSetViews() {
    // Integer division comes first; on a 1080 px screen, 1080/227 is 4, and 4*49 gives a height of
    // 196.
    img.getLayoutParams().height = (PixelUtil.getScreenW()/227 *49);
    // The width keeps a 227:147 ratio to the height; with a height of 196, 196*227/147 gives 302.
    img.getLayoutParams().width = (img.getLayoutParams().height*227/147);
  }

  @Override
  public void onUpdateViews(Advert model, int position) {
    ImageLoader.getInstance().displayImage(model.getImageUrl(), new LifeImageAware(img), DisplayImageOptionsUtils.getInstance().initOptions(), new SimpleImageLoadingListener() {
      @Override
      public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
      }
    });
    // The listener is replaced on every update, so a reused row always acts on its current advert.
    img.setOnClickListener(new JumpControllListener(mView.getContext(), model));
    tvName.setText(model.getTitle());
    BasicTools.getPrice(model.getPrice());
    tvCount.setText( BasicTools.getPrice(model.getPrice(), 11));
  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_image_text_top;
  }
}
