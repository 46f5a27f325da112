/*
 * A cropped advert image cell sized from the screen width and a fixed height. The binder fills the
 * views, initItemViews applies the size and keeps the row view, and onUpdateViews loads the
 * picture and attaches a JumpControllListener built with that view's context.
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

public class ImageItem implements AdapterItem<Advert> {

    @Bind(R.id.img_item)
    ImageView img;
    @Bind(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * A height of 120 px applies when the no-argument constructor is used.
     */
    private int dph = 120;
    private View mView;
    private float spanCount = 1.0f;

    /**
     * Unlike ImageGoodsItem, the height comes first here and spanCount second.
     */
    public ImageItem(int dph,float spanCount) {
        this.dph = dph;
        this.spanCount=spanCount;
    }

    public ImageItem() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.img_item;
    }

    @Override
    public void initItemViews(View itemView) {
        mView=itemView;
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With the default spanCount of 1, the cell spans the whole screen width. A spanCount of 3
        // on a 1080 px screen gives 360 px.
        ll_root.getLayoutParams().width = (int)(PixelUtil.getScreenW()/spanCount);
        ll_root.getLayoutParams().height = dph;
    }

    @Override
    public void onUpdateViews(final Advert model, int position) {
        ImageLoader.getInstance().displayImage(model.getImageUrl(), new LifeImageAware(img));
        img.setOnClickListener(new JumpControllListener(mView.getContext(),model));
    }

    @Override
    public void onSetViews() {

    }


}
