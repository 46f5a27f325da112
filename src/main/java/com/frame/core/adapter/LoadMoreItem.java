/*
 * Builds the footer row in code and redraws it from the shared LoadState flags. Its layout id of 0
 * makes BaseRvAdapter supply an empty FrameLayout. initItemViews puts a row into it holding a
 * progress bar followed by a text. update then sets the row's visibility, the bar and the text
 * from the flags. LvLoadItem reuses buildRow and the three text constants.
 */
package com.frame.core.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;

/**
 * The load-more footer row of a RecyclerView list. It shows whether more can be loaded, is
 * loading, or the list has ended; its view is built in code.
 */
public class LoadMoreItem extends LoadState implements AdapterItem {

    /**
     * Text for the state in which more can be loaded. It and the next two are shared with
     * LvLoadItem.
     */
    static final String TEXT_MORE = "上拉加载更多";
    static final String TEXT_LOADING = "正在加载...";
    static final String TEXT_END = "没有更多了";

    private View root;
    private ProgressBar progressBar;
    private TextView textView;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initItemViews(View itemView) {
        // buildRow puts the bar at child 0 and the text at child 1, and the casts below rely on
        // that order.
        LinearLayout layout = buildRow(itemView);
        progressBar = (ProgressBar) layout.getChildAt(0);
        textView = (TextView) layout.getChildAt(1);
        // root stays null until the footer is bound, and update checks it.
        root = layout;
        ((FrameLayout) itemView).addView(layout);
    }

    @Override
    public void onSetViews() {
        update();
    }

    @Override
    public void onUpdateViews(Object model, int position) {
        update();
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    void update() {
        // State changes can arrive before the footer has views, for example from bindData before
        // the first bind. They are kept in the flags and drawn later by onSetViews.
        if (root == null) {
            return;
        }
        // INVISIBLE rather than GONE, so a hidden footer keeps its height.
        root.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Loading takes priority. With loading false and canLoading false, the end text shows.
        textView.setText(loading ? TEXT_LOADING : canLoading ? TEXT_MORE : TEXT_END);
    }

    static LinearLayout buildRow(View parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        // Padding is 12dp above and below, and the bar's right margin is half of it, so 6dp.
        int padding = PixelUtil.dip2px(parent.getContext(), 12);
        layout.setPadding(0, padding, 0, padding);
        int size = PixelUtil.dip2px(parent.getContext(), 20);
        ProgressBar bar = new ProgressBar(parent.getContext());
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(size, size);
        barParams.rightMargin = padding / 2;
        layout.addView(bar, barParams);
        TextView text = new TextView(parent.getContext());
        text.setTextSize(13);
        text.setTextColor(0xff999999);
        layout.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // FrameLayout params, because the row always goes into the FrameLayout given by the
        // adapter or by LvLoadItem.
        layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
