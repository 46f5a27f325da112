package com.velbetec.hnn.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.velbetec.hnn.R;
import com.velbetec.hnn.http.loader.ProgressLoader;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * Base dialog for dialogs that send requests: it hands out a loading indicator for those requests
 * and lets each subclass size and place its window.
 */
public abstract class BaseProgressLoadingDialog extends Dialog {

    private IProgressLoader mIProgressLoader;

    public BaseProgressLoadingDialog(Context context) {
        super(context, R.style.DialogBg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sizes the window (and places it); subclasses call it from onCreate after setContentView.
     */
    public abstract BaseProgressLoadingDialog setDialogSize(int width, int height);

    /**
     * The loader is made once and reused for the life of the dialog.
     */
    public IProgressLoader getProgressLoader() {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(getContext());
        }
        return mIProgressLoader;
    }

    /**
     * Shows the dialog unless the activity it belongs to is already finishing, when a window can
     * no longer be added.
     */
    public void show2() {
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        show();
    }

    @Override
    public void dismiss() {
        // A request still running must not leave its loading dialog behind.
        if (mIProgressLoader != null) {
            mIProgressLoader.dismissLoading();
        }
        super.dismiss();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
