/*
 * Wraps a MyLoadingDialog built with the mini loading layout so that it serves as an
 * IProgressLoader. showLoading and dismissLoading check whether the dialog is showing first, so
 * calling either twice in a row does nothing the second time. A listener passed to
 * setOnProgressCancelListener is reached only after setCancelable(true) has installed the dialog's
 * cancel callback. That callback reads the field at cancel time, so the two setters can be called
 * in either order.
 */
package com.velbetec.hnn.http.loader;

import android.content.Context;
import android.content.DialogInterface;

import com.velbetec.hnn.R;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xhttp2.subsciber.impl.OnProgressCancelListener;

public class MiniLoadingDialogLoader implements IProgressLoader {
    private MyLoadingDialog mDialog;

    private OnProgressCancelListener mOnProgressCancelListener = null;

    public MiniLoadingDialogLoader(Context context) {
        // Starts with an empty message, which updateMessage can replace later.
        this(context, "");
    }

    public MiniLoadingDialogLoader(Context context, String message) {
        mDialog = new MyLoadingDialog(context, message, R.layout.xui_dialog_loading_mini2);
    }

    @Override
    public boolean isLoading() {
        return mDialog != null && mDialog.isShowing();
    }

    @Override
    public void updateMessage(String message) {
        if (mDialog != null) {
            mDialog.updateMessage(message);
        }
    }

    @Override
    public void showLoading() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Passing false does not remove a cancel callback installed by an earlier call with true.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        if (cancelable) {
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // The listener may never have been set, so a cancel with no listener is
                    // ignored.
                    if (mOnProgressCancelListener != null) {
                        mOnProgressCancelListener.onCancelProgress();
                    }
                }
            });
        }
    }

    @Override
    public void setOnProgressCancelListener(OnProgressCancelListener onProgressCancelListener) {
        mOnProgressCancelListener = onProgressCancelListener;
    }
}
