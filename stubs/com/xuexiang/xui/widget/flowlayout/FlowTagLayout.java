// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: lays the adapter's tags out in
// rows that wrap (GT's FlowLayout); with a checked mode, a click selects tags (the selected tag views are
// setSelected(true), so state_selected drawables show it) and reports the selection.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;

import com.vellavio.gt.GT;

import java.util.ArrayList;
import java.util.List;

public class FlowTagLayout extends GT.ViewUtils.FlowLayout {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }

    private BaseTagAdapter<?, ?> mAdapter;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    private OnTagSelectListener mOnTagSelectListener;
    private final List<Integer> mSelected = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout setTagCheckedMode(int mode) {
        mTagCheckMode = mode;
        return this;
    }

    public FlowTagLayout setAdapter(BaseTagAdapter<?, ?> adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mSelected.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        reloadTags();
        return this;
    }

    public BaseTagAdapter<?, ?> getAdapter() {
        return mAdapter;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public FlowTagLayout addTags(List tags) {
        if (mAdapter != null) {
            ((BaseTagAdapter) mAdapter).addTags(tags);
        }
        return this;
    }

    public FlowTagLayout setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
        return this;
    }

    public FlowTagLayout setSelectedPositions(int... positions) {
        mSelected.clear();
        for (int p : positions) {
            if (mAdapter != null && p >= 0 && p < mAdapter.getCount() && !mSelected.contains(p)) {
                mSelected.add(p);
            }
        }
        showSelection();
        return this;
    }

    public void clearSelection() {
        mSelected.clear();
        showSelection();
    }

    private void reloadTags() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        mSelected.removeIf(p -> p >= mAdapter.getCount());
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View tag = mAdapter.getView(i, null, this);
            tag.setOnClickListener(v -> onTagClick(position));
            addView(tag);
        }
        showSelection();
    }

    private void onTagClick(int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            mSelected.clear();
            mSelected.add(position);
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            if (!mSelected.remove(Integer.valueOf(position))) {
                mSelected.add(position);
            }
        }
        showSelection();
        if (mOnTagSelectListener != null) {
            mOnTagSelectListener.onItemSelect(this, position, new ArrayList<>(mSelected));
        }
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(mSelected.contains(i));
        }
    }
}
