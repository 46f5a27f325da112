/*
 * Loading callback that applies a finished bitmap to the ImageView given at construction, but only
 * while that view's Lifeful context is alive; every other callback does nothing.
 */
package com.velbetec.hnn.listener;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.frame.core.rx.Lifeful;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class LifeImageLoaderListener implements ImageLoadingListener {
    private final ImageView mImageView;
    private Lifeful lifeful;

    public LifeImageLoaderListener(ImageView mImageView) {
        this.mImageView = mImageView;
        // The Lifeful is captured once here; if the context is not a Lifeful, lifeful stays null
        // and no bitmap is ever set.
        if (mImageView.getContext() instanceof Lifeful) {
            lifeful = (Lifeful) mImageView.getContext();
        }
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if(lifeful != null){
            if (lifeful.isAlive()) {
                // Sets the stored view, not the view passed to the callback.
                mImageView.setImageBitmap(loadedImage);
            }
        }
    }


    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
