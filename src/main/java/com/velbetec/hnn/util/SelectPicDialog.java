/*
 * Bottom sheet dialog with three rows, built in code: take photo, pick from album, and cancel. The
 * first two rows run the click listeners passed to the constructor. Cancel calls cancel(). The
 * window is pinned to the bottom at full width, and a touch outside dismisses it.
 */
package com.velbetec.hnn.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 从底部弹出的选择图片对话框:拍照 / 从相册选择 / 取消
 */
public class SelectPicDialog extends Dialog {

    private View.OnClickListener takePhotoListener;
    private View.OnClickListener pickPhotoListener;

    public SelectPicDialog(Context context, int themeResId, View.OnClickListener takePhotoListener,
                           View.OnClickListener pickPhotoListener) {
        super(context, themeResId);
        this.takePhotoListener = takePhotoListener;
        this.pickPhotoListener = pickPhotoListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The grey root background shows through the gaps between the white rows as divider lines.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        // A 1dp top margin per row gives the thin separator lines.
        root.addView(item("拍照", takePhotoListener), params(1));
        root.addView(item("从相册选择", pickPhotoListener), params(1));
        // Cancel only cancels the dialog and runs no caller code.
        root.addView(item("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        }), params(12));
        setContentView(root);
        Window window = getWindow();
        // getWindow can be null, so layout is applied only when it exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and content height, set after setContentView.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }

    private LinearLayout.LayoutParams params(int topMarginDp) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * getContext().getResources().getDisplayMetrics().density));
        // The margin is converted from dp the same way, truncated to whole pixels.
        lp.topMargin = (int) (topMarginDp * getContext().getResources().getDisplayMetrics().density);
        return lp;
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        // The given listener is attached as is. The photo rows do not dismiss the dialog
        // themselves.
        tv.setOnClickListener(listener);
        return tv;
    }
}
