/*
 * Lets the user crop a remote image and hands the result back to the calling screen. The image
 * address arrives as the "url" intent extra, is loaded asynchronously and placed in the crop view.
 * Submitting returns only the crop location in the result intent, while the cropped bitmap itself
 * is stored on the AppConfig application object, so the caller must read it from there.
 */
package com.velbetec.hnn.ui.imgSearchMod;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.widget.MyCropView;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class CropImageActivity extends IBaseAppCompatActivity {

    @Bind(R.id.crop_view)
    MyCropView cropView;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;

    @Override
    public void initPageView() {
        String url = super.getIntent().getStringExtra("url");
        ImageLoader.getInstance().loadImage(url, DisplayImageOptionsUtils.getInstance().showOptions(),new SimpleImageLoadingListener(){
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The load finishes asynchronously, so the views may already be unbound or the
                // load may yield no bitmap; either case leaves the crop view empty.
                if(loadedImage != null && cropView != null){
                    cropView.setBmpBitmap(loadedImage);
                }
            }
        });
    }

    @Override
    public void initPageViewListener() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("location",cropView.getLocation());
                ((AppConfig)getApplication()).setBitmap(cropView.getCroppedImage());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set here, so the caller receives the default RESULT_CANCELED.
                finish();
            }
        });
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_crop_image;
    }

}
