/*
 * Wraps one PopupWindow around the inflated picture-choice layout: the take-photo and pick-photo
 * buttons forward their clicks to the caller's listener, while cancel closes the window itself.
 * The caller builds it once, shows it with showAtLocation, may register a dismiss listener, and
 * closes it with dismiss, all of which delegate straight to the window built in the constructor.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velbetec.hnn.R;

/**
 * 从底部弹出的选图窗口:拍照、从相册选择(点击交给 itemsOnClick)、取消。
 * 只提供 showAtLocation(View, ...),调用处传 findViewById(...) 时不会与 IBinder 的重载冲突
 */
public class SelectPicPopupWindow {

    private final PopupWindow mPopupWindow;

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        // Inflated without a parent because the PopupWindow, not a view tree, sets the layout size
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog, null);
        view.findViewById(R.id.btn_take_photo).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_pick_photo).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // Full width and content height; the final true makes the window focusable so it receives
        // key input such as back presses.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Touches outside the window close it.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mPopupWindow.setOnDismissListener(listener);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
