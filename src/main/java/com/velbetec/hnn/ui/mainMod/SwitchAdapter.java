/*
 * Keeps two RecyclerViews fed from one shared list of StallsBean: rv_1 shows list rows and rv_2
 * shows grid cells, and each adapter adds a footer row that holds a load-more item. The
 * constructor builds both adapters and attaches them straight away. After that, callers change the
 * data through addItems or refreshItems, which edit the shared list and then notify only the
 * adapter that switchKey selects. The load-state methods pass the same state to both footer items,
 * so both views agree whichever one is on screen. addItems and refreshItems send no notification
 * to the unselected adapter, so switchKey must match the view being shown.
 */
package com.velbetec.hnn.ui.mainMod;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.LoadMoreItem;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.shop.StallsBean;

import java.util.List;

public class SwitchAdapter  {

    private RecyclerView rv_1 , rv_2;
    /**
     * Passed as the data list to both adapters. addItems and refreshItems change it in place
     * rather than replacing the reference.
     */
    private List<StallsBean> list;
    /**
     * When false, notifications and setLoadMoreStates go to rv_1 and its list adapter. When true,
     * they go to rv_2 and its grid adapter.
     */
    private boolean switchKey = false;
    /**
     * addItems sets this to the list size before appending and sets newItemSize to the number
     * appended. For example, 20 existing items plus 10 new ones give an inserted range that starts
     * at 20 and spans 10 items.
     */
    private int lastListSize = 0;
    private int newItemSize = 0;
    private BaseRvAdapter<StallsBean> adapter1;
    private BaseRvAdapter<StallsBean> adapter2;
    /**
     * Footer items: onCreateItem returns loadMoreItem1 or loadMoreItem2 as the row for the footer
     * view type of its adapter.
     */
    private LoadMoreItem loadMoreItem1,loadMoreItem2;

    public SwitchAdapter(RecyclerView rv_1, RecyclerView rv_2, List<StallsBean> list) {
        this.rv_1 = rv_1;
        this.rv_2 = rv_2;
        this.list = list;
        loadMoreItem1 = new LoadMoreItem();
        loadMoreItem2 = new LoadMoreItem();
        // Runs listAdapter and rvAdapter, which create the adapters lazily, so both adapters exist
        // once the constructor returns.
        setAdapter();
    }

    public void loadingComplete() {
        loadMoreItem1.setIndexLoadMoreState(true);
        loadMoreItem2.setIndexLoadMoreState(true);
    }

    /**
     * Clears the items of each adapter that exists, then passes false to the same index-state
     * setter that loadingComplete passes true to.
     */
    public void loadNoData(){
        if (adapter1 != null)
        adapter1.itemsClear();
        if (adapter2 != null)
        adapter2.itemsClear();
        loadMoreItem1.setIndexLoadMoreState(false);
        loadMoreItem2.setIndexLoadMoreState(false);
    }

    /**
     * Sets the plain load-more state on both footers, which is separate from the index state set
     * by loadingComplete and loadNoData.
     */
    public void loadingNextComplete(){
        loadMoreItem1.setLoadMoreState(true);
        loadMoreItem2.setLoadMoreState(true);
    }

    public void loadingNextNoData(){
        loadMoreItem1.setLoadMoreState(false);
        loadMoreItem2.setLoadMoreState(false);
    }

    public void loading(){
        loadMoreItem1.loadingMore();
        loadMoreItem2.loadingMore();
    }

    public LoadMoreItem getLoadMoreItem1() {
        return loadMoreItem1;
    }

    public LoadMoreItem getLoadMoreItem2() {
        return loadMoreItem2;
    }

    private void setAdapter() {
        rv_1.setAdapter(listAdapter());
        rv_2.setAdapter(rvAdapter());
    }

    public boolean isSwitchKey() {
        return switchKey;
    }

    public void setSwitchKey(boolean switchKey) {
        this.switchKey = switchKey;
    }


    /**
     * The sizes are recorded before addAll so that the insert notification covers only the
     * appended range.
     */
    public void addItems(List<StallsBean> list){
        lastListSize = this.list.size();
        newItemSize  = list.size();
        this.list.addAll(list);
        notifyItemRangeInserted();
    }


    /**
     * Replaces the contents and scrolls both views to the top. The selected adapter then gets a
     * full refresh instead of a range notification.
     */
    public void refreshItems(List<StallsBean> list){
        this.list.clear();
        this.list.addAll(list);
        rv_1.scrollToPosition(0);
        rv_2.scrollToPosition(0);
        notifyChange();
    }

    private void notifyChange(){
        if (!switchKey){
            adapter1.notifyDataSetChanged();
        } else {
            adapter2.notifyDataSetChanged();
        }
    }

    private void notifyItemRangeInserted(){
        if (!switchKey){
            adapter1.notifyItemRangeInserted(lastListSize,newItemSize);
        } else {
            adapter2.notifyItemRangeInserted(lastListSize,newItemSize);
        }
    }


    /**
     * Finds the view holder at the last adapter position, which is the footer row, in the active
     * RecyclerView. If that row is not laid out, findViewHolderForAdapterPosition returns null and
     * the state is not applied.
     */
    public void setLoadMoreStates(boolean loadMoreState) {
        if (!switchKey){
            BaseRvAdapter.RcvAdapterItemViewHolder viewHolder = (BaseRvAdapter.RcvAdapterItemViewHolder) rv_1.findViewHolderForAdapterPosition(listAdapter().getItemCount() - 1);
            if (viewHolder != null) {
                LoadMoreItem item = (LoadMoreItem) viewHolder.getItem();
                if (item != null)
                    item.setLoadMoreState(loadMoreState);
            }
        } else {
            BaseRvAdapter.RcvAdapterItemViewHolder viewHolder = (BaseRvAdapter.RcvAdapterItemViewHolder) rv_2.findViewHolderForAdapterPosition(rvAdapter().getItemCount() - 1);
            if (viewHolder != null) {
                LoadMoreItem item = (LoadMoreItem) viewHolder.getItem();
                if (item != null)
                    item.setLoadMoreState(loadMoreState);
            }
        }
    }

    /**
     * Creates the list adapter on first call and returns the same instance afterwards.
     * getItemCount adds one for the footer. With 5 stalls the count is 6, getItemViewType gives -1
     * for position 5, and onCreateItem, which receives that view type as its argument, returns
     * loadMoreItem1 for it.
     */
    public  BaseRvAdapter<StallsBean> listAdapter(){
        if (adapter1 == null){
            adapter1 = new BaseRvAdapter<StallsBean>(list){
                @Override
                public int getItemCount() {
                    return super.getItemCount() + 1;
                }

                @Override
                public int getItemViewType(int position) {
                    if (position == getItemCount() - 1) {
                        return -1;
                    }
                    return super.getItemViewType(position);
                }

                @NonNull
                @Override
                public AdapterItem<StallsBean> onCreateItem(int position) {
                    if (position == -1) {

                        return loadMoreItem1;
                    }
                    // Each non-footer view type gets a new StallsListitemV2.
                    return new StallsListitemV2();
                }


            };
        }
        return adapter1;
    }

    /**
     * Grid counterpart of listAdapter, using the same footer rules but returning loadMoreItem2 for
     * the footer and a new StallsGridItem for every other row.
     */
    public BaseRvAdapter<StallsBean> rvAdapter(){
        if(adapter2 == null){
            adapter2 = new BaseRvAdapter<StallsBean>(list){
                @Override
                public int getItemCount() {
                    return super.getItemCount() + 1;
                }

                @Override
                public int getItemViewType(int position) {
                    if (position == getItemCount() - 1) {
                        return -1;
                    }
                    return super.getItemViewType(position);
                }

                @NonNull
                @Override
                public AdapterItem<StallsBean> onCreateItem(int position) {
                    if (position == -1) {
                        return loadMoreItem2;
                    }
                    return new StallsGridItem();
                }
            };
        }
        return adapter2;
    }
}
