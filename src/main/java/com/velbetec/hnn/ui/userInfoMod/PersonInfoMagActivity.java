/*
 * Shows and edits the signed-in user's profile: avatar, user name, QQ, Wangwang and mobile number,
 * all read from the UserTabShare singleton. Clicks on the rows either open other screens or show
 * UpdateInfoDialog, and the edited value comes back as a HashMap event on the bus that updateInfo
 * receives; it exists only between onResume and onPause. A successful server update writes the
 * value into the field, into UserTabShare and into the view, so the three stay equal. Tapping the
 * avatar runs a camera or gallery request, and onActivityResult rebuilds the image file path, then
 * cropImageResult scales it and upImage uploads it.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.frame.core.util.utils.FileUtils;
import com.frame.core.util.utils.ImageUtils;
import com.frame.core.util.utils.ToastUtils;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.dialog.UpdateInfoDialog;
import com.velbetec.hnn.util.FileHelper;
import com.velbetec.hnn.util.GlideOptions;
import com.velbetec.hnn.util.PermissionHelper.PermissionHelper;
import com.velbetec.hnn.util.SelectPicDialog;
import com.velbetec.hnn.widget.CircleImageView;
import com.squareup.otto.Subscribe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

/**
 * 个人资料
 */

public class PersonInfoMagActivity extends IBaseAppCompatActivity implements View.OnClickListener {


    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.img_top)
    CircleImageView imgTop;
    /**
     * Despite its name this is the password-management row, a LinearLayout bound to
     * ll_passManager.
     */
    @Bind(R.id.ll_passManager)
    LinearLayout tv_passManager;
    @Bind(R.id.tv_accountBind)
    TextView tv_accountBind;
    @Bind(R.id.header)
    View header;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ll_mobile)
    LinearLayout llMobile;
    @Bind(R.id.ll_qq)
    LinearLayout llQq;
    @Bind(R.id.ll_wangwang)
    LinearLayout llWangwang;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_qq)
    TextView tvQq;
    @Bind(R.id.tv_wangwang)
    TextView tvWangwang;

    /**
     * Cached copies of the contact values; qq and wangwang are what the edit dialog is filled
     * with, so they must be updated together with the TextViews.
     */
    private String mobile;
    private String qq;
    private String wangwang;

    /**
     * Request codes told apart in onActivityResult: TAKE_PICTURE for the camera, KITKAT_ABOVE for
     * the document picker.
     */
    private final static int TAKE_PICTURE = 0;
    public static final int KITKAT_ABOVE = 2;
    public final static int INTENT_CROP = 3;
    /**
     * One dialog reused for both QQ and Wangwang edits; setInfo picks the mode before each show.
     */
    private UpdateInfoDialog infoDialog;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_person_info_mag;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    /**
     * Title text is cleared and the custom title view used instead. Only an empty avatar string
     * skips the Glide load.
     */
    @Override
    public void initPageView() {
        setTitle("");
        title.setText("个人资料");
        title.setTextSize(16);
        String avatarUrl = UserTabShare.getInstance().getAvatar();
        if (!"".equals(avatarUrl)) {
            Glide.with(this).load(avatarUrl).apply(GlideOptions.getNomalOption2()).into(imgTop);
        }

        tvUsername.setText(UserTabShare.getInstance().getUsername());
        qq = UserTabShare.getInstance().getQq();
        TLog.i("qq",qq);
        wangwang = UserTabShare.getInstance().getWangwang();
        // Empty values show a placeholder instead of a blank row; mobile is filled in onResume,
        // not here.
        tvQq.setText(StringUtils.isEmpty(qq) ? "暂无" : qq);

        tvWangwang.setText(!StringUtils.isEmpty(wangwang) ? wangwang : "暂无");

        infoDialog = new UpdateInfoDialog(this);
        // Undoes the 0.5 dimming that onClick applies before show, however the dialog is closed.
        infoDialog.setOnDismissListener(dialog -> backgroundAlpha(1.0f));
    }


    @Override
    public void initPageViewListener() {
        header.setOnClickListener(this);
        tv_passManager.setOnClickListener(this);
        tv_accountBind.setOnClickListener(this);
        llMobile.setOnClickListener(this);
        llQq.setOnClickListener(this);
        llWangwang.setOnClickListener(this);
    }

    /**
     * Created on first avatar tap and reused; each option cancels it after starting its request.
     */
    private SelectPicDialog selectPicDialog;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.header:
                if (selectPicDialog == null) {
                    selectPicDialog = new SelectPicDialog(this, R.style.Dialog_Delete, v1 -> {
                        takePhoto();
                        selectPicDialog.cancel();
                    }, v1 -> {
                        pickPhone();
                        selectPicDialog.cancel();
                    });
                }
                selectPicDialog.show();
                break;
            //密码管理
            case R.id.ll_passManager:
                startActivity(new Intent(getApplicationContext(), PassManagerActivity.class));
                break;
            //账号绑定
            case R.id.tv_accountBind:
                startActivity(new Intent(getApplicationContext(), BindAccountActivity.class));
                break;
            case R.id.ll_mobile:
                launchActivity(ContactInfoBindPhoneActivity.class);
                break;
            case R.id.ll_qq:
                // Type 1 here must match case 1 in updateInfo, which sends the new value to the QQ
                // endpoint; type 2 below maps to Wangwang.
                infoDialog.setInfo(1, qq);
                backgroundAlpha(0.5f);
                infoDialog.show();
                break;
            case R.id.ll_wangwang:
                infoDialog.setInfo(2, wangwang);
                backgroundAlpha(0.5f);
                infoDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a small tag label: white text on the given background drawable, 2 px padding, a 5 dp
     * left margin converted with PixelUtil, centred vertically inside a LinearLayout.
     */
    private TextView getTagView(String name, int bgRes) {
        TextView tagView = new TextView(this);
        tagView.setText(name);
        tagView.setTextColor(getResources().getColor(R.color.white_color));
        tagView.setBackground(getResources().getDrawable(bgRes));
        tagView.setPadding(2, 2, 2, 2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = PixelUtil.dip2px(this, 5f);
        params.gravity = Gravity.CENTER_VERTICAL;
        tagView.setLayoutParams(params);
        return tagView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means updateInfo only receives events
        // while the screen is in front.
        BusProvider.getInstance().register(this);
        // Read on every resume so a number bound in ContactInfoBindPhoneActivity shows up on
        // return; empty shows the bind prompt.
        mobile = UserTabShare.getInstance().getMobile();
        tvMobile.setText(StringUtils.isEmpty(mobile) ? "绑定" : mobile);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Expects a map with "type" set to "1" (QQ) or "2" (Wangwang) and "value" set to the new text;
     * maps without "type" and other types are ignored, and a non-numeric type makes parseInt throw
     * NumberFormatException.
     */
    @Subscribe
    public void updateInfo(HashMap<String, String> config) {
        if (config.containsKey("type")) {
            int type = Integer.parseInt(config.get("type"));
            switch (type) {
                case 1:
                    // This local shadows the field, so the success callback writes the field
                    // through PersonInfoMagActivity.this.
                    String qq = config.get("value");
                    showLoadingDialog();
                    MemberBean.updateQq(UserTabShare.getInstance().getUid(), qq, new CommJsonNoDataObserver(this) {
                        @Override
                        public void onSuccess() {
                            dismissLoadingDialog();
                            ToastUtil.showShort(PersonInfoMagActivity.this, "修改成功");
                            PersonInfoMagActivity.this.qq = qq;
                            UserTabShare.getInstance().saveQq(qq);
                            tvQq.setText(qq);
                            // The dialog closes only on success; on error it stays open with the
                            // toast so the user can retry.
                            infoDialog.dismiss();
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            dismissLoadingDialog();
                            ToastUtil.showShort(PersonInfoMagActivity.this, errorMessage);
                        }
                    }, new NetworkConsumer());
                    break;
                case 2:
                    String wang = config.get("value");
                    showLoadingDialog();
                    MemberBean.updateWangwang(UserTabShare.getInstance().getUid(), wang, new CommJsonNoDataObserver(this) {
                        @Override
                        public void onSuccess() {
                            dismissLoadingDialog();
                            ToastUtil.showShort(PersonInfoMagActivity.this, "修改成功");
                            PersonInfoMagActivity.this.wangwang = wang;
                            UserTabShare.getInstance().saveWangwang(wang);
                            tvWangwang.setText(wang);
                            infoDialog.dismiss();
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            dismissLoadingDialog();
                            ToastUtil.showShort(PersonInfoMagActivity.this, errorMessage);
                        }
                    }, new NetworkConsumer());
                    break;
                default:
                    break;
            }
        }
    }

    //头像存储地址
    private String headImagePath;

    /**
     * Runs only after storage and camera permissions are granted. Any old capture file is deleted
     * first so the camera writes a fresh one, and the path is kept in headImagePath for
     * cropImageResult.
     */
    private void takePhoto() {
        new PermissionHelper().with(this).request(() -> {
            Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
            Uri uriPath;
            File file = new File(FileHelper.getAppMainFile(), "persionImage.jpg");
            if (file.exists()) {
                file.delete();
            }

            headImagePath = file.getPath();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
                uriPath = FileProvider.getUriForFile(this, "com.velbetec.hnn.provider", file);
            } else {
                uriPath = Uri.fromFile(file);
            }
            i.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
            i.putExtra(MediaStore.EXTRA_OUTPUT, uriPath);
            startActivityForResult(i, TAKE_PICTURE);
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * Opens the system document picker limited to images; the result arrives under KITKAT_ABOVE.
     */
    private void pickPhone() {
        new PermissionHelper().with(this).request(() -> {
            // 开启Pictures画面Type设定为image
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            startActivityForResult(intent, KITKAT_ABOVE);
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Results other than RESULT_OK, such as a cancelled camera or picker, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE: //相机拍摄
                    Uri uri;
                    // Recomputes the same file and path as takePhoto instead of relying on the
                    // earlier field value.
                    File file = new File(FileHelper.getAppMainFile(), "persionImage.jpg");
                    headImagePath = file.getPath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
                        uri = FileProvider.getUriForFile(this, "com.velbetec.hnn.provider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    // Uploads first, then shows the local file in the avatar view without waiting
                    // for the server reply.
                    cropImageResult();

                    imgTop.setImageURI(uri);
                    break;
                case KITKAT_ABOVE: //打开相册
                    if (data.getData() != null) {
                        // The picked document is copied to the fixed file userpic.jpg, replacing
                        // any earlier copy, so the upload always reads from the app's own folder.
                        String path = FileUtils.getPathByUri(data.getData());
                        File fileSelect = new File(FileHelper.getAppMainFile(), "userpic.jpg");
                        if (fileSelect.exists())
                            fileSelect.delete();
                        headImagePath = fileSelect.getPath();
                        FileUtils.copyFile(path, fileSelect.getPath(), () -> false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
                            uri = FileProvider.getUriForFile(this, "com.velbetec.hnn.provider", fileSelect);
                        } else {
                            uri = Uri.fromFile(fileSelect);
                        }
                        cropImageResult();

                        imgTop.setImageURI(uri);
                    }
                    break;
            }
        }
    }

    /**
     * Decodes the image at headImagePath and uploads it; nothing happens if the path is empty or
     * decoding returns null. An image at least 162 px on both sides is scaled to exactly 162x162,
     * so 1080x1920 becomes 162x162, while 100x300 is uploaded at its own size.
     */
    public void cropImageResult() {
        if (!com.frame.core.util.utils.StringUtils.isEmpty(headImagePath)) {
            Bitmap bitmap_large = ImageUtils.getBitmap(headImagePath);
            if (bitmap_large != null) {
                ByteArrayOutputStream baos_midle = new ByteArrayOutputStream();
                bitmap_large.compress(Bitmap.CompressFormat.JPEG, 100, baos_midle);

                // 宽高都不小于162时缩放到162x162再上传
                upImage(bitmap_large.getWidth() >= 162
                        && bitmap_large.getHeight() >= 162 ? ImageUtils.zoomBitmap(bitmap_large, 162, 162) : bitmap_large);

                // 释放原图资源
                bitmap_large.recycle();
            }
        }
    }

    /**
     * Sends the bitmap with the current uid; the outcome is shown only as a toast and no avatar
     * URL is stored here.
     */
    private void upImage(Bitmap bmp) {
        MemberBean.uploadUserImg(UserTabShare.getInstance().getUid(), bmp, new CommJsonNoDataObserver() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("更换成功");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtils.showShort("更换失败");
            }
        }, new NetworkConsumer());
    }
}
