// Stand-in for XPage (com.xuexiang.xpage), written from the app's calls: a page fragment. Its view
// is a vertical container (getToolbarContainer/getRootView) holding what onCreateContentView gives;
// initArgs runs before that, initPage (initViews, initListeners) after it.
package com.xuexiang.xpage.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.utils.Utils;

public abstract class XPageFragment extends Fragment {
    private LinearLayout mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initArgs();
        mRootView = new LinearLayout(inflater.getContext());
        mRootView.setOrientation(LinearLayout.VERTICAL);
        View content = onCreateContentView(inflater, mRootView, false);
        if (content != null) {
            mRootView.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
    }

    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    protected void initArgs() {
    }

    protected void initPage() {
        initViews();
        initListeners();
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    /**
     * The name given in the page's @Page, else "".
     */
    protected String getPageTitle() {
        Page page = getClass().getAnnotation(Page.class);
        return page != null ? page.name() : "";
    }

    protected ViewGroup getToolbarContainer() {
        return mRootView;
    }

    protected View getRootView() {
        return mRootView;
    }

    /**
     * Goes back from this page: to the page before it in this activity, else the activity closes.
     */
    public void popToBack() {
        hideCurrentPageSoftInput();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * The result the holding activity gives back to the one that opened it for a result.
     */
    public void setFragmentResult(int resultCode, Intent data) {
        if (getActivity() != null) {
            getActivity().setResult(resultCode, data);
        }
    }

    protected void hideCurrentPageSoftInput() {
        if (getActivity() != null) {
            Utils.hideSoftInputClearFocus(getActivity().getCurrentFocus());
        }
    }
}
