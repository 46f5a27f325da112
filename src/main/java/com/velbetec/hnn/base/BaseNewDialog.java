/*
 * Wraps a Dialog built with the DialogBg style and a given layout, with chainable setters for
 * gravity and size. mContext and dialog are static, so each constructor call replaces them, and
 * show and the static dismiss act on the most recently built dialog whichever instance calls them.
 */
package com.velbetec.hnn.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.velbetec.hnn.R;

/**
 *  * 类-对话框基类。
 */
public class BaseNewDialog {
    protected static Context mContext;
    protected static Dialog dialog;

    public BaseNewDialog(Context mContext, int layoutId) {
        BaseNewDialog.mContext = mContext;
        initDialog();
        setContentView(layoutId);
    }

    private void initDialog() {
        dialog = new Dialog(mContext, R.style.DialogBg);
    }

    private void setContentView(int layoutId) {
        dialog.setContentView(layoutId);
    }

    /**
     * 设置dialog位置
     * @param gravity
     * @return
     */
    public BaseNewDialog setDialogLocation(int gravity) {
        setDialogLocation(gravity, false);
        return this;
    }

    public BaseNewDialog setDialogLocation(int gravity, boolean inWidth) {
        setDialogLocation(gravity, inWidth, false);
        return this;
    }

    /**
     * inFull takes precedence over inWidth: (BOTTOM, true, false) stretches only the width, while
     * any call with inFull true stretches both width and height.
     */
    public BaseNewDialog setDialogLocation(int gravity, boolean inWidth, boolean inFull) {
        Window w = dialog.getWindow();
        w.setGravity(gravity);
        if (inWidth && !inFull) {
            setDialogWindowWidth(w);
        }
        if (inFull) {
            setDialogWindow(w);
        }
        return this;
    }

    private void setDialogWindowWidth(Window w) {
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT ;
        w.setAttributes(lp);
    }

    private void setDialogWindow(Window w) {
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
    }


    public void show() {
        dialog.show();
    }

    public static void dismiss() {
        dialog.dismiss();
    }

    /**
     * Confirm and cancel callbacks, each taking any number of strings.
     */
    public interface DialogClicklistener {
        //确认信息
        void onSure(String... msg);

        //取消窗口
        void onCancle(String... msg);
    }
}
