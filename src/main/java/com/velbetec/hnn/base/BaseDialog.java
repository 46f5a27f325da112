/*
 * Wraps one Dialog held in a static field, so every subclass instance and every static helper
 * works on the most recently constructed dialog. mContext must be assigned before the constructor
 * runs, because the Dialog is built from it. Callers then set the layout, position and width, and
 * call show or dismiss.
 */
package com.velbetec.hnn.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.velbetec.hnn.R;

public abstract class BaseDialog {
    protected static Context mContext;
    protected  static Dialog dialog;

    public BaseDialog() {
       initDialog();
    }

    /**
     * Replaces the shared static dialog on each construction, so a dialog built by an earlier
     * instance can no longer be reached through show or dismiss.
     */
    private BaseDialog initDialog(){
        dialog=new Dialog(mContext, R.style.DialogBg);//加载自定义的样式
        return this;
    }

    /**
     * 设置dialog的布局
     * @param layoutResID
     */
    public static void setContentView(int layoutResID) {
        dialog.setContentView(layoutResID);//此处加载布局
    }
    /**
     * 设置dialog宽度
     * @param window
     */
    protected static void setDialogWindowWidth(Window window) {
        WindowManager.LayoutParams lp=window.getAttributes();
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
    /**
     * 获得dialog的Window，设置内容显示位置
     * @param location
     * @return
     */
    protected static Window setDialogLocation(int location){
        // The location is a gravity value. The window is returned so the caller can pass it on to
        // setDialogWindowWidth.
        Window dialogWindow=dialog.getWindow();
        dialogWindow.setGravity(location);//dialog的出现在屏幕中的位置
        return dialogWindow;
    }

    /**
     * 显示
     */
    public static void show(){
        dialog.show();
    }

    /**
     * 隐藏
     */
    public static void dismiss(){
        dialog.dismiss();
    }
    /**
     * Callback for a subclass's confirm and cancel buttons; the varargs let each dialog pass back
     * any number of chosen strings.
     */
    public interface DialogClicklistener{
        void onSure(String... str);
        void onCancle(String... str);
    }

}
