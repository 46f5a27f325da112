/*
 * A ViewPager adapter over a fixed list of arbitrary views. It uses the same endless-loop scheme
 * as the image pager. getCount reports a huge count for more than two views, and instantiateItem
 * maps any position back into the list with a modulo. Each page is one of the list's view
 * instances, moved into the container on demand. destroyItem does nothing.
 */
package com.velbetec.hnn.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class StallPageAdapter extends PagerAdapter {
    ArrayList<View> imageViewList;
    public StallPageAdapter(ArrayList<View> imageViewList) {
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
        // Pages are the views themselves, so a page matches its key only when both are the same
        // instance.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(@NonNull View arg0, int arg1, @NonNull Object arg2) {

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (imageViewList!=null&&imageViewList.size()!=0){
            // Example: with 3 views, position 7 gives 7 % 3 = 1, so the second view is shown.
            // Position 8 gives the third.
            int index = position % imageViewList.size();
            View imageView = imageViewList.get(index);
            ViewParent viewParent = imageView.getParent();
            // A view can only have one parent, and addView throws IllegalStateException for a view
            // that is still attached. Detaching it first lets the same instance serve a new
            // position.
            if (viewParent != null) {
                ViewGroup parent = (ViewGroup)viewParent;
                parent.removeView(imageView);
            }
            container.addView(imageView);
            return imageView;
        }else {
            // With a null or empty list, a new blank ImageView is returned without adding it to
            // the container.
            return new ImageView(container.getContext());
        }

    }
}
