/*
 * Universal Image Loader view wrapper that fills in sizes the base class cannot measure and gates
 * bitmap delivery on screen lifetime. When the base width or height is not positive, the
 * ImageView's private maximum-size fields are read by reflection. Bitmaps are set only if the
 * view's context is not a Lifeful or reports itself alive, and animated drawables are started once
 * attached.
 */
package com.velbetec.hnn.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.frame.core.rx.Lifeful;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.utils.L;

import java.lang.reflect.Field;

public class LifeImageAware extends ImageViewAware {

    public LifeImageAware(ImageView imageView) {
        super(imageView);
    }

    public LifeImageAware(ImageView imageView, boolean checkActualViewSize) {
        super(imageView, checkActualViewSize);
    }

    @Override
    public int getWidth() {
        int width = super.getWidth();
        // A non-positive base width falls back to mMaxWidth; if the view reference is gone it
        // stays the base value, and if the field cannot be read it becomes 0.
        if (width <= 0) {
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null) {
                width = getImageViewFieldValue(imageView, "mMaxWidth");
            }
        }
        return width;
    }

    @Override
    public int getHeight() {
        int height = super.getHeight();
        if (height <= 0) {
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null) {
                height = getImageViewFieldValue(imageView, "mMaxHeight");
            }
        }
        return height;
    }

    @Override
    public ViewScaleType getScaleType() {
        // Reads the scale type from the live view on each call, falling back to the base result
        // once the reference is cleared.
        ImageView imageView = (ImageView) viewRef.get();
        if (imageView != null) {
            return ViewScaleType.fromImageView(imageView);
        } else {
            return super.getScaleType();
        }
    }

    @Override
    public ImageView getWrappedView() {
        return super.getWrappedView();
    }

    @Override
    protected void setImageDrawableInto(Drawable drawable, View view) {
        ((ImageView) view).setImageDrawable(drawable);
        // An AnimationDrawable does not play by itself, so it is started right after being
        // attached.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    protected void setImageBitmapInto(Bitmap bitmap, View view) {
        // A Lifeful context that is no longer alive drops the bitmap silently; any other context
        // always receives it.
        if (view.getContext() instanceof Lifeful) {
            if (((Lifeful) view.getContext()).isAlive()) {
                ((ImageView) view).setImageBitmap(bitmap);
            }
        } else {
            ((ImageView) view).setImageBitmap(bitmap);
        }
    }

    private static int getImageViewFieldValue(Object object, String fieldName) {
        int value = 0;
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int fieldValue = (Integer) field.get(object);
            // Only values strictly between 0 and Integer.MAX_VALUE count, so a maximum equal to
            // Integer.MAX_VALUE also yields 0.
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                value = fieldValue;
            }
        } catch (Exception e) {
            // Any reflection failure, such as a missing field, is logged and 0 is returned.
            L.e(e);
        }
        return value;
    }
}
