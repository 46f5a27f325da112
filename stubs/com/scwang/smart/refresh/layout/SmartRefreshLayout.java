package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout (the served builds are made for android.support, not androidx):
 * wraps one content view. Pulling the content down from its top past the header's height starts
 * a refresh; pulling it up from its bottom past the footer's height, or a RecyclerView content
 * scrolled to its end, starts a load of more. The header and footer texts tell the state; each
 * stays shown until the matching finish call. After finishLoadMoreWithNoMoreData no load starts
 * until resetNoMoreData.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final TextView header;
    private final TextView footer;
    private final int barHeight;
    private final int touchSlop;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loading, noMoreData, dragging;
    private float downY;
    /** How far the content is moved: down (positive) for the header, up (negative) for the footer. */
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = bar(context);
        footer = bar(context);
    }

    private TextView bar(Context context) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.DKGRAY);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildCount() > 0 ? getChildAt(0) : null;
        addView(header);
        addView(footer);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? heightMeasureSpec
                            : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                height = content.getMeasuredHeight();
            }
        }
        int barSpec = MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY);
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), barSpec);
        footer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), barSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        if (content != null) {
            content.layout(0, offset, width, offset + height);
        }
        header.layout(0, offset - barHeight, width, offset);
        footer.layout(0, height + offset, width, height + offset + barHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return startsDrag(ev);
    }

    /** Tracks a gesture until it pulls the content past its top or bottom; true from then on. */
    private boolean startsDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && isEnabled()
                && content != null && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            dragging = (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1))
                    || (dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1));
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!startsDrag(ev)) {
            return isEnabled();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) / 2;
                setOffset((int) (dy > 0 ? Math.min(dy, barHeight * 2) : Math.max(dy, -barHeight * 2)));
                header.setText(offset >= barHeight ? "释放立即刷新" : "下拉可以刷新");
                footer.setText(offset <= -barHeight ? "释放立即加载" : "上拉加载更多");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= barHeight) {
                    startRefresh();
                } else if (offset <= -barHeight) {
                    startLoadMore();
                } else {
                    setOffset(0);
                }
                return true;
        }
        return true;
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && !noMoreData;
    }

    private void startRefresh() {
        refreshing = true;
        header.setText("正在刷新...");
        setOffset(barHeight);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!canLoadMore() || loading || refreshing) {
            return;
        }
        loading = true;
        footer.setText("正在加载...");
        setOffset(-barHeight);
        loadMoreListener.onLoadMore(this);
    }

    private void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        if (offset > 0) {
            setOffset(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        if (offset < 0) {
            setOffset(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        footer.setText("没有更多数据了");
        return finishLoadMore();
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }
}
