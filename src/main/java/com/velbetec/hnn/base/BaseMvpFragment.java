/*
 * Base fragment matching the activity base. onCreateView inflates the binding named by the second
 * generic argument, and onActivityCreated creates the presenter before running the subclass hooks.
 * isAttach marks the span from onActivityCreated to onDetach, and getIntent reads the host
 * activity's intent only inside it. The photo flow goes from click to permission check,
 * confirmation dialog, EasyPermissions request and picker, then onActivityResult picks a file path
 * and passes the file to the upFile hook.
 */
package com.velbetec.hnn.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.velbetec.hnn.R;
import com.velbetec.hnn.utils.ImageUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类-Mvp Fragment基类
 */
public abstract class BaseMvpFragment<P extends BasePresenter, T extends ViewBinding> extends Fragment implements IBaseView, View.OnClickListener {
    /**
     * Item type passed to upFile for images from the picker.
     */
    private static final int FILE_ITEM_IMAGE = 0;
    private static final int PERMISSIONS_HEAD_PHOTO_CODE = 20000;
    protected P presenter;
    /**
     * True from onActivityCreated until onDetach; getIntent returns null outside that span.
     */
    protected boolean isAttach = false;
    /**
     * showLoading and dismissLoading post a null value to these; postValue hands the value over to
     * the main thread, so both may be called from any thread.
     */
    private MutableLiveData<Void> loadLiveData = new MutableLiveData<>();
    private MutableLiveData<Void> closeLiveData = new MutableLiveData<>();
    /**
     * Host context, stored in onAttach.
     */
    protected Context context;
    protected T viewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Always reads index 1, so a subclass must declare both generic arguments and directly
        // extend this class.
        Class<T> t = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[1];
        try {
            // Three-argument inflate with attachToParent false: the fragment manager attaches the
            // returned root to container itself.
            Method bind = t.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            viewBinding = (T) bind.invoke(null, getLayoutInflater(), container, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isAttach = true;
        // Order differs from the activity: the presenter exists before createInit, and listeners
        // are set only after reqLoadData.
        presenter = createPresenter();
        createLive();

        createInit();
        reqLoadData();
        initListener();
    }

    private void createLive() {
    }

    public abstract void createInit();

    /**
     * 数据加载
     */
    public abstract void reqLoadData();
    /**
     * 初始化监听
     */
    public abstract void initListener();

    /**
     * 绑定Presenter
     * @return
     */
    public abstract P createPresenter();

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLoading() {
        loadLiveData.postValue(null);
    }

    @Override
    public void dismissLoading() {
        closeLiveData.postValue(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isAttach = false;
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(getActivity(), cls), requestCode);
    }

    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * The host activity's intent while attached, else null, so callers must handle null.
     */
    public Intent getIntent() {
        if (isAttach) {
            return getActivity().getIntent();
        }
        return null;
    }

    protected void switchFragment(int containerViewId, Fragment hideFragment, Fragment fragment) {
        // Uses the parent fragment manager, the one this fragment was added to, so the switched
        // fragments sit beside this one.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        if (!fragment.isAdded()) { // 先判断是否被add过
            transaction.hide(hideFragment).add(containerViewId, fragment).show(fragment).commitAllowingStateLoss();
        } else {
            transaction.hide(hideFragment).show(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Empty hook that receives the chosen image file with FILE_ITEM_IMAGE; override it to use the
     * file.
     */
    protected void upFile(File file, int itemType) {
        //返回file作下一步处理
    }

    //**********************************************图片选择器相关**************************************************

    protected void initSimilarity(ImageView ivHead, boolean bl) {
        // When bl is false the view is hidden, yet the click listener is still attached.
        ivHead.setVisibility(bl ? View.VISIBLE : View.GONE);
        ivHead.setOnClickListener(v -> {
            requestPermissionSimilarityPhoto();
        });
    }

    //********************************以图搜款********************************************

    @AfterPermissionGranted(PERMISSIONS_HEAD_PHOTO_CODE)
    private void requestPermissionSimilarityPhoto() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            pictureSelectorSimilaritySetting();
        } else {
            nextPhotoPermission(getString(R.string.turn_down_permission_photo2), perms);
        }
    }

    private void nextPhotoPermission(String string, String[] perms) {
        // Non-cancelable; the positive button asks EasyPermissions to request perms under code
        // 20000, and the negative one ends the flow.
        new AlertDialog.Builder(getContext(), R.style.CustomAlertDialog)
                .setTitle("授权提示")
                .setMessage(string)
                .setPositiveButton("授权", (dialog, which) -> EasyPermissions.requestPermissions(BaseMvpFragment.this, "需要获取文件读取权限、拍照权限用于以图搜款", PERMISSIONS_HEAD_PHOTO_CODE, perms))
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions is what lets it rerun requestPermissionSimilarityPhoto
        // once every permission is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void pictureSelectorSimilaritySetting() {
        // Created with this fragment so the picker result returns to this fragment's
        // onActivityResult under 909.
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Unlike the activity, super is always called first, whatever the result and request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (909 == requestCode) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (null == result || 0 == result.size()) return;
                //压缩后文件
                String compressPath = result.get(0).getCompressPath();
                //androidQ文件
                String qPath = result.get(0).getAndroidQToPath();
                //原文件
                String realPath = result.get(0).getRealPath();
                // Same preference as the activity: compressed path, then the Android Q copy path,
                // then the real path.
                if (TextUtils.isEmpty(compressPath)) {
                    compressPath = qPath;
                }
                if (!TextUtils.isEmpty(compressPath)) {
                    realPath = compressPath;
                }
                if (TextUtils.isEmpty(realPath)) return;
                File file = new File(realPath);
                // A missing file ends the flow without any message.
                if (!file.exists()) return;
                upFile(file, FILE_ITEM_IMAGE);
            }
        }
    }
}
