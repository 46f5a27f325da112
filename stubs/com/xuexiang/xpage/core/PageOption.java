// Stand-in for XPage (com.xuexiang.xpage), written from the app's calls: a page to open from a page,
// with its arguments; open() shows it in the same activity or starts an activity holding it.
package com.xuexiang.xpage.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;

import java.io.Serializable;

public class PageOption {
    private final Class<? extends Fragment> mPageClass;
    private final Bundle mBundle = new Bundle();
    private boolean mAddToBackStack = true;
    private boolean mNewActivity;
    private int mRequestCode = -1;
    private CoreAnim mAnim = CoreAnim.none;
    private Class<? extends XPageActivity> mContainActivityClazz = XPageActivity.class;

    public PageOption(Class<? extends Fragment> pageClass) {
        mPageClass = pageClass;
    }

    /**
     * A page named by its class name.
     */
    @SuppressWarnings("unchecked")
    public PageOption(String pageName) {
        try {
            mPageClass = (Class<? extends Fragment>) Class.forName(pageName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No page named " + pageName, e);
        }
    }

    public PageOption setAddToBackStack(boolean addToBackStack) {
        mAddToBackStack = addToBackStack;
        return this;
    }

    public PageOption setNewActivity(boolean newActivity) {
        mNewActivity = newActivity;
        return this;
    }

    public PageOption setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public PageOption setAnim(CoreAnim anim) {
        mAnim = anim;
        return this;
    }

    public PageOption setContainActivityClazz(Class<? extends XPageActivity> clazz) {
        mContainActivityClazz = clazz;
        return this;
    }

    public PageOption putString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public PageOption putInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public PageOption putLong(String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public PageOption putFloat(String key, float value) {
        mBundle.putFloat(key, value);
        return this;
    }

    public PageOption putDouble(String key, double value) {
        mBundle.putDouble(key, value);
        return this;
    }

    public PageOption putBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public PageOption putParcelable(String key, Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    public PageOption putSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    /**
     * Opens the page from the given one; returns the page's fragment when it opens in the same
     * activity, null when an activity is started for it.
     */
    public Fragment open(XPageFragment from) {
        CoreSwitchBean bean = new CoreSwitchBean(mPageClass, mBundle)
                .setAddToBackStack(mAddToBackStack)
                .setNewActivity(mNewActivity)
                .setRequestCode(mRequestCode)
                .setAnim(mAnim)
                .setContainActivityClazz(mContainActivityClazz);
        if (mNewActivity || mRequestCode >= 0 || !(from.getActivity() instanceof XPageActivity)) {
            if (mRequestCode >= 0) {
                from.startActivityForResult(XPageActivity.newIntent(from.requireContext(), bean), mRequestCode);
            } else {
                from.startActivity(XPageActivity.newIntent(from.requireContext(), bean));
            }
            return null;
        }
        return ((XPageActivity) from.getActivity()).openPage(bean);
    }
}
