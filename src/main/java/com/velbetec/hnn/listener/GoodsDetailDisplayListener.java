/*
 * Image-loading callback that shows an optional progress bar while an image loads, hides it on
 * failure or completion, then resizes the target view to the loaded bitmap. A PhotoView target
 * gets the screen height and fit-centre scaling; any other ImageView gets a height equal to the
 * screen width and a width that keeps the bitmap's aspect ratio. A fade-in runs only the first
 * time a given URI is displayed, tracked across all instances.
 */
package com.velbetec.hnn.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.frame.core.util.PixelUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class GoodsDetailDisplayListener extends SimpleImageLoadingListener {

    /**
     * Static and synchronized, so a URI that has faded in once through any listener is shown
     * without animation afterwards.
     */
    private static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

    private Context context;
    /**
     * May be null; every use below is guarded.
     */
    private ProgressBar progressBar;

    public GoodsDetailDisplayListener(Context context, ProgressBar progressBar) {
        this.context = context;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Every failure type is logged the same way, with the URI under the imageUri tag, before
        // the progress bar is hidden.
        switch (failReason.getType()) {
            case IO_ERROR:
                Log.i("imageUri", imageUri);
                break;
            case DECODING_ERROR:
                Log.i("imageUri", imageUri);
                break;
            case NETWORK_DENIED:
                Log.i("imageUri", imageUri);
                break;
            case OUT_OF_MEMORY:
                Log.i("imageUri", imageUri);
                break;
            case UNKNOWN:
                Log.i("imageUri", imageUri);
                break;
        }
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (loadedImage != null) {
            if (view instanceof PhotoView) {
                // Only the height is changed for a PhotoView, taken from the y value of the screen
                // metrics.
                view.getLayoutParams().height = PixelUtil.getScreenMetrics(context.getApplicationContext()).y;
                ((PhotoView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                ImageView imageView = ((ImageView) view);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                int screenWidth = PixelUtil.getScreenMetrics(context.getApplicationContext()).x;
                // A 800x600 bitmap on a 1080-wide screen gives 1080*800/600 = 1440 wide by 1080
                // high, cropped from the centre.
                layoutParams.width = getfix(loadedImage.getWidth(), loadedImage.getHeight(), screenWidth);
                layoutParams.height = screenWidth;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            // 是否第一次显示
            boolean firstDisplay = !displayedImages.contains(imageUri);
            if (firstDisplay) {
                // 图片淡入效果
                FadeInBitmapDisplayer.animate(view, 500);
                displayedImages.add(imageUri);
            }
        }
    }

    private int getfix(int width, int height, int heightPic) {
        // Multiplies before dividing so integer division drops only the final fraction:
        // getfix(800, 600, 1080) is 864000/600 = 1440.
        return heightPic * width / height;
    }
}
