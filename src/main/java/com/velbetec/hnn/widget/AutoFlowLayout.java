/*
 * Lays out clickable child views in which each click toggles the child's selected state and keeps
 * an ordered list of selected indexes in step, then notifies an optional listener.
 */
package com.velbetec.hnn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.vellavio.gt.GT;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局:子 View 一行放不下时换行;点击子 View 切换选中状态(可多选)
 */
public class AutoFlowLayout extends GT.ViewUtils.FlowLayout {

    private OnItemClickListener mOnItemClickListener;
    private final List<Integer> mSelectedItems = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(int index, View view);
    }

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** 被选中的子 View 的序号,按点击顺序 */
    public List<Integer> getSelecteditem() {
        // Returns the field itself, so it reflects later clicks, and setAllViews clears it.
        return mSelectedItems;
    }

    /** 用 views 替换全部子 View */
    public void setAllViews(List<View> views) {
        removeAllViews();
        mSelectedItems.clear();
        for (int i = 0; i < views.size(); i++) {
            final View view = views.get(i);
            // Each listener keeps its own copy of the position its view was added at.
            final int index = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                    if (v.isSelected()) {
                        mSelectedItems.add(index);
                    } else {
                        // Boxed so the call removes the value, not the element at that position:
                        // with [3, 0] selected, deselecting 0 leaves [3].
                        mSelectedItems.remove(Integer.valueOf(index));
                    }
                    // Called only after the list is updated.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(index, v);
                    }
                }
            });
            addView(view);
        }
    }
}
