/*
 * Shows one image-history entry as a square, centre-cropped thumbnail in the grid built by
 * ImageHistoryItem. The size is set once in initItemViews, and onUpdateViews only loads the
 * entry's image URL. Taps are handled by the grid's item click listener, not by this cell.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.tools.ImageHistoryBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImgHisItem implements AdapterItem<ImageHistoryBean> {
    @Bind(R.id.imageview)
    ImageView imageView;

    @Override
    public void initItemViews(View mItemView) {
        // A quarter of the screen width after a 45 dp margin, matching the grid's four columns;
        // for example, on a 1080 px screen where 45 dp is 135 px, (1080-135)/4 gives 236 px.
        int w = (PixelUtil.getScreenW() - PixelUtil.dip2px(mItemView.getContext(), 45)) / 4;
        imageView.getLayoutParams().width = w;
        imageView.getLayoutParams().height = w;
        // Cropping fills the square cell whatever the image's own aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void onSetViews() {
    }

    @Override
    public void onUpdateViews(ImageHistoryBean model, int position) {
        ImageLoader.getInstance().displayImage(model.getImgUrl(), new LifeImageAware(imageView), DisplayImageOptionsUtils.getInstance().initOptions());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.miniimg_item;
    }
}
