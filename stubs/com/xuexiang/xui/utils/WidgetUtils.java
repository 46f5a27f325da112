// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: RecyclerView set-ups.
package com.xuexiang.xui.utils;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.XGridLayoutManager;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

public final class WidgetUtils {

    private WidgetUtils() {
    }

    public static void initRecyclerView(RecyclerView recyclerView) {
        initRecyclerView(recyclerView, 0, Color.TRANSPARENT);
    }

    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        initRecyclerView(recyclerView, dividerHeight, Color.TRANSPARENT);
    }

    /**
     * A vertical list with gaps of dividerHeight pixels in that colour between items.
     */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        recyclerView.setLayoutManager(new XLinearLayoutManager(recyclerView.getContext()));
        if (dividerHeight > 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                    RecyclerView.VERTICAL, dividerHeight, dividerColor));
        }
    }

    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int dividerWidth, int dividerColor) {
        recyclerView.setLayoutManager(new XGridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.addItemDecoration(new GridDividerItemDecoration(recyclerView.getContext(), spanCount,
                dividerWidth, dividerColor));
    }

    /**
     * Clears the white background of the sheet, so the dialog's own layout shows its shape.
     */
    public static void transparentBottomSheetDialogBackground(BottomSheetDialog dialog) {
        View sheet = dialog.findViewById(com.velbetec.hnn.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
