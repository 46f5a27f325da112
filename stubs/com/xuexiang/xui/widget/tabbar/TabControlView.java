// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a row of tabs of which one is
// selected; a click selects a tab and reports (title, value). In a layout: app:xui_tcv_items and
// app:xui_tcv_values (string arrays; values default to the titles), app:xui_tcv_defaultSelection.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabControlView extends LinearLayout {

    public interface OnTabSelectionChangedListener {
        void newSelection(String title, String value);
    }

    private String[] mItems = new String[0];
    private String[] mValues = new String[0];
    private int mSelection = -1;
    private OnTabSelectionChangedListener mListener;

    public TabControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, com.velbetec.hnn.R.styleable.XUITabControlView);
        CharSequence[] items = a.getTextArray(com.velbetec.hnn.R.styleable.XUITabControlView_xui_tcv_items);
        CharSequence[] values = a.getTextArray(com.velbetec.hnn.R.styleable.XUITabControlView_xui_tcv_values);
        int selection = a.getInt(com.velbetec.hnn.R.styleable.XUITabControlView_xui_tcv_defaultSelection, 0);
        a.recycle();
        if (items != null) {
            setItems(toStrings(items), values != null ? toStrings(values) : null);
            setSelectedIndex(selection);
        }
    }

    private void setItems(String[] items, String[] values) {
        mItems = items;
        mValues = values != null && values.length == items.length ? values : items;
        removeAllViews();
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(items[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 12, 24, 12);
            tab.setOnClickListener(v -> {
                if (index != mSelection) {
                    setSelectedIndex(index);
                    if (mListener != null) {
                        mListener.newSelection(mItems[index], mValues[index]);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mSelection = -1;
    }

    public TabControlView setOnTabSelectionChangedListener(OnTabSelectionChangedListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Selects the tab with that value (or title), without reporting it.
     */
    public TabControlView setSelection(String value) {
        for (int i = 0; i < mValues.length; i++) {
            if (mValues[i].equals(value) || mItems[i].equals(value)) {
                setSelectedIndex(i);
                break;
            }
        }
        return this;
    }

    private void setSelectedIndex(int index) {
        mSelection = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == index;
            tab.setSelected(selected);
            // The tab colours are fixed in this stub, while XUI's view takes its selected and
            // unselected colours from its xui_tcv attributes.
            tab.setBackgroundColor(selected ? 0xFF299EE3 : Color.WHITE);
            tab.setTextColor(selected ? Color.WHITE : 0xFF299EE3);
        }
    }

    private static String[] toStrings(CharSequence[] texts) {
        String[] out = new String[texts.length];
        for (int i = 0; i < texts.length; i++) {
            out[i] = texts[i].toString();
        }
        return out;
    }
}
