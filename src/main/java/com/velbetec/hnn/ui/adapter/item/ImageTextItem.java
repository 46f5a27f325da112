/*
 * Shows an advert as an image tile with its issue time underneath. initItemViews sizes the row as
 * ImageText3Item does, and each onUpdateViews loads the image, sends taps to JumpControllListener
 * and writes the issue time into tv01.
 */
package com.velbetec.hnn.ui.adapter.item;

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
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageTextItem implements AdapterItem<Advert> {
  @Bind(R.id.img_item)
  ImageView img;
  @Bind(R.id.tv_01)
  TextView tv01;

  private View mView;

  public ImageTextItem() {
  }

  @Override
  public void initItemViews(View mView) {
    this.mView = mView;
    // For example, on a 1080 px screen where 22 dp is 66 px, (1080-66)/3 gives a row height of 338
    // px.
    int w = (PixelUtil.getScreenW() - PixelUtil.dip2px(this.mView.getContext(), 22))/3;
    this.mView.getLayoutParams().height = w;
  }

  @Override
  public void onSetViews() {

  }

  @Override
  public void onUpdateViews(Advert model, int position) {
    ImageLoader.getInstance().displayImage(model.getImageUrl(), new LifeImageAware(img), DisplayImageOptionsUtils.getInstance().initOptions());
    // The listener is rebuilt on every update with the current advert, so a reused row opens the
    // right target.
    img.setOnClickListener(new JumpControllListener(mView.getContext(), model));
    // tv01 is left visible here, unlike in ImageText3Item, which shares this layout and hides it.
    tv01.setText(model.getIssueTime());
  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_image_text;
  }
}
