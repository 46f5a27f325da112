/*
 * Shows one square picture from a MiniImg through Universal Image Loader. The width given to the
 * constructor, or a share of the screen width when it is zero, sets both sides of the image.
 * onSetViews also applies center-crop, a loading placeholder, no corner radius and a thin border.
 * onUpdateViews then starts the real load for each bound item.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.tools.MiniImgBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MinImgItem implements AdapterItem<MiniImgBean.MiniImg> {
    @Bind(R.id.iv)
    RoundedImageView iv;
    private int mWidth;

    public MinImgItem() {
    }

    /**
     * Side length in pixels; the no-argument constructor leaves it at 0, which picks the
     * screen-based size.
     */
    public MinImgItem(int width) {
        this.mWidth = width;
    }

    @Override
    public void onSetViews() {
        int width = mWidth;
        // For a screen 1080 pixels wide, 1080 × 0.27 = 291.6, and the int cast truncates that to
        // 291, giving a 291 by 291 image.
        if (width == 0) {
            double wallpaperWidth = PixelUtil.getScreenW() * 0.27;
            width = (int) wallpaperWidth;

        }
        iv.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setImageResource(R.drawable.loading);
        iv.setCornerRadius(0.0F);
        iv.setBorderColor(0);
        iv.setBorderWidth(1.0F);
    }

    @Override
    public void onUpdateViews(MiniImgBean.MiniImg miniImg, int i) {
        // Wraps iv in LifeImageAware so the loader displays into it with the shared showOptions
        // settings.
        ImageLoader.getInstance().displayImage(miniImg.getItempic(), new LifeImageAware(iv), DisplayImageOptionsUtils.getInstance().showOptions());

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_round_image;
    }

    @Override
    public void initItemViews(View view) {

    }
}
