/*
 * Shows one goods-detail image as a page. getInstance packs the ItemImg into the arguments.
 * initPageView reads it back and loads the picture into iv through ImageLoader, while the display
 * listener drives bar. initPageViewListener posts the same ItemImg on the bus when the image is
 * tapped, so it relies on initPageView having set img first.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.frame.core.util.BusProvider;
import com.velbetec.data.model.goods.ItemImg;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;
import com.velbetec.hnn.listener.GoodsDetailDisplayListener;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 商详适配器fragment
 */

public class ImageFragment extends IBaseFragment {
    @Bind(R.id.image)
    ImageView iv;
    @Bind(R.id.bar)
    ProgressBar bar;

    private ItemImg img;

    public static Fragment getInstance(ItemImg img) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("img", img);
        Fragment fragment = new ImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPageView() {
        if (getArguments() != null){
            img = getArguments().getParcelable("img");
            if (img != null){
                String url = img.getUrl();
                // For alicdn.com URLs a quality suffix is appended, for example ".../a.png"
                // becomes ".../a.png_q60.jpg". A URL that already holds ".jpg_q" is left
                // unchanged.
                if (url.contains("alicdn.com") && !url.contains(".jpg_q")){
                    url = String.format("%s_q60.jpg", url);
                }
                ImageLoader.getInstance().displayImage(url, new LifeImageAware(iv), DisplayImageOptionsUtils.getInstance().initOptions(), new GoodsDetailDisplayListener(getContext(), bar));
            }
        }
    }

    @Override
    public void initPageViewListener() {
        if (img != null){
            // The listener is attached only when an image was found in the arguments.
            iv.setOnClickListener(v-> BusProvider.getInstance().post(img));
        }
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.item_pager_image;
    }

}
