package com.velbetec.hnn.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager over a fixed list of ImageViews that loops when it holds more than two. The same view
 * instances are reused for many positions.
 */
public class ImagePageAdapter extends PagerAdapter {
    ArrayList<ImageView> imageViewList;
    public ImagePageAdapter(ArrayList<ImageView> imageViewList) {
        this.imageViewList = imageViewList;
    }

    @Override
    public int getCount() {
        // more than two pages: report a huge count so the pager can loop endlessly (with two,
        // both neighbours of a page would need the one other view)
        if (imageViewList.size() <= 2){
            return imageViewList.size();
        }else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        // Each page object is the view itself, so a page matches only its own view.
        return arg0 == arg1;
    }

    /**
     * Views are left attached here. instantiateItem detaches a view from its old parent before
     * adding it again.
     */
    @Override
    public void destroyItem(@NonNull View arg0, int arg1, @NonNull Object arg2) {

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (imageViewList!=null&&imageViewList.size()!=0){
            // Wraps the huge position back into the list. For example, position 7 with 3 images
            // gives index 1.
            int index = position % imageViewList.size();
            ImageView imageView = imageViewList.get(index);
            // A view can have only one parent, and addView would throw IllegalStateException if it
            // were still attached.
            ViewParent viewParent = imageView.getParent();
            if (viewParent != null) {
                ViewGroup parent = (ViewGroup)viewParent;
                parent.removeView(imageView);
            }
            container.addView(imageView);
            return imageView;
        }else {
            // An empty list yields a blank placeholder that is never added to the container.
            return new ImageView(container.getContext());
        }

    }
}
