/*
 * Base fragment for XPage pages that inflates its content through a subclass-supplied view binding
 * and adds a title bar at the top. It also offers a shared progress dialog, page navigation
 * through PageOption, JSON serialization helpers and soft-keyboard hiding. initPage fixes the
 * setup order as title, then views, then listeners. Navigation overloads either put one String
 * argument directly or go through openPage(PageOption, key, value). That method picks the put
 * method by the value's runtime type and falls back to a JSON string.
 */
package com.velbetec.hnn.core;

import android.content.res.Configuration;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.velbetec.hnn.R;
import com.velbetec.hnn.http.loader.ProgressLoader;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.Utils;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.actionbar.TitleUtils;

import java.io.Serializable;
import java.lang.reflect.Type;

public abstract class BaseDataFragment<Binding extends ViewBinding> extends XPageFragment {

    /**
     * Created lazily by getProgressLoader, shared by both overloads and dismissed in
     * onDestroyView.
     */
    private IProgressLoader mIProgressLoader;
    protected Binding binding;

    protected TitleBar titleBar;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Subclasses must return a binding here, and its root becomes the page content.
        binding = viewBindingInflate(inflater,container,attachToRoot);

        return  binding.getRoot();
    }

    protected Binding getBinding() {
        return binding;
    }

    @Override
    protected void initPage() {
        // The title is built first, so initViews and initListeners can already use titleBar.
        initTitle();
        initViews();
        initListeners();
    }

    //动态添加标题栏到页面顶部
    protected TitleBar initTitle() {
        // The bar's left action pops this page with popToBack, and the gray back icon is set as
        // its left image.
        titleBar = TitleUtils.addTitleBarDynamic(getToolbarContainer(), getPageTitle(), view -> popToBack())
                .setLeftImageResource(R.mipmap.ic_gray_back);
        return titleBar;
    }

    protected abstract Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    //======================加载器============================//

    public IProgressLoader getProgressLoader() {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(getContext());
        }
        return mIProgressLoader;
    }

    public IProgressLoader getProgressLoader(String message) {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(getContext(), message);
        } else {
            mIProgressLoader.updateMessage(message);
        }
        return mIProgressLoader;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // If the root's first child is a TitleBar, it is removed and built again for the new
        // configuration; any other first child leaves the layout as it is.
        ViewGroup rootView = (ViewGroup) getRootView();
        View view = rootView.getChildAt(0);
        if (view instanceof TitleBar) {
            rootView.removeViewAt(0);
            initTitle();
        }
    }

    @Override
    public void onDestroyView() {
        // A loading dialog shown by this page is closed while its view still exists.
        if (mIProgressLoader != null) {
            mIProgressLoader.dismissLoading();
        }
        super.onDestroyView();
        // Cleared after the view is destroyed so the binding does not outlive its views.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //======================页面跳转============================//

    protected <T extends XPageFragment> Fragment openNewPage(Class<T> clazz) {
        // Every openNewPage overload starts the page in a new activity; the url form also sets the
        // slide animation.
        return new PageOption(clazz)
                .setNewActivity(true)
                .open(this);
    }
    protected <T extends XPageFragment> Fragment openNewPage(String url) {
        return new PageOption(url)
                .setAnim(CoreAnim.slide)
                .setNewActivity(true)
                .open(this);
    }

    /**
     * pClazz chooses which XPageActivity subclass hosts the new page.
     */
    protected <T extends XPageFragment> Fragment openNewPage(Class<T> clazz,Class<? extends XPageActivity> pClazz) {
        return new PageOption(clazz)
                .setNewActivity(true)
                .setContainActivityClazz(pClazz)
                .open(this);
    }

    protected <T extends XPageFragment> Fragment openNewPage(Class<T> clazz, String key, Object value) {
        return openPage(new PageOption(clazz).setNewActivity(true), key, value);
    }

    /**
     * Type checks run in order, so a String is stored by putString although it is Serializable. A
     * Parcelable that is also Serializable goes through putParcelable. Any other value becomes a
     * JSON string from serializeObject. The page opens right after the single argument is set.
     */
    protected Fragment openPage(PageOption pageOption, String key, Object value) {
        if (value instanceof Integer) {
            pageOption.putInt(key, (int) value);
        } else if (value instanceof Float) {
            pageOption.putFloat(key, (float) value);
        } else if (value instanceof String) {
            pageOption.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            pageOption.putBoolean(key, (boolean) value);
        } else if (value instanceof Long) {
            pageOption.putLong(key, (long) value);
        } else if (value instanceof Double) {
            pageOption.putDouble(key, (double) value);
        } else if (value instanceof Parcelable) {
            pageOption.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            pageOption.putSerializable(key, (Serializable) value);
        } else {
            pageOption.putString(key, serializeObject(value));
        }
        return pageOption.open(this);
    }


    protected <T extends XPageFragment> Fragment openPage(Class<T> clazz, boolean addToBackStack,
                                                          String key, String value) {
        // This overload takes a String value, so callers passing a String variable land here
        // rather than in the Object version.
        return new PageOption(clazz)
                .setAddToBackStack(addToBackStack)
                .putString(key, value)
                .open(this);
    }

    protected <T extends XPageFragment> Fragment openPage(Class<T> clazz, String key, Object value) {
        // value is typed Object here, so this calls the Object overload below, and the page goes
        // on the back stack.
        return openPage(clazz, true, key, value);
    }

    protected <T extends XPageFragment> Fragment openPage(Class<T> clazz, boolean addToBackStack,
                                                          String key, Object value) {
        return openPage(new PageOption(clazz).setAddToBackStack(addToBackStack), key, value);
    }

    protected <T extends XPageFragment> Fragment openPage(Class<T> clazz,
                                                          String key, String value) {
        // Unlike openPage(clazz, key, Object), this does not set addToBackStack and leaves
        // PageOption's own setting in place.
        return new PageOption(clazz)
                .putString(key, value)
                .open(this);
    }


    protected <T extends XPageFragment> Fragment openPageForResult(Class<T> clazz, String key, Object value,
                                                                   int requestCode) {
        // No new activity is requested here, unlike the activity's openPageForResult; the page
        // opens with requestCode so its result can be matched.
        return openPage(new PageOption(clazz).setRequestCode(requestCode), key, value);
    }

    protected <T extends XPageFragment> Fragment openPageForResult(Class<T> clazz, String key, String value,
                                                                   int requestCode) {
        return new PageOption(clazz)
                .setRequestCode(requestCode)
                .putString(key, value)
                .open(this);
    }

    protected <T extends XPageFragment> Fragment openPageForResult(Class<T> clazz, int requestCode) {
        return new PageOption(clazz)
                .setRequestCode(requestCode)
                .open(this);
    }

    /**
     * 序列化对象
     */
    protected String serializeObject(Object obj) {
        return XRouter.getInstance().navigation(SerializationService.class).object2Json(obj);
    }

    /**
     * 反序列化
     */
    protected <T> T deserializeObject(String obj, Type clazz) {
        // clazz is a reflective Type, so generic targets can be parsed; the result is returned as
        // T without a checked cast.
        return XRouter.getInstance().navigation(SerializationService.class).parseObject(obj, clazz);
    }

    @Override
    protected void hideCurrentPageSoftInput() {
        // A fragment with no activity has no focused view to clear, so it returns early.
        if (getActivity() == null) {
            return;
        }
        Utils.hideSoftInputClearFocus(getActivity().getCurrentFocus());
    }
}
