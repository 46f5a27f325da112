/*
 * Shows a popup-style screen with three choices: take a photo, pick one from the gallery, or
 * cancel. Each photo button hands a launch lambda to PermissionHelper together with the
 * permissions it needs, and the lambda starts the camera or a picker for a result.
 * onActivityResult dispatches on the request code. A camera shot is downsampled, rotated and
 * scaled to 162x162. A gallery pick is copied to userpic.jpg and sent to cropping, and the cropped
 * file is decoded and scaled. In both flows the final bitmap goes to the presenter and to the
 * application object. The fields imageUri and file carry the destination from the launch to the
 * result, so the launch must come first.
 */
package com.velbetec.hnn.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.jaeger.library.StatusBarUtil;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.SelectPicPresenter;
import com.velbetec.hnn.presenter.view.SelectPicView;
import com.velbetec.hnn.util.FileTools;
import com.velbetec.hnn.util.ImageTools;
import com.velbetec.hnn.util.PermissionHelper.PermissionHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 选择图片
 */
public class SelectPicActivity extends PBaseAppCompatActivity<SelectPicPresenter>
        implements SelectPicView, View.OnClickListener {

    @Bind(R.id.btn_take_photo)
    Button btn_take_photo;
    @Bind(R.id.btn_pick_photo)
    Button btn_pick_photo;
    @Bind(R.id.btn_cancel)
    Button btn_cancel;
    @Bind(R.id.pop_layout)
    LinearLayout layout;

    /**
     * Request codes shared by startActivityForResult and the switch in onActivityResult; they must
     * stay distinct.
     */
    private static final int TAKE_PICTURE = 0;
    public static final int KITKAT_LESS = 1;
    public static final int KITKAT_ABOVE = 2;
    public static final int INTENT_CROP = 3;

    /**
     * Set when the camera or crop flow is launched and read back when its result arrives.
     */
    private Uri imageUri = null;
    private File file;

    /**
     * Only touches that no child view consumed reach here. The layout consumes its own clicks, so
     * a tap outside it closes the popup.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_take_photo:          //拍照，需要动态获取权限
                // The camera intent is built only inside this lambda, which is passed to the
                // helper with the storage and camera permissions.
                new PermissionHelper().with(this).request(() -> {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    File chileFile = FileTools.instance().getChileFile("59PiImage");
                    // The same file name is used on every capture, so each new photo replaces the
                    // previous one.
                    file = new File(chileFile, "persionImage.jpg");
                    imageUri = Uri.fromFile(file);
                    intent.putExtra(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                    // With EXTRA_OUTPUT the camera writes the full image to this file. That is why
                    // the TAKE_PICTURE branch reads the file instead of the returned data.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, TAKE_PICTURE);
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA);
                break;
            case R.id.btn_pick_photo:          //相册，需要动态获取权限
                new PermissionHelper().with(this).request(() -> {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    // Below API 19 the picker uses ACTION_GET_CONTENT with KITKAT_LESS, otherwise
                    // ACTION_OPEN_DOCUMENT with KITKAT_ABOVE. Both results end in the same
                    // copy-and-crop steps.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intent, KITKAT_LESS);
                    } else {
                        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                        startActivityForResult(intent, KITKAT_ABOVE);
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.btn_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint({"SimpleDateFormat", "SdCardPath"})
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera, are ignored and the popup
        // stays open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    String sourcePath;
                    // The EXIF rotation is read from the file before decoding, so the decoded
                    // bitmap can be turned upright afterwards.
                    int degree = ImageTools.readPictureDegree(file.getAbsolutePath());
                    try {
                        imageUri = Uri.fromFile(file);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first decode only fills outWidth and outHeight and allocates no
                        // pixels. computeSampleSize then gets a budget of 400*400 = 160000 pixels.
                        // For example, inSampleSize 4 decodes a 4000x3000 photo as 1000x750.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(FileTools.instance().getPath(this, imageUri), options);
                        options.inSampleSize = ImageTools.computeSampleSize(options, -1, 400 * 400);
                        options.inJustDecodeBounds = false;                 //得到缩略图
                        Bitmap bitmap = BitmapFactory.decodeFile(FileTools.instance().getPath(this, imageUri), options);
                        // The image is rotated first and then scaled to 162x162, so the final size
                        // does not depend on the rotation.
                        Bitmap bitmap1 = ImageTools.rotaingImageView(degree, bitmap);
                        Bitmap scaleBitmap = ImageTools.zoomBitmap(bitmap1, 162, 162);
                        presenter.upImage(scaleBitmap);
                        ((AppConfig)getApplicationContext()).setBitmap(scaleBitmap);
                        // Only the intermediate bitmaps are recycled, because scaleBitmap is still
                        // held by the presenter and the application object.
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        if (!bitmap1.isRecycled()) {
                            bitmap1.recycle();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                        break;
                    }
                    // The returned intent carries no image. The bitmap reaches the caller through
                    // the application object.
                    setResult(RESULT_OK, new Intent());
                    finish();
                    break;
                case KITKAT_LESS:               //相册，4.4之前
                    Uri vlueUri = null;
                    if (data != null) {
                        vlueUri = data.getData();
                        sourcePath = FileTools.instance().getPath(this, vlueUri);
                        // The picked image is copied into the app's main folder as userpic.jpg.
                        // imageUri then points at that copy, which the INTENT_CROP branch decodes.
                        String destinPicPath = FileTools.instance().getAppMainFile().toString() + "/userpic.jpg";
                        FileTools.instance().copyFile(sourcePath, destinPicPath);
                        imageUri = Uri.fromFile(new File(destinPicPath));
                        // Cropping is requested at 500x500 under request code INTENT_CROP.
                        ImageTools.cropImage(imageUri, 500, 500, INTENT_CROP, SelectPicActivity.this);
                    }
                    break;
                case KITKAT_ABOVE:              //相册，4.4之后
                    Uri uri = null;
                    if (data != null) {
                        uri = data.getData();
                    }
                    sourcePath = FileTools.instance().getPath(this, uri);
                    String destinPicPath = FileTools.instance().getAppMainFile().toString() + "/userpic.jpg";
                    FileTools.instance().copyFile(sourcePath, destinPicPath);
                    imageUri = Uri.fromFile(new File(destinPicPath));
                    ImageTools.cropImage(imageUri, 500, 500, INTENT_CROP, SelectPicActivity.this);
                    break;
                case INTENT_CROP:
                    Bitmap bm = null;
                    // The cropped image is decoded from the file at imageUri. data is only checked
                    // for being non-null.
                    if (data != null && imageUri != null) {
                        String filePath = FileTools.instance().getPath(this, imageUri);
                        bm = BitmapFactory.decodeFile(filePath);
                        if (bm == null) {
                            finish();
                            break;
                        }
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        // Scaling happens only when both sides are at least 162. A 500x500 crop
                        // becomes 162x162, while a 150x400 one is passed on unchanged.
                        Bitmap scaleBitmap = bm.getWidth() < 162 || bm.getHeight() < 162 ? bm : ImageTools.zoomBitmap(bm, 162, 162);
                        presenter.upImage(scaleBitmap);
                        ((AppConfig)getApplicationContext()).setBitmap(scaleBitmap);
                        // When bm itself is handed on, it is cleared so the recycle step below
                        // leaves it alone.
                        if (scaleBitmap == bm) {
                            bm = null;
                        }
                    }
                    if (bm != null && !bm.isRecycled()) {
                        bm.recycle();
                    }
                    setResult(RESULT_OK, new Intent());
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @NonNull
    @Override
    protected SelectPicPresenter initPresenter() {
        return new SelectPicPresenter(this, this);
    }

    @Override
    public void initListener() {
        // Clicks on the popup body are consumed here with a hint, so they never reach onTouchEvent
        // and do not close the screen.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "提示：点击窗口外部关闭窗口！",
                        Toast.LENGTH_SHORT).show();
            }
        });
        btn_cancel.setOnClickListener(this);
        btn_pick_photo.setOnClickListener(this);
        btn_take_photo.setOnClickListener(this);
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar transparent so the popup is drawn over it.
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.alert_dialog;
    }
}
