package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for RichText: shows HTML in a TextView through Android's Html, its images loaded with
 * Glide (which keeps their disk cache) and fitted to the TextView's width. clear(tag) stops the
 * loads started for a TextView in that context.
 */
public class RichText {

    private static final Map<Object, List<CustomTarget<Bitmap>>> loads = new HashMap<>();

    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    /** Glide keeps the images' disk cache in the app's cache folder. */
    public static void initCacheDir(Context context) {
    }

    public static void clear(Object tag) {
        List<CustomTarget<Bitmap>> targets = loads.remove(tag);
        if (targets != null && tag instanceof Context) {
            for (CustomTarget<Bitmap> target : targets) {
                Glide.with(((Context) tag).getApplicationContext()).clear(target);    // in onDestroy: Glide takes no destroyed activity
            }
        }
    }

    public void into(TextView textView) {
        Context context = textView.getContext();
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, source -> {
            ImageHolder holder = new ImageHolder();
            CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (width <= 0) {
                        width = bitmap.getWidth();
                    }
                    holder.image = new BitmapDrawable(context.getResources(), bitmap);
                    holder.image.setBounds(0, 0, width, bitmap.getHeight() * width / Math.max(1, bitmap.getWidth()));
                    holder.setBounds(holder.image.getBounds());
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    holder.image = null;
                }
            };
            List<CustomTarget<Bitmap>> targets = loads.get(context);
            if (targets == null) {
                loads.put(context, targets = new ArrayList<>());
            }
            targets.add(target);
            Glide.with(context).asBitmap().load(source).into(target);
            return holder;
        }, null));
    }

    /** Takes the image's place in the text; empty until the image has loaded. */
    private static class ImageHolder extends BitmapDrawable {
        Drawable image;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }
    }
}
