/*
 * Full-screen image pager: each page inflates a zoomable photo view, loads its image URL while a
 * progress bar is passed to the load listener, and closes the hosting Activity on tap. savePicToMe
 * downloads and saves the image at a given position on a background executor, then reports the
 * outcome with a Toast.
 */
package com.velbetec.hnn.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.velbetec.data.model.goods.ItemImg;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.GoodsDetailDisplayListener;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.util.ImageTools;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 查看大图的适配器。
 */
public class PicLookPagerAdapter extends PagerAdapter {

    private List<ItemImg> list;

    private Context context;
    private LayoutInflater inflater;
    ImageLoader imageLoader = ImageLoader.getInstance();


    public PicLookPagerAdapter(List<ItemImg> list, Context context) {
        super();
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * Pages are removed from the container when the pager releases them.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = inflater.inflate(R.layout.photoview_pager_image, container, false);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.photoView);
        ProgressBar bar = (ProgressBar) view.findViewById(R.id.bar);

        ItemImg mItemImg = list.get(position);

        // The context must be an Activity; a tap finishes it and plays the slide-out animation.
        photoView.setOnPhotoTapListener((view1, v, v1) -> {
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(R.anim.keep_visitity, R.anim.out_to_right);
        });

        photoView.setKeepScreenOn(true);
        photoView.setZoomable(true);
        // LifeImageAware wraps the view for the loader, and GoodsDetailDisplayListener receives
        // this page's progress bar.
        imageLoader.displayImage(mItemImg.getUrl(), new LifeImageAware(photoView), DisplayImageOptionsUtils.getInstance().initOptions(), new GoodsDetailDisplayListener(context, bar));
        container.addView(view, 0);
        // The inflated page is returned as its key, matching the identity check in
        // isViewFromObject.
        return view;
    }

    /**
     * Created with no explicit Looper, so it posts to the thread that initialized this class.
     */
    private static Handler handler = new Handler();


    /**
     * 保存图片到我的相册里
     */
    public void savePicToMe(final int pos) {

        // Download and file writing run off the calling thread; pos is read when the task runs, so
        // it must still be a valid index then.
        AppConfig.getExecutor().execute(() -> {
            Bitmap bitmap = ImageTools.doGetImage(list.get(pos).getUrl());
            String msg;
            if (ImageTools.saveImage(context, bitmap, "59PiImage")) {
                msg = "图片已保存";
            } else {
                msg = "该图片未保存";
            }
            // The Toast is posted through handler rather than shown from the executor thread.
            handler.post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        });
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved or restored.
        return null;
    }

}
