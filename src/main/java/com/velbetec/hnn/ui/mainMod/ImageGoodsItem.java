/*
 * A cropped advert image cell whose width is a share of the screen and whose height is set by the
 * caller. The binder fills img and ll_root, then initItemViews sizes the root and keeps the row
 * view. onUpdateViews loads the advert picture and routes taps to JumpControllListener, using that
 * kept view's context.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGoodsItem implements AdapterItem<Advert> {

    @Bind(R.id.img_item)
    ImageView img;
    @Bind(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Root height in pixels, applied as given. Both constructors set it.
     */
    private int dph = 0;
    private View mView;
    private float spanCount = 1.0f;

    public ImageGoodsItem(int dph) {
        this.dph = dph;
    }

    public ImageGoodsItem(float spanCount, int dph) {
        this.spanCount = spanCount;
        this.dph = dph;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.img_item;
    }

    @Override
    public void initItemViews(View itemView) {
        mView = itemView;
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The width is the screen width divided by spanCount, truncated. With a 1080 px screen and
        // a spanCount of 2.5, each cell is 432 px wide.
        ll_root.getLayoutParams().width = (int) (PixelUtil.getScreenW() / spanCount);
        ll_root.getLayoutParams().height = dph;
    }

    @Override
    public void onUpdateViews(final Advert model, int position) {
        ImageLoader.getInstance().displayImage(model.getImageUrl(), new LifeImageAware(img));
        // mView is only set in initItemViews, so that method must run before any update.
        img.setOnClickListener(new JumpControllListener(mView.getContext(), model));
    }

    @Override
    public void onSetViews() {

    }


}
