/*
 * Base of the app's fragments: onCreateView wraps the page layout in a FrameLayout, binds it and
 * runs the set-up hooks in a fixed order. The resume, pause, visible-hint and hidden overrides all
 * feed one private gate, dispatchVisible, which turns them into page start and end calls. The
 * gate's two flags are reset when the view is destroyed, so each new view gets its own
 * first-visible call.
 */
package com.frame.core.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.frame.core.rx.Lifeful;

import butterknife.ButterKnife;

/**
 * Base of the fragments. The layout of initPageLayoutId is inflated into mFragmentView (a
 * FrameLayout), ButterKnife binds it, then init, initPageView, initPageViewListener and process
 * run. onPageFirstVisible, onPageStart and onPageEnd follow what the user sees: resume and pause,
 * a ViewPager's visible hint, and hide/show.
 */
public abstract class BaseFragment extends Fragment implements Lifeful {

    public static final String TAG = "BaseFragment";

    protected FrameLayout mFragmentView;
    protected Context mContext;

    /**
     * True until the page has been shown once for its current view; onDestroyView sets it back.
     */
    private boolean firstVisible = true;
    /**
     * Last state sent to onPageStart or onPageEnd, so a repeated state sends nothing.
     */
    private boolean pageVisible;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The wrapper exists even when initPageLayoutId returns 0, so there is always a view to
        // bind and return.
        mFragmentView = new FrameLayout(inflater.getContext());
        int layoutId = initPageLayoutId();
        if (layoutId != 0) {
            inflater.inflate(layoutId, mFragmentView, true);
        }
        ButterKnife.bind(this, mFragmentView);
        onCreatePresenter();
        init();
        initPageView();
        initPageViewListener();
        process(savedInstanceState);
        return mFragmentView;
    }

    protected abstract int initPageLayoutId();

    public abstract void initPageView();

    public abstract void initPageViewListener();

    /**
     * The MVP base makes its presenter here, before init.
     */
    protected void onCreatePresenter() {
    }

    protected void init() {
    }

    protected void process(Bundle savedInstanceState) {
    }

    /**
     * The first time the page is seen after its view was made.
     */
    protected void onPageFirstVisible() {
    }

    protected void onPageStart() {
    }

    protected void onPageEnd() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A ViewPager page resumed off screen (hint false) or a hidden fragment stays ended until
        // setUserVisibleHint or onHiddenChanged reports it shown.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only stored; onResume reads it then.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    private void dispatchVisible(boolean visible) {
        // Nothing is sent before the view is made or after it is gone. Example: resume sends
        // onPageFirstVisible then onPageStart, pause sends onPageEnd, and the next resume sends
        // only onPageStart.
        if (visible == pageVisible || mFragmentView == null) {
            return;
        }
        pageVisible = visible;
        if (visible) {
            if (firstVisible) {
                firstVisible = false;
                onPageFirstVisible();
            }
            onPageStart();
        } else {
            onPageEnd();
        }
    }

    public BaseAppCompatActivity getBaseActivity() {
        return (BaseAppCompatActivity) getActivity();
    }

    public void launchActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void launchActivity(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isAlive() {
        // False once onDestroyView has cleared the view, so work guarded by this Lifeful is
        // dropped after the view goes.
        return mFragmentView != null && isAdded();
    }

    @Override
    public void onDestroyView() {
        // Runs while the view still exists, so onPageEnd can still use it.
        dispatchVisible(false);
        ButterKnife.unbind(this);
        mFragmentView = null;
        // A new view loads its data again.
        firstVisible = true;
        super.onDestroyView();
    }
}
