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
public class LvLoadItem {

    private final FrameLayout itemView;
    private final LinearLayout row;
    private final ProgressBar progressBar;
    private final TextView textView;

    private boolean loading;
    private boolean canLoading;
    private boolean showBar = true;
    private String endText = LoadMoreItem.TEXT_END;

    public LvLoadItem(Context context) {
        itemView = new FrameLayout(context);
        itemView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row = LoadMoreItem.buildRow(itemView);
        progressBar = (ProgressBar) row.getChildAt(0);
        textView = (TextView) row.getChildAt(1);
        itemView.addView(row);
        row.setVisibility(View.INVISIBLE);
        update();
    }

    public View getItemView() {
        return itemView;
    }

    public void bindListviewFoot(ListView listView) {
        listView.addFooterView(itemView, null, false);
    }

    public void setBackground(int color) {
        itemView.setBackgroundColor(color);
    }

    public boolean isCanLoading() {
        return canLoading && !loading;
    }

    public void loadingMore() {
        loading = true;
        update();
    }

    public void setIndexLoadMoreState(boolean hasData) {
        loading = false;
        canLoading = hasData;
        row.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
        update();
    }

    public void setLoadMoreState(boolean more) {
        loading = false;
        canLoading = more;
        row.setVisibility(View.VISIBLE);
        update();
    }

    /**
     * The text shown when the list has ended; it shows the footer.
     */
    public void setText(String text) {
        endText = text;
        row.setVisibility(View.VISIBLE);
        update();
    }

    public void setVisiableBar(boolean visible) {
        showBar = visible;
        update();
    }

    private void update() {
        progressBar.setVisibility(loading && showBar ? View.VISIBLE : View.GONE);
        textView.setText(loading ? LoadMoreItem.TEXT_LOADING : canLoading ? LoadMoreItem.TEXT_MORE : endText);
    }
}
