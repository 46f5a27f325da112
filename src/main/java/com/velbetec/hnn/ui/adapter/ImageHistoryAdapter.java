/*
 * Drives a pinned-section list where String entries become pinned header rows and every other
 * entry becomes an image history row.
 */
package com.velbetec.hnn.ui.adapter;

import androidx.annotation.NonNull;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.widget.PinnedSectionListView;
import com.velbetec.hnn.ui.adapter.item.ImageHistoryItem;
import com.velbetec.hnn.ui.imgSearchMod.ImgHisTextItem;

import java.util.List;

/**
 * 图搜历史记录
 */
public class ImageHistoryAdapter extends BaseLvAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    public ImageHistoryAdapter(List data) {
        super(data);
    }


    @NonNull
    @Override
    public AdapterItem onCreateItem(int Type) {
        // The type is the one getItemViewType gives, so 0 (a String entry) builds the header item
        // and 1 builds the history item.
        if (isItemViewTypePinned(Type)) {
            return new ImgHisTextItem();
        } else {
            return new ImageHistoryItem();
        }
    }


    @Override
    public int getItemViewType(int position) {
        return this.getData().get(position) instanceof String ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns.
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 0;
    }
}
