/*
 * Keeps one list of goods in two views, a ListView and a RecyclerView, and switches which one is
 * shown. setAdapterData fills both adapters, creating each on first use, while next-page data goes
 * only to the visible view. Each view has its own load-more footer: the RecyclerView's is an extra
 * last row, and the ListView's is attached in init. loadMore puts both footers into the loading
 * state and the setNext and setNo methods take them out again, so a load cycle is loadMore
 * followed by one of those calls. isDefault records which view is visible and is flipped only by
 * swiftAdapter.
 */
package com.velbetec.hnn.ui.goodsMod;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.LoadMoreItem;
import com.frame.core.adapter.LvLoadItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.hnn.ui.adapter.item.GoodsItem;
import com.velbetec.hnn.ui.adapter.item.LvGoodsBeanItem;

import java.util.List;

class SwiftAdapter {
    private ListView listView;
    private RecyclerView recyclerView;
    private BaseLvAdapter<GoodsBean> lvAdapter;
    private BaseRvAdapter<GoodsBean> rvAdapter;
    /**
     * Starts true, so the RecyclerView is the view shown at first.
     */
    private boolean isDefault = true;//TRUE == rv
    /**
     * Set when a full reload replaces existing data; the next swiftAdapter call scrolls the newly
     * shown view to the top and clears the flag.
     */
    private boolean isRefresh = false;
    /**
     * Passed to each LvGoodsBeanItem the ListView adapter creates; the two-argument constructor
     * sets it to true.
     */
    private boolean isMore;
    private LoadMoreItem loadMoreItem;
    private LvLoadItem lvLoadItem;

    SwiftAdapter(@NonNull ListView listView, @NonNull RecyclerView recyclerView) {
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.isMore = true;
        init();
    }

    SwiftAdapter(@NonNull ListView listView, @NonNull RecyclerView recyclerView, boolean isMore) {
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.isMore = isMore;
        init();
    }

    /**
     * The ListView footer is bound to its list here, while the RecyclerView footer is served as
     * the last row by the adapter built in setRvAdapterData.
     */
    private void init() {
        loadMoreItem = new LoadMoreItem();
        lvLoadItem = new LvLoadItem(listView.getContext());
        lvLoadItem.bindListviewFoot(listView);
    }

    /**
     * Both views get the same first page, so switching views later shows matching content.
     */
    void setAdapterData(List<GoodsBean> data) {
        setLvAdapterData(data);
        setRvAdapterData(data);
    }

    /**
     * Only the visible view's adapter receives the next page; both footers leave the loading
     * state that loadMore put them in.
     */
    void setNextAdapterData(List<GoodsBean> data) {
        if (isDefault) {
            setNextRvAdapterData(data);
        } else {
            setNextLvAdapterData(data);
        }
    }

    /**
     * For an empty first page: each adapter that exists is emptied, and both footers get index
     * state false, the opposite of what setAdapterData sets.
     */
    void setNoAdapterData() {
        if (lvAdapter != null) {
            lvAdapter.itemsClear();
        }
        lvLoadItem.setIndexLoadMoreState(false);
        if (rvAdapter != null) {
            rvAdapter.itemsClear();
        }
        loadMoreItem.setIndexLoadMoreState(false);
    }

    /**
     * No further pages: both footers get load-more state false, whichever view is shown.
     */
    void setNoNextAdapterData() {
        lvLoadItem.setLoadMoreState(false);
        loadMoreItem.setLoadMoreState(false);
    }

    /**
     * Toggles on each call. The newly shown adapter is notified so it redraws any data set while
     * it was hidden, and it scrolls to the top if a full reload happened in the meantime.
     */
    void swiftAdapter(@NonNull PtrClassicFrameLayout lvLayout,
                      @NonNull PtrClassicFrameLayout rvLayout) {
        if (isDefault) {//切换到lv
            rvLayout.setVisibility(View.GONE);
            lvLayout.setVisibility(View.VISIBLE);
            if (lvAdapter != null) {
                lvAdapter.notifyDataSetChanged();
            }
            if (isRefresh) {
                listView.setSelection(0);
                isRefresh = false;
            }
            isDefault = false;
        }
        else {
            rvLayout.setVisibility(View.VISIBLE);
            lvLayout.setVisibility(View.GONE);
            if (rvAdapter != null) {
                rvAdapter.notifyDataSetChanged();
            }
            if (isRefresh) {
                recyclerView.scrollToPosition(0);
                isRefresh = false;
            }
            isDefault = true;
        }
    }

    /**
     * Only the visible view's footer is asked, since that is the one on screen.
     */
    boolean canLoadMore() {
        return isDefault ? loadMoreItem.isCanLoading() : lvLoadItem.isCanLoading();
    }

    /**
     * Both footers enter the loading state, not just the visible one, and each setNext or
     * setNoNext call resets both together.
     */
    void loadMore() {
        loadMoreItem.loadingMore();
        lvLoadItem.loadingMore();
    }

    /**
     * Returns the visible view's list, which can differ from the hidden one after next pages have
     * been added to only one of them.
     */
    public List<GoodsBean> getData() {
        return isDefault ? rvAdapter.getData() : lvAdapter.getData();
    }

    private void setNextLvAdapterData(List<GoodsBean> data) {
        if (lvAdapter != null) {
            lvAdapter.addAll(data);
        }
        lvLoadItem.setLoadMoreState(true);
        loadMoreItem.setLoadMoreState(true);
        lvAdapter.notifyDataSetChanged();
    }

    private void setNextRvAdapterData(List<GoodsBean> data) {
        if (rvAdapter != null) {
            rvAdapter.addAll(data);
        }
        loadMoreItem.setLoadMoreState(true);
        lvLoadItem.setLoadMoreState(true);
    }

    /**
     * The first call creates the adapter over data and attaches it; later calls swap the data in
     * and set isRefresh, so swiftAdapter scrolls the list to the top when it is next shown.
     */
    private void setLvAdapterData(List<GoodsBean> data) {
        if (lvAdapter == null) {
            lvAdapter = new BaseLvAdapter<GoodsBean>(data) {
                @Override
                @NonNull
                public AdapterItem<GoodsBean> onCreateItem(int Type) {
                    return new LvGoodsBeanItem(isMore);
                }
            };
            listView.setAdapter(lvAdapter);
        }
        else {
            lvAdapter.setData(data);
            isRefresh = true;
        }
        lvLoadItem.setIndexLoadMoreState(true);
    }

    private void setRvAdapterData(List<GoodsBean> data) {
        if (rvAdapter == null) {
            // Reports one row more than the data holds; that extra last position is the load-more
            // footer.
            rvAdapter = new BaseRvAdapter<GoodsBean>(data) {
                @Override
                public int getItemCount() {
                    return super.getItemCount() + 1;
                }

                @Override
                public int getItemViewType(int position) {
                    // Example: with 10 goods getItemCount is 11, so position 10 gets type -1 and
                    // positions 0 to 9 keep the base type.
                    return position == getItemCount() - 1 ? -1 : super.getItemViewType(position);
                }

                @Override
                @NonNull
                public AdapterItem<GoodsBean> onCreateItem(int Type) {
                    // Type -1 returns the single loadMoreItem instance, so footer state set
                    // elsewhere in this class shows up in that row.
                    return Type == -1 ? loadMoreItem : new GoodsItem();
                }
            };
            recyclerView.setAdapter(rvAdapter);
        }
        else {
            rvAdapter.setData(data);
            isRefresh = true;
        }
        loadMoreItem.setIndexLoadMoreState(true);
    }

    boolean isDefault() {
        return isDefault;
    }
}
