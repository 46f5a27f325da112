/*
 * Puts the sub-adapters in one GridLayoutManager grid, and vlayout's own layout manager lays each
 * helper out itself. The grid's column count is the least common multiple of the sections' span
 * counts, and each item spans an equal share of it. For example, sections of 2 and 3 columns give
 * 6 columns, with items spanning 3 and 2.
 */
package com.alibaba.android.vlayout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for vlayout's DelegateAdapter, on androidx RecyclerView: shows its sub-adapters one
 * after another in one list, each section laid out by its own LayoutHelper, and passes each
 * sub-adapter's change notices on.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final VirtualLayoutManager layoutManager;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();
    /** Each global view type's sub-adapter index and own view type. */
    private final List<int[]> viewTypes = new ArrayList<>();
    private int spanCount = 1;

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @SuppressWarnings("unchecked")
    public void setAdapters(List<Adapter> list) {
        for (int i = 0; i < adapters.size(); i++) {
            adapters.get(i).unregisterAdapterDataObserver(observers.get(i));
        }
        adapters.clear();
        helpers.clear();
        observers.clear();
        spanCount = 1;
        for (Adapter adapter : list) {
            LayoutHelper helper = adapter.onCreateLayoutHelper();
            adapters.add(adapter);
            helpers.add(helper);
            spanCount = lcm(spanCount, helper.getSpanCount());
            RecyclerView.AdapterDataObserver observer = new Forwarder(adapter);
            adapter.registerAdapterDataObserver(observer);
            observers.add(observer);
        }
        layoutManager.setSpanCount(spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanCount / helpers.get(section(position)).getSpanCount();
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(gaps);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(gaps);
    }

    /** Puts each section's vertical gap above its rows but the first. */
    private final RecyclerView.ItemDecoration gaps = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || position >= getItemCount()) {
                return;
            }
            int section = section(position);
            LayoutHelper helper = helpers.get(section);
            if (position - offset(section) >= helper.getSpanCount()) {
                outRect.top = helper.getVGap();
            }
        }
    };

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int section = section(position);
        int own = adapters.get(section).getItemViewType(position - offset(section));
        for (int i = 0; i < viewTypes.size(); i++) {
            if (viewTypes.get(i)[0] == section && viewTypes.get(i)[1] == own) {
                return i;
            }
        }
        viewTypes.add(new int[]{section, own});
        return viewTypes.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int[] type = viewTypes.get(viewType);
        return adapters.get(type[0]).onCreateViewHolder(parent, type[1]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = section(position);
        adapters.get(section).onBindViewHolder(holder, position - offset(section));
    }

    private int section(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < count) {
                return i;
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    private int offset(int section) {
        int offset = 0;
        for (int i = 0; i < section; i++) {
            offset += adapters.get(i).getItemCount();
        }
        return offset;
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    /** Passes a sub-adapter's change notices on, at its items' places in the whole list. */
    private class Forwarder extends RecyclerView.AdapterDataObserver {
        private final Adapter adapter;

        Forwarder(Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(offset(adapters.indexOf(adapter)) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Inserts, removes and moves refresh the whole list in this stub, where vlayout passes
            // them on at the sub-adapter's offset positions.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    }

    /** One section of the list: an adapter that also says how its items are laid out. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
