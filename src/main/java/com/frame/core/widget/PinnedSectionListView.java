/*
 * Draws a copy of the nearest section row over the top of the list while it scrolls. The
 * constructor installs its own scroll listener, which forwards to the caller's listener and then
 * calls updatePinned. updatePinned finds the section, builds and lays out its view once per
 * section, works out how far the next section pushes it up, and asks for a redraw. dispatchDraw
 * paints that cached view over the children. The cached view is dropped whenever the adapter is
 * replaced or reports a change, so the next scroll rebuilds it.
 */
package com.frame.core.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that keeps the section row above the first visible row pinned at its top; the next
 * section row pushes it up. The adapter tells which view types are sections.
 */
public class PinnedSectionListView extends ListView {

    /**
     * Adapters that don't implement this interface never get a pinned row, because isPinned
     * returns false for them.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {

        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * The caller's listener; the list's real listener is the internal one set in the constructor,
     * which forwards here first.
     */
    private OnScrollListener userScrollListener;
    private View pinnedView;
    /**
     * Adapter position of pinnedView, -1 when there is none; updatePinned compares against it to
     * decide whether to rebuild.
     */
    private int pinnedPosition = -1;
    /**
     * Zero or negative shift applied when drawing: a next section top at 30 with a pinned height
     * of 48 gives -18, so the pinned row is drawn 18 pixels higher.
     */
    private int pinnedOffset;
    /**
     * Kept apart from getAdapter so the observer is unregistered from the same adapter it was
     * registered on.
     */
    private ListAdapter observedAdapter;

    /**
     * Data changes may move or remove section rows, so the cached view is dropped; it is rebuilt
     * only on the next scroll callback.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            pinnedView = null;
            pinnedPosition = -1;
        }

        @Override
        public void onInvalidated() {
            pinnedView = null;
            pinnedPosition = -1;
        }
    };

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Goes to super because the override below only stores the caller's listener and would not
        // install this internal one.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (userScrollListener != null) {
                    userScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (userScrollListener != null) {
                    userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                updatePinned(firstVisibleItem, visibleItemCount);
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Only stored, so pinning keeps working whatever listener the caller sets.
        userScrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        pinnedView = null;
        pinnedPosition = -1;
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        super.setAdapter(adapter);
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        // Out-of-range positions count as not pinned, so callers may probe first + i past the end.
        if (!(adapter instanceof PinnedSectionListAdapter) || position < 0 || position >= adapter.getCount()) {
            return false;
        }
        return ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinned(int first, int visibleCount) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || visibleCount == 0) {
            pinnedView = null;
            return;
        }
        // The nearest section at or above the first visible row.
        int section = -1;
        // Clamped to the last index in case first is stale after the data shrank; walking upward
        // lets a section above the visible area stay pinned.
        for (int i = Math.min(first, adapter.getCount() - 1); i >= 0; i--) {
            if (isPinned(adapter, i)) {
                section = i;
                break;
            }
        }
        if (section < 0) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        if (section != pinnedPosition || pinnedView == null) {
            // A null convertView gives a fresh view that is not attached to the list and is drawn
            // by hand in dispatchDraw.
            pinnedView = adapter.getView(section, null, this);
            // Width excludes the list padding, matching the left translate in dispatchDraw; the
            // height is left unspecified so the row takes its natural height.
            int width = getWidth() - getListPaddingLeft() - getListPaddingRight();
            pinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
            pinnedPosition = section;
        }
        // A following section row pushes the pinned one up.
        pinnedOffset = 0;
        // Starts at 1 because child 0 may be the pinned section itself; only the first following
        // section is considered.
        for (int i = 1; i < visibleCount; i++) {
            if (isPinned(adapter, first + i)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < pinnedView.getMeasuredHeight()) {
                    pinnedOffset = next.getTop() - pinnedView.getMeasuredHeight();
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the pinned copy lies over them.
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            canvas.save();
            canvas.translate(getListPaddingLeft(), getListPaddingTop() + pinnedOffset);
            canvas.clipRect(0, 0, pinnedView.getWidth(), pinnedView.getHeight());
            pinnedView.draw(canvas);
            canvas.restore();
        }
    }
}
