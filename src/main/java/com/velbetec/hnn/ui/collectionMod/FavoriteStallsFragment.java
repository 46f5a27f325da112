/*
 * Shows the user's favorite stalls as a paged list with pull-to-refresh, an empty-page placeholder
 * and an edit mode for selecting and deleting stalls. The presenter fetches data: the first page
 * on first visibility, a refresh on pull-down, and the next page when the list is scrolled to the
 * bottom. It answers through the set...PageData callbacks, which create or update the single
 * adapter and set the footer's load-more state. Edit mode, select-all and delete requests arrive
 * as bus events, handled only while the fragment is registered between onPageStart and onPageEnd.
 * Selection is stored on each StallsBean, so the adapter's data is the state that these handlers
 * share.
 */
package com.velbetec.hnn.ui.collectionMod;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.LvLoadItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.FavoriteStallsPresenter;
import com.velbetec.hnn.presenter.view.FavoriteStallsView;
import com.velbetec.hnn.ui.adapter.item.StallsFavoriteItem;
import com.velbetec.hnn.ui.shopMod.MainStallsListActivity;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 摊铺收藏fragment
 */
public class FavoriteStallsFragment extends PBaseFragment<FavoriteStallsPresenter> implements FavoriteStallsView {
    public static String TAG = "FavoriteStallsFragment";

    @Bind(R.id.listView)
    ListView listview;
    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;

    /**
     * Footer row attached to the list; it gates next-page requests and shows the loading-more
     * state.
     */
    private LvLoadItem item;
    /**
     * Placeholder laid over the fragment view when there are no favorites.
     */
    private ExtremelyPage page;

    /**
     * Created on the first initial page and reused afterwards; stays null until then, which
     * several handlers check for.
     */
    private BaseLvAdapter<StallsBean> stalls_adapter;

    /**
     * Builds a fresh fragment on every call, with no arguments set.
     */
    public static FavoriteStallsFragment getIntance() {
        FavoriteStallsFragment fragment = new FavoriteStallsFragment();
        return fragment;
    }

    @Override
    public void initView() {
        item = new LvLoadItem(getContext());
        // Makes the footer 96dp tall, 48dp of it bottom padding, before it is attached to the
        // list.
        item.getItemView().getLayoutParams().height = PixelUtil.dip2px(getContext(), 96);
        item.getItemView().setPadding(0, 0, 0, PixelUtil.dip2px(getContext(), 48));
        item.bindListviewFoot(listview);

        page = new ExtremelyPage(getContext());
        page.bindFragmentView(mFragmentView);
        page.setImageViewTips(R.drawable.load_nothing);
        page.setTextViewTips("收藏夹空空如也，去逛逛店铺街！");
        // The placeholder button opens the stall list and finishes the host activity.
        page.setButtonFunction("逛逛店铺街", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MainStallsListActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        listview.setDivider(new ColorDrawable(getResources().getColor(R.color.diver_color)));
        listview.setDividerHeight(PixelUtil.dip2px(getContext(), 1));
        // No divider is drawn above the footer row.
        listview.setFooterDividersEnabled(false);
        refresh.setLastUpdateTimeRelateObject(this);
    }

    @Override
    public void initListener() {

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                // The position indexes the adapter data directly, since the list has no header
                // rows; the stall is passed serialized under "stall".
                bundle.putSerializable("stall", stalls_adapter.getData().get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
            }
        });

        refresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the default handler finds the list at its top.
                if (PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)) {
                    return true;
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh spinner is stopped in hideLoading, which calls refreshComplete.
                presenter.refreshData();
            }
        });

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page is requested only once scrolling stops with the last row, which
                // counts the footer, in view. isCanLoading gates the request, and loadingMore
                // switches the footer to its loading state first.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        if (item.isCanLoading()) {
                            item.loadingMore();
                            presenter.getNextData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    protected void onPageFirstVisible() {
        super.onPageFirstVisible();
        // Initial data is fetched once, the first time the page becomes visible, not in initView.
        presenter.getInitialData();
    }

    @Subscribe
    public void controlFunction(Boolean show) {
        // The edit flag is static on the item class, so it applies to every row. Entering edit
        // mode only redraws the list; leaving it also clears all selections through
        // checkAllSelect(0), which redraws as well.
        StallsFavoriteItem.isEditMode = show;
        if (stalls_adapter != null) {
            if (show)
                stalls_adapter.notifyDataSetChanged();
            else
                checkAllSelect(0);
        }
    }

    @Subscribe
    public void selectStall(StallsBean stalls) {
        // The event argument is not used. The handler posts a map whose "checkAll" value is "true"
        // or "false" for the select-all control; an empty list gives "true".
        stalls_adapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        map.put("checkAll", String.valueOf(checkAll()));
        BusProvider.getInstance().post(map);
    }

    /**
     * 全选
     *
     * @param checkType 1选上 0；选下
     */
    @Subscribe
    public void checkAllSelect(Integer checkType) {
        // Any value other than 1, 0 included, deselects every stall.
        if (stalls_adapter != null) {
            for (StallsBean stalls : stalls_adapter.getData()) {
                stalls.setSelecct(checkType == 1 ? true : false);
            }
            stalls_adapter.notifyDataSetChanged();
        }

    }

    /**
     * 校对所选删除
     */
    @Subscribe
    public void deleteSelect(String delete) {
        // Only the "delete" string triggers work, and other strings on the bus are ignored. The
        // ids come from presenter.selectId over the full adapter data, where selection is kept per
        // stall.
        switch (delete) {
            case "delete":
                if (stalls_adapter != null)
                    presenter.delCollectStall(presenter.selectId(stalls_adapter.getData()));
                break;
        }
    }

    @NonNull
    @Override
    protected FavoriteStallsPresenter initPresenter() {
        return new FavoriteStallsPresenter(this, this);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_favorite_stalls;
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Also ends a pull-to-refresh, so any load that finishes through here stops the header
        // spinner.
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(getContext(), msg);
    }

    @Override
    public void setInitialPageData(List<StallsBean> stalls) {
        // Hides the placeholder. The first call creates the adapter, using a StallsFavoriteItem
        // for every row type, and later calls replace its data. Load-more is then re-enabled for
        // the next page.
        page.hide();

        if (stalls_adapter == null) {
            stalls_adapter = new BaseLvAdapter<StallsBean>(stalls) {
                @NonNull
                @Override
                public AdapterItem<StallsBean> onCreateItem(int type) {
                    return new StallsFavoriteItem();
                }
            };
            listview.setAdapter(stalls_adapter);
        } else
            stalls_adapter.setData(stalls);
        item.setIndexLoadMoreState(true);
    }

    @Override
    public void setNoInitialPageData() {
        // Shows the placeholder, clears any old rows and disables load-more, so the scroll
        // listener stops requesting pages.
        if (!page.isShown())
            page.show();
        if (stalls_adapter != null) stalls_adapter.itemsClear();
        item.setIndexLoadMoreState(false);
    }

    @Override
    public void setNextPageData(List<StallsBean> stalls) {
        // Appends after the existing rows; this relies on an earlier initial page having created
        // the adapter.
        stalls_adapter.addAll(stalls);
        item.setLoadMoreState(true);
    }

    @Override
    public void setNoNextPageData() {
        item.setLoadMoreState(false);
    }

    @Override
    protected void onPageStart() {
        super.onPageStart();
        // Registering on start and unregistering on end keeps bus events away while the page is
        // not active.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPageEnd() {
        super.onPageEnd();
        // The call is wrapped because Otto throws when unregistering an object that is not
        // registered, and onDestroyView unregisters again.
        try {
            BusProvider.getInstance().unregister(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        try {
            BusProvider.getInstance().unregister(this);
        } catch (Exception e) {
        }
        super.onDestroyView();
    }

    /**
     * True only when every stall in the adapter is selected, and true for an empty list; false
     * when there is no adapter yet. The loop stops at the first unselected stall.
     */
    public boolean checkAll() {
        if (stalls_adapter == null) return false;

        boolean can = true;
        for (StallsBean bean : stalls_adapter.getData()) {
            if (!bean.isSelecct()) {
                can = false;
                break;
            }
        }
        return can;
    }
}
