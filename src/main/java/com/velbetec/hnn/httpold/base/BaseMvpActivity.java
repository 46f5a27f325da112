/*
 * Base activity that pairs a presenter with a view binding. onCreate hides the action bar,
 * registers the activity with ActivityManager and inflates the binding class found by reflection
 * on the subclass's generic type arguments. It then calls createInit, initListener,
 * createPresenter and reqLoadData in that order, so the presenter is still null during the first
 * two hooks. Title-bar helpers look up shared view ids lazily and cache the views in fields. A
 * gallery flow requests media permissions, opens the picture selector with request code 188 and
 * passes the chosen file to uploadSingleImage.
 */
package com.velbetec.hnn.httpold.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.velbetec.hnn.R;
import com.velbetec.hnn.utils.manager.ActivityManager;
import com.luck.picture.lib.app.PictureSDK;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permission.PermissionDescription;
import com.luck.picture.lib.permission.PermissionInterceptor;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Subclasses must declare the type arguments directly on their superclass, since onCreate reads
 * them from getGenericSuperclass.
 */
public abstract class BaseMvpActivity<P extends BasePresenter,T extends ViewBinding> extends AppCompatActivity implements View.OnClickListener, IBaseView {

    private TextView tvTitle;

    protected ImageView ivBack;
    protected TextView tvRight;
    private ImageView ivRight;
    private LinearLayout layoutRight;
    protected P presenter;
    protected T viewBinding;

    public abstract P createPresenter();

    public abstract void reqLoadData();

    public abstract void createInit();

    public abstract void initListener();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        ActivityManager.getInstance().pushActivity(this);
        //----- viewBinding 生成布局对象-----//
        Type superclass = this.getClass().getGenericSuperclass();
        // This cast sits outside the try, so a subclass whose direct superclass is not
        // parameterized fails here instead of being caught.
        Type[] types = ((ParameterizedType) superclass).getActualTypeArguments();
        try {
            // With a single type argument it is taken as the binding; otherwise index 1 is used.
            // For a subclass declaring <P, T>, types.length is 2, so T at index 1 is inflated.
            Class<?> cls = 1==types.length ? (Class<?>)types[0] : (Class<?>)types[1];
            // Generated binding classes expose a static inflate(LayoutInflater), so the method is
            // invoked below with a null receiver.
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (T) method.invoke(null, getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The views exist from here on, but presenter is assigned only after createInit and
        // initListener return.
        createInit();
        initListener();
        presenter = createPresenter();
        reqLoadData();
    }

    /**
     * Draws content under the status bar through StatusBarUtils, then sets the status-bar icon
     * contrast through the static helper below.
     */
    protected void translucent(boolean light) {
        //实现沉浸式状态栏
        StatusBarUtils.translucent(this, 0);
        setAndroidNativeLightStatusBar(this, light);
    }

    /**
     * The back view is looked up once and cached; in a layout without iv_title_back every overload
     * returns without doing anything.
     */
    protected void setIvBack() {
        if (null == ivBack) ivBack = findViewById(R.id.iv_title_back);
        if (null == ivBack) return;
            ivBack.setOnClickListener(v -> finish());
    }

    protected void setIvBack(int srcResId) {
        if (null == ivBack) ivBack = findViewById(R.id.iv_title_back);
        if (null == ivBack) return;
        ivBack.setImageResource(srcResId);
        ivBack.setOnClickListener(v -> finish());
    }

    /**
     * Unlike the other overloads, this one does not finish the activity; with a null listener the
     * back button does nothing.
     */
    protected void setIvBack(int srcResId, View.OnClickListener listener) {
        if (null == ivBack) ivBack = findViewById(R.id.iv_title_back);
        if (null == ivBack) return;
        ivBack.setImageResource(srcResId);
        ivBack.setOnClickListener(v -> {
            if (null != listener) listener.onClick(v);
        });
    }

    protected void setTvTitle(String title) {
        if (null == tvTitle) tvTitle = findViewById(R.id.tv_layout_title);
        if (null == tvTitle) return;
        // A null or empty title is ignored, so the layout's existing text stays.
        if (TextUtils.isEmpty(title)) return;
        tvTitle.setText(title);
    }

    protected void setTvTitle(int textId) {
        setTvTitle(getResources().getString(textId));
    }

    protected void setTvTextColor(int colorId) {
        // There is no null guard after the lookup, so the layout must contain tv_layout_title;
        // colorId is a color resource resolved through getColor.
        if (null == tvTitle) tvTitle = findViewById(R.id.tv_layout_title);
        tvTitle.setTextColor(this.getColor(colorId));
    }

    /**
     * The text and the icon are each shown only when given (non-empty text, non-zero resource id).
     * The right-hand container is always made visible and clickable, even when both are absent.
     */
    protected void setRightListener(String rightText, int iconRes, View.OnClickListener listener) {
        if (null == tvRight) tvRight = findViewById(R.id.tv_title_right);
        if (null != tvRight && !TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
            tvRight.setVisibility(View.VISIBLE);
        }
        if (null == ivRight) ivRight = findViewById(R.id.iv_title_right);
        if (null != ivRight && 0 != iconRes) {
            ivRight.setImageResource(iconRes);
            ivRight.setVisibility(View.VISIBLE);
        }

        if (null == layoutRight) layoutRight = findViewById(R.id.layout_title_right);
        if (null != layoutRight) {
            layoutRight.setVisibility(View.VISIBLE);
            // The click is bound to the container, so a tap on either the text or the icon reaches
            // the listener; a null listener is ignored.
            layoutRight.setOnClickListener(v -> {
                if (null == listener) return;
                listener.onClick(v);
            });
        }
    }

    protected void setRightListener(String rightText,  View.OnClickListener listener) {
        setRightListener(rightText, 0, listener);
    }

    protected void setRightListener(int iconRes,  View.OnClickListener listener) {
        // Passing empty text means only the icon can become visible.
        setRightListener("", iconRes, listener);
    }

    protected void startActivity(Class<?> targetClass) {
        startActivity(new Intent(this, targetClass));
    }

    protected void startActivityForResult(Class<?> targetClass, int requestCode) {
        startActivityForResult(new Intent(this, targetClass), requestCode);
    }

    protected void startActivity(Class<?> targetClass, Bundle bundle) {
        Intent intent = new Intent(this, targetClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void startActivityForResult(Class<?> targetClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, targetClass);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        // Hides any loading state before the activity is removed from ActivityManager.
        dismissLoading();
        ActivityManager.getInstance().pupActivity(this);
        // Every destroyed subclass resets the device audio mode to normal.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (null != audioManager) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        super.onDestroy();
    }

    /**
     * Empty default; subclasses override this and dismissLoading to show real progress.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    protected Context getContext() {
        return this;
    }


    //----------片段切换----------//
    protected void switchFragment(int frameId, Fragment from, Fragment to) {
        // from is always hidden, and to is added into frameId only the first time and only shown
        // afterwards, so both fragments keep their state. commitAllowingStateLoss lets the switch
        // run even after state is saved, at the cost of that state on restore.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!to.isAdded()) {
            transaction.hide(from).add(frameId, to).show(to).commitAllowingStateLoss();
        } else {
            transaction.hide(from).show(to).commitAllowingStateLoss();
        }
    }

    /**
     * 沉浸式状态栏
     * @Param activity ：activity
     * @Param light   ：为true则背景为浅色,状态栏字体及图标为深色, 设置为false 则表示状态栏文字及图标为浅色
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean light) {
        // setSystemUiVisibility replaces the whole flag set. Both branches keep LAYOUT_FULLSCREEN
        // so content extends under the status bar. Only the light branch adds LIGHT_STATUS_BAR for
        // dark icons; the other branch clears it and sets LAYOUT_STABLE.
        View decor = activity.getWindow().getDecorView();
        if (light) {
            //这个为android 系统原生的 状态栏背景色调为浅色，主要是为了告诉返回View的颜色 -- 状态栏字体及图标为深色
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            //清除View的颜色,用状态栏原本的颜色 -- 状态栏文字及图标为浅色
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    //----------使用权限充满------
    protected void initSimilarity(ImageView ivSimilarity) {
        // Shows the icon and makes a tap start the permission-then-picker flow.
        ivSimilarity.setVisibility(View.VISIBLE);
        ivSimilarity.setOnClickListener(v -> {
            requestPermissionWithGallery();
        });
    }

    /**
     * 请求相册/读写权限
     */
    protected void requestPermissionWithGallery() {
        // onResult opens the picker whatever was granted or denied; 188 is the request code that
        // onActivityResult matches.
        XXPermissions.with(this)
                .permission(PermissionLists.getReadMediaImagesPermission())
                .permission(PermissionLists.getReadMediaVideoPermission())
                .permission(PermissionLists.getAccessMediaLocationPermission())
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(List<IPermission> granted, List<IPermission> denied) {
                        PictureSDK.getPictureSelector(getContext()).forResult(188);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results carrying code 188 are handled here, but every result still
        // reaches super so fragments receive theirs.
        if (RESULT_OK == resultCode && 188 == requestCode) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result.size() == 0) return;
            // Only the first picked item is used, with the compressed path preferred, then path,
            // then real path. For example, with compressPath empty, path "/a.jpg" and realPath
            // "/b.jpg", realPath becomes "/a.jpg".
            String compressPath =  result.get(0).getCompressPath();
            String path =  result.get(0).getPath();
            String realPath = result.get(0).getRealPath();
            if (!TextUtils.isEmpty(compressPath)) path = compressPath;
            if (!TextUtils.isEmpty(path)) realPath = path;
            if (TextUtils.isEmpty(realPath)) return;
            File file = new File(realPath);
            uploadSingleImage(file);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Empty hook that subclasses override to receive the picked file.
     */
    protected void uploadSingleImage(File file) {

    }

    /**
     * Empty default so subclasses can pass this as a click listener and override only when needed.
     */
    @Override
    public void onClick(View v) {

    }
}
