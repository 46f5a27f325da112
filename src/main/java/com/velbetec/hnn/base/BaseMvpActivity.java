/*
 * Base activity for screens built from a presenter and a view binding. onCreate hides the action
 * bar, registers the activity with ActivityManager and inflates the binding type named in the
 * subclass's generic arguments. It then runs the subclass hooks in a fixed order. Helpers look up
 * shared title-bar views by id on first use, cache them in fields, and wire the back, title and
 * right-side actions. A photo flow runs from a click through a storage and camera permission
 * check, a confirmation dialog and the picture selector, and ends in onActivityResult, which picks
 * a usable file path and hands the file to upFile. onDestroy unregisters the activity and releases
 * media and audio state.
 */
package com.velbetec.hnn.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.velbetec.hnn.R;
import com.velbetec.hnn.utils.ImageUtils;
import com.velbetec.hnn.utils.manager.ActivityManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/********************************************************************************
 *  * 类似 MVP 的基类
 ********************************************************************************/
public abstract class BaseMvpActivity<P extends BasePresenter, T extends ViewBinding> extends BaseEasyActivity
        implements View.OnClickListener, IBaseView {
    private static final int PERMISSIONS_HEAD_PHOTO_CODE = 20000;
    /**
     * Set from createPresenter during onCreate, after createInit and initListener have run, so
     * those two hooks still see null here.
     */
    protected P presenter;
    /**
     * Title-bar views are looked up by id the first time a helper needs them and then cached; they
     * stay null when the layout has no such view.
     */
    protected ImageView ivBack;
    private ImageView ivRight;
    private LinearLayout layoutRight;
    private TextView tvTitle;
    protected TextView tvRight;
    /**
     * Instance of the second generic argument, or of the only one, inflated reflectively in
     * onCreate; stays null if inflation throws.
     */
    protected T viewBinding;
    /**
     * Stopped if playing and released in onDestroy whenever it is set.
     */
    private MediaPlayer mMediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Registered here and removed again in onDestroy, so ActivityManager holds each live
        // activity of this hierarchy.
        ActivityManager.getInstance().pushActivity(this);

        Type superclass = getClass().getGenericSuperclass();
        // Precondition: the runtime class must directly extend a parameterized type, because this
        // cast sits outside the try block.
        Type[] actualTypeArguments = ((ParameterizedType) superclass).getActualTypeArguments();
        try {
            // With the usual two arguments, e.g. <LoginPresenter, ActivityLoginBinding>, index 1
            // is the binding; a single argument is taken as the binding itself.
            Class<T> bindingClass = (Class<T>) (1 == actualTypeArguments.length ? actualTypeArguments[0] : actualTypeArguments[1]);
            // Generated view-binding classes expose a static inflate(LayoutInflater), so it is
            // invoked below with a null receiver.
            Method bind = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (T) bind.invoke(null, getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Hook order is fixed: views, listeners, presenter, then data loading, so reqLoadData is
        // the first hook that can use presenter.
        createInit();
        initListener();
        presenter = createPresenter();
        reqLoadData();
    }

    /**
     * Makes the status bar transparent; isDark true asks for dark status-bar icons for light
     * backgrounds, false for light icons.
     */
    protected void translucent(boolean isDark) {
        //透明状态栏
        StatusBarUtils.translucent(this, Color.TRANSPARENT);
        //状态栏字体白色又或者是黑色
        setAndroidNativeLightStatusBar(this, isDark);
    }

    /**
     * Binds the title-bar back icon to finish(); does nothing when the layout has no iv_title_back
     * view.
     */
    protected void setIvBack() {
        if (ivBack == null) {
            ivBack = findViewById(R.id.iv_title_back);
        }
        if (ivBack == null) return;
        ivBack.setOnClickListener(view -> finish());
    }

    /**
     * Same as setIvBack(), but also replaces the icon image.
     */
    protected void setIvBack(int iconRes) {
        if (ivBack == null) {
            ivBack = findViewById(R.id.iv_title_back);
        }
        if (ivBack == null) return;
        ivBack.setImageResource(iconRes);
        ivBack.setOnClickListener(view -> finish());
    }

    /**
     * Replaces the icon and sends clicks to listener instead of finishing; a null listener makes
     * the icon do nothing.
     */
    protected void setIvBack(@DrawableRes int iconRes, View.OnClickListener listener) {
        if (ivBack == null) {
            ivBack = findViewById(R.id.iv_title_back);
        }
        if (ivBack == null) return;
        ivBack.setImageResource(iconRes);
        ivBack.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }

    /**
     * A null or empty title leaves the current text unchanged.
     */
    protected void setTvTitle(String title) {
        if (tvTitle == null) {
            tvTitle = findViewById(R.id.tv_layout_title);
        }
        if (tvTitle == null) return;
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    protected void setTvTitle(int titleId) {
        setTvTitle(getResources().getString(titleId));
    }

    protected void setTvTextColor(@ColorRes int color) {
        if (tvTitle == null) {
            tvTitle = findViewById(R.id.tv_layout_title);
        }
        tvTitle.setTextColor(getResources().getColor(color));
    }

    /**
     * Text is shown only when non-empty and the image only when non-zero, but the right-side
     * container is made visible and clickable whenever it exists; e.g. ("Save", 0, l) shows only
     * the text.
     */
    protected void setRightListener(String rightTxt, @DrawableRes int rightImg, View.OnClickListener listener) {
        if (tvRight == null) {
            tvRight = findViewById(R.id.tv_title_right);
        }
        if (tvRight != null && !TextUtils.isEmpty(rightTxt)) {
            tvRight.setText(rightTxt);
            tvRight.setVisibility(View.VISIBLE);
        }
        if (ivRight == null) {
            ivRight = findViewById(R.id.iv_title_right);
        }
        if (ivRight != null && rightImg != 0) {
            ivRight.setImageResource(rightImg);
            ivRight.setVisibility(View.VISIBLE);
        }
        if (layoutRight == null) {
            layoutRight = findViewById(R.id.layout_title_right);
        }
        if (layoutRight == null) return;
        layoutRight.setVisibility(View.VISIBLE);
        // Clicks are taken on the whole container, not on the text or image view, and are ignored
        // when listener is null.
        layoutRight.setOnClickListener(view -> {
            if (listener == null) return;
            listener.onClick(view);
        });
    }

    protected void setRightListener(String rightTxt, View.OnClickListener listener) {
        setRightListener(rightTxt, 0, listener);
    }

    protected void setRightListener(@DrawableRes int rightImg, View.OnClickListener listener) {
        setRightListener("", rightImg, listener);
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /**
     * The bundle's entries become the extras of the new intent.
     */
    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, matching the push in onCreate, then releases resources.
        ActivityManager.getInstance().pupActivity(this);
        if (null != mMediaPlayer) {
            // Stops only a playing player, then releases it and clears the field so no later call
            // reaches a released player.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            // Resets the device audio mode to MODE_NORMAL whenever the activity is destroyed.
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        super.onDestroy();
    }

    /**
     * Hides hideFragment and shows fragment in one transaction, adding fragment to containerViewId
     * only the first time so it is never added twice.
     */
    protected void switchFragment(int containerViewId, Fragment hideFragment, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            // commitAllowingStateLoss lets this run after state is saved, at the cost that the
            // change can be lost if the activity is recreated.
            transaction.hide(hideFragment).add(containerViewId, fragment).show(fragment).commitAllowingStateLoss();
        } else {
            transaction.hide(hideFragment).show(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 设置状态栏字体图标
     *
     * @param activity
     * @param dark     true:黑色 false白色
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // Sets the flags rather than adding to them, so any other system UI flags on the decor
        // view are cleared; both branches keep the layout drawn behind the status bar.
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public abstract void createInit();//初始化控件，显示默认值。
    public abstract void initListener();//初始化监听
    public abstract P createPresenter();//绑定Presenter
    public abstract void reqLoadData();//网络请求

    protected Context getContext() {
        return this;
    }

    /**
     * Empty implementation; calls through IBaseView have no visible effect unless a subclass
     * overrides it.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Empty default; clicks routed here do nothing until a subclass overrides this.
     */
    @Override
    public void onClick(View v) {
    }
    //**********************************************图片选择器相关**************************************************

    protected void initSimilarity(ImageView ivHead) {
        // Shows the view and starts the permission-then-picker flow on each click.
        ivHead.setVisibility(View.VISIBLE);
        ivHead.setOnClickListener(v -> {
            requestPermissionSimilarityPhoto();
        });
    }

    //********************************以图搜款********************************************

    @AfterPermissionGranted(PERMISSIONS_HEAD_PHOTO_CODE)
    private void requestPermissionSimilarityPhoto() {
        // All three permissions must already be held; otherwise the explanation dialog is shown
        // first.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            pictureSelectorSimilaritySetting();
        } else {
            nextPhotoPermission(getString(R.string.turn_down_permission_photo2), perms);
        }
    }

    private void nextPhotoPermission(String string, String[] perms) {
        // Not cancelable, so the user must choose; the negative button only closes the dialog and
        // the flow ends there.
        new AlertDialog.Builder(this, R.style.CustomAlertDialog)
                .setTitle("授权提示")
                .setMessage(string)
                .setPositiveButton("授权", (dialog, which) -> EasyPermissions.requestPermissions(BaseMvpActivity.this, "需要获取文件读取权限、拍照权限用于以图搜款", PERMISSIONS_HEAD_PHOTO_CODE, perms))
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .setCancelable(false)
                .show();
    }

    private void pictureSelectorSimilaritySetting() {
        // Opens single-image selection with camera capture and compression; the result comes back
        // to onActivityResult under request code 909.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(ImageUtils.GlideEngine.createGlideEngine())
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .forResult(909);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results other than RESULT_OK are passed on to super, whatever their request code.
        if (RESULT_OK == resultCode) {
            // Only 909, the picker, is handled here, and its successful result does not reach
            // super.
            if (909 == requestCode) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (null == result || 0 == result.size()) return;
                // Path preference: compressed path, else the Android Q copy path, else the
                // original real path; e.g. an empty compressed path and a Q path of "/x.jpg" give
                // "/x.jpg".
                String compressPath = result.get(0).getCompressPath();
                String qPath = result.get(0).getAndroidQToPath();
                String realPath = result.get(0).getRealPath();
                if (TextUtils.isEmpty(compressPath)) {
                    compressPath = qPath;
                }
                if (!TextUtils.isEmpty(compressPath)) {
                    realPath = compressPath;
                }
                if (TextUtils.isEmpty(realPath)) return;
                File file = new File(realPath);
                // Only a file that exists is passed on to upFile, with item type 0.
                if (!file.exists()) return;
                upFile(file, 0);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
