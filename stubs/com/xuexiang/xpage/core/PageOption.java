// Stand-in for XPage (com.xuexiang.xpage), written from the app's calls: a page to open from a page,
// with its arguments; open() shows it in the same activity or starts an activity holding it.
package com.xuexiang.xpage.core;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;

import java.io.Serializable;

public class PageOption {
    private final CoreSwitchBean mBean;

    public PageOption(Class<? extends Fragment> pageClass) {
        mBean = new CoreSwitchBean(pageClass);
    }

    /**
     * A page named by its class name.
     */
    @SuppressWarnings("unchecked")
    public PageOption(String pageName) {
        try {
            mBean = new CoreSwitchBean((Class<? extends Fragment>) Class.forName(pageName));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No page named " + pageName, e);
        }
    }

    public PageOption setAddToBackStack(boolean addToBackStack) {
        mBean.setAddToBackStack(addToBackStack);
        return this;
    }

    public PageOption setNewActivity(boolean newActivity) {
        mBean.setNewActivity(newActivity);
        return this;
    }

    public PageOption setRequestCode(int requestCode) {
        mBean.setRequestCode(requestCode);
        return this;
    }

    public PageOption setAnim(CoreAnim anim) {
        mBean.setAnim(anim);
        return this;
    }

    public PageOption setContainActivityClazz(Class<? extends XPageActivity> clazz) {
        mBean.setContainActivityClazz(clazz);
        return this;
    }

    public PageOption putString(String key, String value) {
        mBean.getBundle().putString(key, value);
        return this;
    }

    public PageOption putInt(String key, int value) {
        mBean.getBundle().putInt(key, value);
        return this;
    }

    public PageOption putLong(String key, long value) {
        mBean.getBundle().putLong(key, value);
        return this;
    }

    public PageOption putFloat(String key, float value) {
        mBean.getBundle().putFloat(key, value);
        return this;
    }

    public PageOption putDouble(String key, double value) {
        mBean.getBundle().putDouble(key, value);
        return this;
    }

    public PageOption putBoolean(String key, boolean value) {
        mBean.getBundle().putBoolean(key, value);
        return this;
    }

    public PageOption putParcelable(String key, Parcelable value) {
        mBean.getBundle().putParcelable(key, value);
        return this;
    }

    public PageOption putSerializable(String key, Serializable value) {
        mBean.getBundle().putSerializable(key, value);
        return this;
    }

    /**
     * Opens the page from the given one; returns the page's fragment when it opens in the same
     * activity, null when an activity is started for it.
     */
    public Fragment open(XPageFragment from) {
        if (mBean.isNewActivity() || mBean.getRequestCode() >= 0 || !(from.getActivity() instanceof XPageActivity)) {
            if (mBean.getRequestCode() >= 0) {
                from.startActivityForResult(XPageActivity.newIntent(from.requireContext(), mBean), mBean.getRequestCode());
            } else {
                from.startActivity(XPageActivity.newIntent(from.requireContext(), mBean));
            }
            return null;
        }
        return ((XPageActivity) from.getActivity()).openPage(mBean);
    }
}
