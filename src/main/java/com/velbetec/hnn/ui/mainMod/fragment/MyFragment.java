/*
 * Carousel page fragment that shows one advert image and opens the advert's target when tapped.
 * onCreate reads the advert from the "data" argument and keeps its image URL. The first
 * onCreateView loads that URL and caches the resulting bitmap in map. When the view is created
 * again on the same instance, the cached bitmap is reused instead of loading the URL again.
 */
package com.velbetec.hnn.ui.mainMod.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.mainMod.JumpControllListener;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 轮播图
 */
public class MyFragment<T> extends Fragment {
    private View view;
    private Advert pic;
    private T data;
    /**
     * Stays null until a load completes, so every onCreateView before then starts a new load.
     */
    private Bitmap map = null;
    /**
     * Stays at its initial value when the argument is missing or holds no advert.
     */
    private String imageUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.item_pager_image, container, false);

        ImageView imageView = (ImageView) view
                .findViewById(R.id.image);

        // With no cached bitmap, the image is loaded from imageUrl. CENTER_INSIDE is set while
        // loading and CENTER_CROP once the bitmap arrives.
        if(map == null) {
            ImageLoader.getInstance().displayImage(imageUrl, new LifeImageAware(imageView),
                    DisplayImageOptionsUtils.getInstance().initOptions(), new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            ImageView iv = ((ImageView) view);
                            // Caching the bitmap here is what makes the else branch available to
                            // later onCreateView calls.
                            map = loadedImage;
                            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    });
        } else {
            // The cached bitmap is shown with the same CENTER_CROP scaling as after a fresh load.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(map);
        }
        imageView.setOnClickListener(new JumpControllListener(view.getContext(),pic));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments()!=null){

            data = (T) getArguments().getSerializable("data");
            pic = (Advert) data;
            // imageUrl is taken only when the cast produced an advert.
            if(null != pic) {
                imageUrl = pic.getImageUrl();
            }
        }
    }

    public T getData() {
        return data;
    }

}
