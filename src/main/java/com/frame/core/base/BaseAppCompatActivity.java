/*
 * Base activity that fixes the setup order of every page and gathers shared helpers. It registers
 * in AppManager on create and leaves on destroy, so the stack holds pages that are not yet
 * destroyed. It offers a main-thread Handler made on first use and one reused, non-cancelable
 * progress dialog. Launch helpers attach an optional Bundle, and fragment transactions commit
 * while allowing state loss. The alive flag is set in onCreate and cleared in onDestroy, and it
 * backs Lifeful.isAlive so async work can check the page before touching it.
 */
package com.frame.core.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.frame.core.rx.Lifeful;
import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;

import butterknife.ButterKnife;

/**
 * Base of the pages. onCreate runs: onBeforeSetContentLayout, the layout of initPageLayoutID,
 * ButterKnife, the toolbar (a Toolbar with id "toolbar", when the layout has one) and status
 * bar, then init, initData, initPageView, initPageViewListener and process.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity implements Lifeful {

    public static final String TAG = "BaseAppCompatActivity";

    /**
     * Made on first getHandler, and onDestroy clears its queue only if it exists.
     */
    private Handler handler;
    private Toolbar toolbar;
    private ProgressDialog loadingDialog;
    /**
     * True from onCreate until onDestroy.
     */
    private boolean alive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alive = true;
        // Registered before any hook runs, so AppManager.currentActivity already returns this page
        // inside the hooks.
        AppManager.getAppManager().addActivity(this);
        onBeforeSetContentLayout(savedInstanceState);
        int layoutId = initPageLayoutID();
        // A layout id of 0 skips setContentView, leaving the content to onBeforeSetContentLayout
        // or to no layout at all.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // Binds after the layout is set, so bound fields see its views and every hook after this
        // line can use them.
        ButterKnife.bind(this);
        initToolbar();
        setStatusBar();
        // The presenter is made before init and the later hooks, so they may already call it.
        onCreatePresenter();
        init();
        initData();
        initPageView();
        initPageViewListener();
        process(savedInstanceState);
    }

    /**
     * Runs before the layout is set.
     */
    protected void onBeforeSetContentLayout(Bundle savedInstanceState) {
    }

    protected abstract int initPageLayoutID();

    public abstract void initPageView();

    public abstract void initPageViewListener();

    /**
     * The MVP bases make their presenter here, before init.
     */
    protected void onCreatePresenter() {
    }

    protected void init() {
    }

    public void initData() {
    }

    protected void process(Bundle savedInstanceState) {
    }

    private void initToolbar() {
        View view = findViewById(R.id.toolbar);
        // findViewById returns null when the layout has no toolbar id, and the instanceof check
        // rejects that as well.
        if (!(view instanceof Toolbar)) {
            return;
        }
        toolbar = (Toolbar) view;
        setSupportActionBar(toolbar);
        // The up arrow's click goes to onSupportNavigateUp, which calls finishPage.
        if (hasBackActionbar() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Only a nonzero drawable resource replaces the icon.
            if (setBackIcon() != 0) {
                toolbar.setNavigationIcon(setBackIcon());
            }
        }
    }

    public Toolbar getActionBarToolbar() {
        return toolbar;
    }

    /**
     * Whether the toolbar shows a back arrow.
     */
    protected boolean hasBackActionbar() {
        return true;
    }

    /**
     * The back arrow's drawable; 0 keeps the theme's.
     */
    protected int setBackIcon() {
        return 0;
    }

    protected int getToolbarColor() {
        return 0;
    }

    protected void setStatusBar() {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow leaves the page the same way back does, so onBeforeFinish runs.
        finishPage();
        return true;
    }

    /**
     * Back goes to the previous fragment of the back stack while there is one, else leaves the
     * page through finishPage.
     */
    @Override
    public void onBackPressed() {
        // A back stack of two entries pops to one. With a single entry the page finishes, keeping
        // that fragment on screen until it closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        finishPage();
    }

    /**
     * Runs before the page is left by back or finishPage.
     */
    protected void onBeforeFinish() {
    }

    public void finishPage() {
        onBeforeFinish();
        finish();
    }

    public Handler getHandler() {
        // Tied to the main looper whatever thread calls this, so posted work runs on the UI
        // thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // One dialog per page, reused on each call. Being non-cancelable, back does not close
            // it.
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        // Repeated calls do not open a second dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never made or is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The LoadDataView side of a page: its loading dialog and a toast.
     */
    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    /**
     * Dims the page (1 is no dimming), as behind a popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the alpha of the whole window, from 0 to 1.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public void backgroundAlpha(Float bgAlpha) {
        // null is taken as 1, meaning no dimming.
        backgroundAlpha(bgAlpha == null ? 1f : bgAlpha.floatValue());
    }

    public void launchActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // Extras are attached only when a bundle is given.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void launchActivity(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    public void launchActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        // Same as the three-argument launchActivity, with the arguments in a different order.
        launchActivity(cls, bundle, requestCode);
    }

    public void replaceFragment(int containerId, Fragment fragment, String tag) {
        // commitAllowingStateLoss lets this run after the state is saved, but the change may be
        // lost if the page is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    public void addFragmentAndAddBackStack(int containerId, Fragment fragment, String tag) {
        // The back-stack entry is named by tag, and onBackPressed pops these entries.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Hides the shown fragment and shows the other one, adding it to the container the first
     * time.
     */
    public void switchFragment(int containerId, Fragment from, Fragment to, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // from is hidden only when it is a different, already added fragment.
        if (from != null && from != to && from.isAdded()) {
            transaction.hide(from);
        }
        // to is added with its tag the first time and only shown after that.
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(containerId, to, tag);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean isAlive() {
        // isFinishing covers the gap after finish() and before onDestroy.
        return alive && !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // Cleared first, so callbacks that check isAlive stop touching the page.
        alive = false;
        if (handler != null) {
            // Drops pending posts so none of them run against a destroyed page.
            handler.removeCallbacksAndMessages(null);
        }
        // The dialog is closed before the window goes away, so it does not outlive the page.
        dismissLoadingDialog();
        // Uses leave rather than removeActivity because the page is already being destroyed.
        AppManager.getAppManager().leave(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
