/*
 * Renders one tile of a picture picker whose model is a URL string, with an empty string marking
 * the add slot. A filled tile loads the URL with Glide and shows a close icon; an empty tile shows
 * the add drawable and hides the close icon. Both tap paths post the row position as an Integer on
 * the event bus, so the payload alone does not say whether a delete or an add was requested.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.GlideOptions;
import com.makeramen.roundedimageview.RoundedImageView;

public class RoundedImageItem implements AdapterItem<String> {
    @Bind(R.id.iv_image)
    RoundedImageView iv_image;
    @Bind(R.id.iv_close)
    ImageView iv_close;

    View mView;
    public RoundedImageItem() {
    }

    @Override
    public void initItemViews(View itemView) {
        mView=itemView;
    }

    @Override
    public void onSetViews() {
        // The cast to RelativeLayout.LayoutParams requires iv_image's parent to be a
        // RelativeLayout. The image is fixed at 80dp square and stretched with FIT_XY.
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) iv_image.getLayoutParams();
        lp.width=PixelUtil.dip2px(mView.getContext(),80);
        lp.height=PixelUtil.dip2px(mView.getContext(),80);
        iv_image.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onUpdateViews(final String url, final int position) {
        // url must not be null; only the empty string selects the add slot.
        if(!url.equals("")){
            iv_close.setVisibility(View.VISIBLE);
            // Clears the add-slot listener a recycled view may still carry, so tapping a loaded
            // picture posts nothing.
            iv_image.setOnClickListener(null);
            Glide.with(mView.getContext())
                    .load(url)
                    .apply(GlideOptions.getNomalOption())
                    .into(iv_image);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除当前选择图片
                    BusProvider.getInstance().post(position);
                }
            });
        }else {
            // The add drawable is set directly, and the close icon is removed from layout with
            // GONE, so only the picture area responds to taps.
            iv_image.setImageResource(R.drawable.add_img);
            iv_close.setVisibility(View.GONE);
            iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重选图片
                    BusProvider.getInstance().post(position);
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.miniimg_selected_item;
    }



}
