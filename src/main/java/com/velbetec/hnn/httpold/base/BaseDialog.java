/*
 * Keeps one dialog shared by every subclass through static fields. Each construction builds a new
 * Dialog with the DialogBg style from the static context and replaces the previous one. The static
 * helpers then set that dialog's content, gravity and width, and show or dismiss it.
 */
package com.velbetec.hnn.httpold.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.velbetec.hnn.R;

public abstract class BaseDialog {
    protected static Context mContext;
    protected static Dialog dialog;

    public BaseDialog() {
        initDialog();
    }

    private BaseDialog initDialog() {
        // mContext must already be assigned before any subclass is constructed, because it is
        // passed straight to the Dialog here.
        dialog = new Dialog(mContext, R.style.DialogBg);
        return this;
    }


    public static void setContentView(@LayoutRes int layoutRes) {
        dialog.setContentView(layoutRes);
    }


    protected static void setDialogWindowWidth(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width =  WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    protected static Window setDialogLocation(int gravity) {
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        return window;
    }

    public static void show() {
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
