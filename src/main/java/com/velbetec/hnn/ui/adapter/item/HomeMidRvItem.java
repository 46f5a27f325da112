/*
 * Shows one advert image in a home-screen list. initItemViews fixes the image height once.
 * onUpdateViews loads the advert's image with the home display options and sets a
 * JumpControllListener built from the same advert, so a tap acts on the advert shown.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.mainMod.JumpControllListener;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class HomeMidRvItem implements AdapterItem<Advert> {

    @Bind(R.id.iv_rv_item)
    ImageView mImageView;

    /**
     * Most recent advert, kept so the image load and the click listener use the same model.
     */
    private Advert mModel;

    @Override
    public int getLayoutResId() {
        return R.layout.itme_home_adver_rv;
    }

    @Override
    public void initItemViews(View itemView) {
        // The cast requires the image's parent to be a RelativeLayout. Height is 0.62 of half the
        // screen width, truncated: 1080 gives 540, then 334.8, then 334. The halving is integer
        // division, so 1081 also gives 540.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
        layoutParams.height = (int) (0.62 * (PixelUtil.getScreenW() / 2));
        mImageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Advert model, int position) {
        mModel = model;
        ImageLoader.getInstance().displayImage(
                mModel.getImageUrl(),
                new LifeImageAware(mImageView),
                DisplayImageOptionsUtils.getInstance().showHomeOptions());
        // Replaced on every update, so a tap always acts on the current advert.
        mImageView.setOnClickListener(new JumpControllListener(mImageView.getContext(), mModel));
    }
}
