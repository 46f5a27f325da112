/*
 * Offers a choice of taking a photo, picking an image or cancelling, and returns the chosen
 * image's Uri to the starting screen through setResult. Taking a photo runs the camera into a
 * timestamped file, copies it to a fixed temp file and sends that copy to a crop step. The crop
 * result returns the temp file's Uri. Picking uses the system chooser and passes its Uri straight
 * back. The photo file and Uri are saved with the instance state because they must last until the
 * camera or crop result arrives.
 */
package com.velbetec.hnn.ui.imgSearchMod;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.util.FileTools;
import com.velbetec.hnn.util.ImageTools;

import java.io.File;

public class PicSelectActivity extends IBaseAppCompatActivity implements View.OnClickListener {

    @Bind(R.id.btn_take_photo)
    Button btn_take_photo;
    @Bind(R.id.btn_pick_photo)
    Button btn_pick_photo;
    @Bind(R.id.btn_cancel)
    Button btn_cancel;
    @Bind(R.id.pop_layout)
    LinearLayout layout;

    private Uri imageUri = null;
    private File file;
    /**
     * Request code for the camera. Picking uses 2 and 3 and cropping uses 4, and the result switch
     * relies on all four being distinct.
     */
    private static final int TACK_MY_PICTURE = 8;

    @Override
    protected int initPageLayoutID() {
        return R.layout.alert_dialog;
    }

    @Override
    public void initPageView() {

    }


    /**
     * 窗体其他区域点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only by touches that no child view consumes, i.e. outside the clickable
        // pop_layout, so tapping there closes the screen with the default canceled result.
        finish();
        return true;
    }

    @Override
    public void initPageViewListener() {
        // Clicks on the panel itself only show a hint, which also keeps them from reaching
        // onTouchEvent and closing the screen.
        layout.setOnClickListener(v -> Toast.makeText(getApplicationContext(), "提示：点击窗口外部关闭窗口！",
                Toast.LENGTH_SHORT).show());
        btn_cancel.setOnClickListener(this);
        btn_pick_photo.setOnClickListener(this);
        btn_take_photo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pick_photo:
                Intent intent = new Intent();
                intent.setType("image/*");
                // Below KitKat the content chooser is used with request code 2; from KitKat on,
                // the document picker is used with request code 3.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, 2);
                } else {
                    try {
                        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                        startActivityForResult(intent, 3);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "由于手机兼容性问题，暂时无法选择图片", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.btn_take_photo:
                try {
                    Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The name is the current time in milliseconds plus .jpg. The camera writes to
                    // the file passed as EXTRA_OUTPUT, and file is kept so the result handler can
                    // find the photo.
                    File file1 = FileTools.instance().getChileFile("59PiImage");
                    String path = System.currentTimeMillis() + ".jpg";
                    file = new File(file1, path);
                    imageUri = Uri.fromFile(file);
                    intent1.putExtra("orientation", 0);
                    intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent1, TACK_MY_PICTURE);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "没有找到储存目录", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    @Override
    @SuppressLint({"SimpleDateFormat", "SdCardPath"})
    public void onActivityResult(int requestCode, int resultCode, Intent Intent) {
        super.onActivityResult(requestCode, resultCode, Intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TACK_MY_PICTURE:
                    // Camera result: the photo is copied to temp/temp.jpg, overwriting any earlier
                    // copy, and that copy goes to the crop step at 500 by 500 with request code 4.
                    // This needs file to be set, either by onClick or by state restore.
                    File fin = new File(FileTools.instance().getChileFile("temp"), "temp.jpg");
                    FileTools.instance().copyFile(file.getAbsolutePath(), fin.getAbsolutePath());
                    imageUri = Uri.fromFile(fin);
                    ImageTools.cropImage(imageUri, 500, 500, 4, PicSelectActivity.this);
                    break;
                //版本4.4以下
                case 2:
                    // For both picker codes the returned Uri is passed back unchanged; with no
                    // data Intent the screen stays open and returns nothing.
                    if (Intent != null) {
                        Uri uri = Intent.getData();
                        Intent intent2 = new Intent();
                        intent2.setData(uri);
                        setResult(RESULT_OK, intent2);
                        finish();
                    }
                    break;
                //版本4.4以上
                case 3:
                    if (Intent != null) {
                        Uri uri = Intent.getData();
                        Intent intent2 = new Intent();
                        intent2.setData(uri);
                        setResult(RESULT_OK, intent2);
                        finish();
                    }
                    break;
                case 4:
                    // Crop result: returns imageUri, which the camera branch last set to the temp
                    // copy rather than the timestamped original.
                    Intent intent3 = new Intent();
                    intent3.setData(imageUri);
                    setResult(RESULT_OK, intent3);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // file is stored as its path string and imageUri as a Parcelable, so a camera or crop
        // result that arrives after the activity is recreated still finds both.
        if (file != null) {
            outState.putString("file", file.getAbsolutePath());
        }
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing "file" key leaves file unchanged, while imageUri is always overwritten and
        // becomes null if none was saved.
        String path = savedInstanceState.getString("file");
        if (path != null) {
            file = new File(path);
        }
        imageUri = savedInstanceState.getParcelable("imageUri");
    }
}
