/*
 * Fragment counterpart of the activity base. onCreateView inflates the binding named by the second
 * generic type argument through its static inflate(LayoutInflater, ViewGroup, boolean).
 * onActivityCreated then creates the presenter and runs createInit, reqLoadData and initListener
 * in that order, so the presenter exists before any hook and data is requested before listeners
 * are attached. isAttach covers the span from onActivityCreated to onDetach and gates getIntent.
 * The gallery flow asks for media permissions, opens the picture selector with a callback and
 * hands the first picked file to uploadSingleImage.
 */
package com.velbetec.hnn.httpold.base;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.app.PictureSDK;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permission.PermissionDescription;
import com.luck.picture.lib.permission.PermissionInterceptor;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseMvpFragment<P extends BasePresenter, T extends ViewBinding>  extends Fragment implements IBaseView, View.OnClickListener {
    protected Context context;
    protected T viewBinding; // 当前项目使用->视图绑定

    /**
     * showLoading and dismissLoading post to these fields. The Void payload is always null, so
     * only the emission matters. postValue lets those calls come from any thread, but several
     * posts made before the main thread runs can merge into one.
     */
    private MutableLiveData<Void> loadLiveData = new MutableLiveData<>();
    private MutableLiveData<Void> closeLiveData = new MutableLiveData<>();

    public abstract void reqLoadData();

    public abstract void createInit();

    public abstract void initListener();

    protected P presenter;

    public abstract P createPresenter();

    protected boolean isAttach = false;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Type superclass = this.getClass().getGenericSuperclass();
        // Index 1 is always used, so subclasses must declare both <P, T> directly. The cast runs
        // outside the try, so a raw superclass fails here.
        Class<?> cls = (Class<?>)((ParameterizedType)superclass).getActualTypeArguments()[1];
        try {
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment manager attaches the returned root
            // itself; container may be null.
            viewBinding = (T) method.invoke(null, getLayoutInflater(), container, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If reflection failed, viewBinding is null and this line throws a NullPointerException.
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
        // Set before the hooks run, so getIntent already returns the host's intent inside them.
        isAttach = true;
        presenter = createPresenter();
        createLive();
        createInit();
        reqLoadData();
        initListener();
    }

    private void createLive() {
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
    public void onClick(View v) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach getActivity may be null, so getIntent returns null from here on.
        isAttach = false;
    }

    protected void startActivity(Class<?> targetClass) {
        startActivity(new Intent(getActivity(), targetClass));
    }

    protected void startActivity(Class<?> targetClass, Bundle bundle) {
        Intent intent = new Intent(getActivity(), targetClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void startActivityForResult(Class<?> targetClass, int requestCode) {
        startActivityForResult(new Intent(getActivity(), targetClass), requestCode);
    }

    protected void startActivityForResult(Class<?> targetClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), targetClass);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Returns the host activity's intent, or null outside the attached span, so callers must
     * handle null.
     */
    public Intent getIntent() {
        if (isAttach) {
            return getActivity().getIntent();
        }
        return null;
    }

    //----------片段切换----------//
    protected void switchFragment(int frameId, Fragment from, Fragment to) {
        // Uses the parent fragment manager, so frameId must be a container in the host's layout
        // and not inside this fragment.
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!to.isAdded()) {
            transaction.hide(from).add(frameId, to).show(to).commitAllowingStateLoss();
        } else {
            transaction.hide(from).show(to).commitAllowingStateLoss();
        }
    }


    //----------使用权限充满------
    protected void initSimilarity(ImageView ivSimilarity, boolean isVideo) {
        // Unlike the activity version, the icon is shown only when isVideo is true and is hidden
        // otherwise, although the click handler is set in both cases.
        ivSimilarity.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        ivSimilarity.setOnClickListener(v -> {
            requestPermissionWithGallery();
        });
    }

    /**
     * 请求相册/读写权限
     */
    private void requestPermissionWithGallery() {
        XXPermissions.with(this)
                .permission(PermissionLists.getReadMediaImagesPermission())
                .permission(PermissionLists.getReadMediaVideoPermission())
                .permission(PermissionLists.getAccessMediaLocationPermission())
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(List<IPermission> granted, List<IPermission> denied) {
                        // The picker opens whatever the grant outcome was.
                        onPermissionWithResult(granted, denied);
                    }
                });
    }

    private void onPermissionWithResult(List<IPermission> granted, List<IPermission> denied) {
        PictureSDK.getPictureSelector(this.getContext())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    /**
                     * return LocalMedia result
                     */
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is taken, so an empty result list would throw here.
                        LocalMedia media = result.get(0);
                        String compressPath =  media.getCompressPath();
                        String path =  media.getPath();
                        String realPath = media.getRealPath();
                        // The same preference order as the activity applies: compressed path, then
                        // path, then real path, and nothing happens when all three are empty.
                        if (!TextUtils.isEmpty(compressPath)) path = compressPath;
                        if (!TextUtils.isEmpty(path)) realPath = path;
                        if (TextUtils.isEmpty(realPath)) return;
                        File file = new File(realPath);
                        uploadSingleImage(file);
                    }

                    /**
                     * Cancel
                     */
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Empty hook that subclasses override to receive the picked file.
     */
    protected void uploadSingleImage(File file) {

    }



}
