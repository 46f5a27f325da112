/*
 * Builds a styled Dialog from a context and a layout in the constructor, and offers chainable
 * gravity and sizing setters to call before show. The context and the dialog are static, so each
 * new instance replaces the dialog that show on any instance, and the static dismiss, act on.
 */
package com.velbetec.hnn.httpold.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.velbetec.hnn.R;

public class BaseNewDialog {
    protected static Context mContext;
    protected static Dialog dialog;


    public BaseNewDialog(Context context, int layoutId) {
        // Assigned before initDialog because the Dialog is built from this context.
        mContext = context;
        initDialog();
        setContentView(layoutId);
    }

    private void initDialog() {
        dialog = new Dialog(mContext, R.style.DialogBg);
    }

    public BaseNewDialog setDialogLocation(int gravity) {
        setDialogLocation(gravity, false);
        return this;
    }

    public BaseNewDialog setDialogLocation(int gravity, boolean isWrap) {
        setDialogLocation(gravity, isWrap, false);
        return this;
    }


    /**
     * If isBgTransparent is true, the window fills both width and height whatever isWrap is. If
     * only isWrap is true, it fills only the width. If both are false, only the gravity changes.
     * For example, (BOTTOM, true, false) gives a full-width window at the bottom.
     */
    public BaseNewDialog setDialogLocation(int gravity, boolean isWrap, boolean isBgTransparent) {
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        if (isWrap && !isBgTransparent) {
            setDialogWindowWidth(window);
        }
        if (isBgTransparent) {
            setDialogWindow(window);
        }
        return this;
    }

    private void setContentView(@LayoutRes int layoutRes) {
        dialog.setContentView(layoutRes);
    }

    private void setDialogWindowWidth(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width =  WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    private void setDialogWindow(Window window) {
        WindowManager.LayoutParams windowparams = window.getAttributes();
        windowparams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowparams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowparams);

    }

    public void show() {
        dialog.show();
    }

    public static void dismiss() {
        dialog.dismiss();
    }


    public interface DialogClicklistener {
        void onSure(String... input);

        void onCancle(String... input);
    }


}
