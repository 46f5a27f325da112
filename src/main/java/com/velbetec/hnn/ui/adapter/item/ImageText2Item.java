/*
 * Shows a related-goods entry as a single image that opens its detail page. onSetViews hides the
 * ll container once, so only the image is visible. Each onUpdateViews loads the goods image and
 * sets a tap handler. The handler starts GoodsDetailActivity with the entry's item id under the
 * key "id", using the Context of the row view stored by initItemViews.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.advertisement.CorrelationGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

class ImageText2Item implements AdapterItem<CorrelationGoods> {
  @Bind(R.id.img_item)
  ImageView img;
  @Bind(R.id.ll)
  LinearLayout mLl;
  private View mView;

  public ImageText2Item() {
  }

  @Override
  public void initItemViews(View mView) {
    this.mView=mView;
  }

  @Override
  public void onSetViews() {
    // The layout is shared with other rows, but this item hides the whole ll block because it
    // shows only the picture.
    mLl.setVisibility(View.GONE);
  }

  @Override
  public void onUpdateViews(CorrelationGoods model, int position) {

    ImageLoader.getInstance().displayImage(model.getImageUrl(), new LifeImageAware(img), DisplayImageOptionsUtils.getInstance().initOptions());

    // The lambda captures this update's model, and each update replaces the listener, so a reused
    // row opens the goods it currently shows.
    img.setOnClickListener((v) -> {
      Intent intent = new Intent(mView.getContext(), GoodsDetailActivity.class);
      intent.putExtra("id", model.getItemId());
      mView.getContext().startActivity(intent);
    });


  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_image_text_shop;
  }
}
