// Stand-in for XPage (com.xuexiang.xpage), written from the app's calls: which page fragment to open,
// with what arguments, and how (in this activity, in a new one, for a result).
package com.xuexiang.xpage.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.enums.CoreAnim;

public class CoreSwitchBean {
    private final Class<? extends Fragment> mPageClass;
    private final Bundle mBundle;
    private boolean mAddToBackStack = true;
    private boolean mNewActivity;
    private int mRequestCode = -1;
    private CoreAnim mAnim = CoreAnim.none;
    private Class<? extends XPageActivity> mContainActivityClazz = XPageActivity.class;

    public CoreSwitchBean(Class<? extends Fragment> pageClass) {
        this(pageClass, null);
    }

    public CoreSwitchBean(Class<? extends Fragment> pageClass, Bundle bundle) {
        mPageClass = pageClass;
        mBundle = bundle != null ? bundle : new Bundle();
    }

    public Class<? extends Fragment> getPageClass() {
        return mPageClass;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public boolean isAddToBackStack() {
        return mAddToBackStack;
    }

    public CoreSwitchBean setAddToBackStack(boolean addToBackStack) {
        mAddToBackStack = addToBackStack;
        return this;
    }

    public boolean isNewActivity() {
        return mNewActivity;
    }

    public CoreSwitchBean setNewActivity(boolean newActivity) {
        mNewActivity = newActivity;
        return this;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public CoreSwitchBean setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public CoreAnim getAnim() {
        return mAnim;
    }

    public CoreSwitchBean setAnim(CoreAnim anim) {
        mAnim = anim;
        return this;
    }

    public Class<? extends XPageActivity> getContainActivityClazz() {
        return mContainActivityClazz;
    }

    public CoreSwitchBean setContainActivityClazz(Class<? extends XPageActivity> clazz) {
        mContainActivityClazz = clazz;
        return this;
    }
}
