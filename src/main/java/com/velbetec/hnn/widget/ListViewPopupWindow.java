/*
 * Builds a white popup holding a one-line-per-item text list and shows it under an anchor view at
 * the anchor's width. Item clicks go to the listener set with setItemClickListener.
 */
package com.velbetec.hnn.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * 锚点下方弹出的文字列表
 */
public class ListViewPopupWindow extends PopupWindow {

    private final ListView listView;

    public ListViewPopupWindow(Activity activity, List<String> list) {
        super(activity);
        listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, list));
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable and touchable outside, so a tap outside or the back key closes the popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /** 在 anchor 下方显示,宽度与 anchor 相同,yoff 为向下偏移 */
    public void show(View anchor, int yoff) {
        // Width is set on every show because the anchor may not be laid out yet: a 360px anchor
        // gives 360px, a 0px one falls back to wrap content.
        setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchor, 0, yoff);
    }
}
