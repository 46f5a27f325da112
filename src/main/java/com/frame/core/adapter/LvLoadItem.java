/*
 * Holds a fixed footer view built once in the constructor. It is a FrameLayout containing the same
 * row LoadMoreItem builds, and it is redrawn from the LoadState flags. Unlike LoadMoreItem, it
 * allows a custom end text and can hide the progress bar.
 */
package com.frame.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The load-more footer of a ListView, with the same states as LoadMoreItem.
 */
public class LvLoadItem extends LoadState {

    private final FrameLayout itemView;
    private final LinearLayout row;
    private final ProgressBar progressBar;
    private final TextView textView;

    private boolean showBar = true;
    private String endText = LoadMoreItem.TEXT_END;

    public LvLoadItem(Context context) {
        itemView = new FrameLayout(context);
        itemView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // buildRow puts the bar at child 0 and the text at child 1.
        row = LoadMoreItem.buildRow(itemView);
        progressBar = (ProgressBar) row.getChildAt(0);
        textView = (TextView) row.getChildAt(1);
        itemView.addView(row);
        // The first draw has all flags false, so the row is invisible and holds the end text.
        update();
    }

    public View getItemView() {
        return itemView;
    }

    public void bindListviewFoot(ListView listView) {
        // Added as not selectable, with no data, so taps on the footer are not treated as item
        // clicks.
        listView.addFooterView(itemView, null, false);
    }

    public void setBackground(int color) {
        itemView.setBackgroundColor(color);
    }

    /**
     * The text shown when the list has ended; it shows the footer.
     */
    public void setText(String text) {
        endText = text;
        // Setting the text also reveals the footer.
        shown = true;
        update();
    }

    public void setVisiableBar(boolean visible) {
        showBar = visible;
        update();
    }

    @Override
    void update() {
        row.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        // The bar shows only while loading and only when showBar is set.
        progressBar.setVisibility(loading && showBar ? View.VISIBLE : View.GONE);
        // endText is used only when nothing is loading and no more can load.
        textView.setText(loading ? LoadMoreItem.TEXT_LOADING : canLoading ? LoadMoreItem.TEXT_MORE : endText);
    }
}
