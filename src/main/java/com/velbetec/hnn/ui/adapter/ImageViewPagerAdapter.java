/*
 * Pages a fixed list of ImageViews, adding each view itself to the pager container and using that
 * same view as the page key.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageViewPagerAdapter extends PagerAdapter {

    private List<ImageView> list;// imageview的列表

    private Context context;

    public ImageViewPagerAdapter(Context context, List<ImageView> list) {
        super();
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Works because instantiateItem returns the added view as its key, so an identity
        // comparison finds the page.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // The key is the ImageView itself, so removing it detaches the page.
        container.removeView((View) object);
    }

}
