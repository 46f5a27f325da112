package com.luck.picture.lib.basic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.GlideEngine;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * Stand-in for PictureSelector's preview: shows the images full screen, one per page, zoomable;
 * a tap closes it.
 */
public class PictureSelectionPreviewModel {
    private final Context context;
    private ImageEngine imageEngine = GlideEngine.createGlideEngine();

    PictureSelectionPreviewModel(Context context) {
        this.context = context;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    /** isDisplayDelete: the preview offers no delete, so false is the only behaviour. */
    public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        // PictureSelector starts its own preview activity with a title bar for this call; this
        // stub shows a plain full-screen dialog instead, with no bar, closed by a tap on an image
        // or by the back key.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                PhotoView image = new PhotoView(container.getContext());
                image.setOnViewTapListener((view, x, y) -> dialog.dismiss());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageEngine.loadImage(container.getContext(), list.get(index).getPath(), image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(position, list.size() - 1)));
        dialog.setContentView(pager);
        dialog.show();
    }
}
