// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: shows pictures full screen, one
// page each, with "n/total" when there are several; a tap closes it. A picture is given as an object
// with a public getUrl() (the app's ImageViewInfo), or as its address.
package com.xuexiang.xui.widget.imageview.preview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class PreviewBuilder {

    /** The "n/total" indicator, the one the app asks for. */
    public enum IndicatorType {
        Number
    }

    private final Activity mActivity;
    private final List<Object> mImages = new ArrayList<>();
    private int mCurrentIndex;
    private boolean mSingleFling;

    private PreviewBuilder(Activity activity) {
        mActivity = activity;
    }

    public static PreviewBuilder from(Activity activity) {
        return new PreviewBuilder(activity);
    }

    public PreviewBuilder setImgs(List<?> images) {
        mImages.clear();
        mImages.addAll(images);
        return this;
    }

    public PreviewBuilder setImg(Object image) {
        mImages.clear();
        mImages.add(image);
        return this;
    }

    public PreviewBuilder setCurrentIndex(int index) {
        mCurrentIndex = index;
        return this;
    }

    /**
     * Whether a single tap closes the preview.
     */
    public PreviewBuilder setSingleFling(boolean singleFling) {
        mSingleFling = singleFling;
        return this;
    }

    public PreviewBuilder setProgressColor(int color) {
        // The color is ignored in this stub, unlike XUI, where it colors the progress shown while
        // a picture loads.
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        // The type is ignored in this stub, so the indicator is always "n/total"; XUI's preview
        // also offers a dot indicator.
        return this;
    }

    public void start() {
        if (mImages.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(mActivity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(mActivity);
        pager.setId(View.generateViewId());
        TextView indicator = new TextView(mActivity);
        indicator.setTextColor(Color.WHITE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(mActivity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mActivity).load(urlOf(mImages.get(position))).into(image);
                image.setOnClickListener(v -> {
                    if (mSingleFling) {
                        dialog.dismiss();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + mImages.size());
            }
        });
        int index = Math.max(0, Math.min(mCurrentIndex, mImages.size() - 1));
        pager.setCurrentItem(index);
        indicator.setText((index + 1) + "/" + mImages.size());
        indicator.setVisibility(mImages.size() > 1 ? View.VISIBLE : View.GONE);
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }

    private static Object urlOf(Object image) {
        try {
            return image.getClass().getMethod("getUrl").invoke(image);
        } catch (ReflectiveOperationException e) {
            return image;
        }
    }
}
