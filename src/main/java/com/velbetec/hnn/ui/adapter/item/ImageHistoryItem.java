/*
 * Shows a list of image-history entries as a 4-column grid inside one adapter row. onSetViews
 * fixes the grid's column count and spacing. Each onUpdateViews call gives the grid a new
 * BaseLvAdapter whose cells are ImgHisItem. Tapping a cell opens ImgSearResultActivity with
 * searchType "0" and that entry's image URL. gridView is filled by the matching ViewBinder, and
 * mItemView is kept from initItemViews so the click handler has a Context.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Intent;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.tools.ImageHistoryBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.imgSearchMod.ImgSearResultActivity;

import java.util.List;

public class ImageHistoryItem implements AdapterItem<List<ImageHistoryBean>> {
    @Bind(R.id.gridView)
    GridView gridView;
    /**
     * Holds the row view passed to initItemViews; the click handler reads its Context, so
     * initItemViews must run before any cell is tapped.
     */
    private View mItemView;

    public ImageHistoryItem() {
    }

    @Override
    public void initItemViews(View mItemView) {
        this.mItemView = mItemView;
    }

    @Override
    public void onSetViews() {
        // Four columns match ImgHisItem, which sizes each cell to a quarter of the usable screen
        // width.
        gridView.setNumColumns(4);
        // setHorizontalSpacing and setVerticalSpacing take pixels, so the gap is 6 px whatever the
        // screen density.
        gridView.setHorizontalSpacing(6);
        gridView.setVerticalSpacing(6);
    }

    @Override
    public void onUpdateViews(final List<ImageHistoryBean> model, int position) {
        // A new adapter is built on every update, so the grid always shows the list passed for
        // this row.
        gridView.setAdapter(new BaseLvAdapter<ImageHistoryBean>(model) {
            @NonNull
            @Override
            public AdapterItem<ImageHistoryBean> onCreateItem(int type) {
                return new ImgHisItem();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mItemView.getContext(), ImgSearResultActivity.class);
                intent.putExtra("searchType", "0");
                // Here position is the tapped grid cell, which hides the row position parameter;
                // it indexes the same list that backs the grid's adapter.
                intent.putExtra("imgUrl", model.get(position).getImgUrl());
                mItemView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.custom_gridview_layout;
    }
}
