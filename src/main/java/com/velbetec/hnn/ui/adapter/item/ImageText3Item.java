/*
 * Shows an advert as an image tile with no caption. initItemViews sets the row height to a third
 * of the screen width after a 22 dp margin. Each onUpdateViews loads the advert image and sends
 * image taps to JumpControllListener. It also hides tv01, which ImageTextItem uses for the issue
 * time in the same layout.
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

public class ImageText3Item implements AdapterItem<Advert> {
    @Bind(R.id.img_item)
    ImageView img;
    @Bind(R.id.tv_01)
    TextView tv01;

    private View mView;

    public ImageText3Item() {
    }

    @Override
    public void initItemViews(View mView) {
        this.mView = mView;
        // For example, on a 1080 px screen where 22 dp is 66 px, (1080-66)/3 gives a height of 338
        // px.
        int w = (PixelUtil.getScreenW() - PixelUtil.dip2px(this.mView.getContext(), 22))/3;
        // Only the height is set; the width is left to the layout.
        this.mView.getLayoutParams().height = w;
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Advert model, int position) {
        ImageLoader.getInstance().displayImage(model.getImageUrl(), new LifeImageAware(img), DisplayImageOptionsUtils.getInstance().initOptions());
        img.setOnClickListener(new JumpControllListener(mView.getContext(), model));
        // tv01 is hidden again on every update, so the caption never shows in this tile.
        tv01.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_image_text;
    }
}
