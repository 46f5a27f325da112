/*
 * Shows a market list beside a paged list of stalls, with the data supplied by a ShopPresenter2
 * through SearchStallsView2 callbacks. The presenter sends markets to setListViewData, which
 * selects the first one. A tap on another market asks the presenter to reload for that index, and
 * refreshRecyclerView turns a market into a ShopParams query. As the stall list scrolls, the
 * header shows the floor of the first visible stall, taken from mStallsData. createCityPop must
 * run before indexUI or a tap on the city, and setDisplayMarket must run before a tap on the
 * filter, because those paths use cityPopuWindow and sortDialog without creating them.
 */
package com.velbetec.hnn.ui.mainMod;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.data.model.shop.Market;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.ShopPresenter2;
import com.velbetec.hnn.presenter.impl.MainPresenter;
import com.velbetec.hnn.presenter.impl.ShopPresenterImpl2;
import com.velbetec.hnn.presenter.view.SearchStallsView2;
import com.velbetec.hnn.ui.SearchActivity;
import com.velbetec.hnn.ui.adapter.SortStallsAdapter;
import com.velbetec.hnn.ui.dialog.SlideStallsSortDialog2;
import com.velbetec.hnn.ui.notificationCenterMod.MessageActivity;
import com.velbetec.hnn.zxing.activity.MipcaActivityCapture;

import java.util.List;

/**
 * <p>Describe:商户查询第二套方案
 */
public class SearchStallsFragment2 extends BasePFragment<ShopPresenter2> implements SearchStallsView2, AdapterView.OnItemClickListener, View.OnClickListener
{
    @Bind(R.id.fake_status_bar)
    View mStatusBar;

    @Bind(R.id.list_ptr_pull_to_refresh)
    PtrClassicFrameLayout mListRefresh;

    @Bind(R.id.recycler_view_parent)
    FrameLayout recyclerParent;

    @Bind(R.id.home_city)
    TextView tvCity;

    @Bind(R.id.iv_message)
    ImageButton ivMessage;

    @Bind(R.id.iv_dot)
    ImageView ivDot;

    @Bind(R.id.rl_title)
    View header;

    @Bind(R.id.lv_sort)
    ListView listView;

    @Bind(R.id.tv_shaixuan)
    TextView shaixuanTv;

    @Bind(R.id.recycler_view_header)
    TextView recyclerViewHeader;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Empty-state overlay bound over recyclerParent. It is shown or hidden by
     * emptyDataListListener as the presenter reports whether the list is empty.
     */
    private ExtremelyPage page;
    private SortStallsAdapter adapter;
    private SlideStallsSortDialog2 sortDialog;
    /**
     * Set from presenter.getAdapterData in setRecyclerAdapter. changeRecyclerViewHeader reads it
     * to map the first visible row to a floor, and does nothing while it is null.
     */
    private List<StallsBean> mStallsData;
    private CityPopuWindow cityPopuWindow;
    private Market displayMarket;
    /**
     * Index of the highlighted market. setListViewData resets it to 0, and onItemClick compares
     * against it to tell a new selection from a repeat tap.
     */
    private int mPosition = 0;
    /**
     * Floor text currently shown in recyclerViewHeader. It starts empty, so the first real floor
     * or the fallback 全部 always differs and gets written.
     */
    private String displayFloor = "";

    /**
     * A pull starts only when the content can be pulled down at its top, and it triggers
     * presenter.refreshData. hideLoading later calls refreshComplete to end the pull state.
     */
    private PtrHandler ptrHandler = new PtrHandler() {
        /**
         * Check can do refresh or not. For example the content is empty or the first child is in view.It
         * depend on different layout.
         */
        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)  {
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }

        /**
         * When refresh begin
         */
        @Override
        public void onRefreshBegin(PtrFrameLayout frame)  {
            presenter.refreshData();
        }
    };

    public static SearchStallsFragment2 newInstance()  {
        return new SearchStallsFragment2();
    }

    @Override
    protected int initPageLayoutId()  {
        return R.layout.fragment_searchstalls2;
    }

    @NonNull
    @Override
    protected ShopPresenter2 initPresenter()  {
        return new ShopPresenterImpl2(this, this);
    }

    @Override
    protected void init()  {
        super.init();
    }

    @Override
    public void initView()  {
        page = new ExtremelyPage(getContext());
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据！");
        page.bindFragmentView(recyclerParent);

        ((TextView) mFragmentView.findViewById(R.id.search_btn)).setText("档口名、门牌号...");

        mListRefresh.setLastUpdateTimeKey("stalls_time");
        mListRefresh.setLastUpdateTimeRelateObject(this);

        // Sizes the fake status bar to the real status bar height, so the title row sits below the
        // system bar.
        mStatusBar.getLayoutParams().height = PixelUtil.getStatusHeight(getActivity());

        tvCity.setText(AppDataShare.getInstance().getCityName());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A null static messageEvent counts as having no unread messages, so the dot starts
        // hidden.
        setUnReadStatus(MainPresenter.messageEvent != null && MainPresenter.messageEvent.isHasUnreadMessage());
    }

    @Override
    public void indexUI()  {
        // Closes the city popup if it is open, then shows the city name currently stored in
        // AppDataShare.
        if (cityPopuWindow.getPopupWindow() != null && cityPopuWindow.getPopupWindow().isShowing()) {
            cityPopuWindow.getPopupWindow().dismiss();
        }
        tvCity.setText(AppDataShare.getInstance().getCityName());
    }

    @Override
    public void initListener()  {
        recyclerViewHeader.setOnClickListener(this);
        shaixuanTv.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        mListRefresh.setPtrHandler(ptrHandler);
        // 搜索
        mFragmentView.findViewById(R.id.search_btn).setOnClickListener(this);
        // 扫一扫
        mFragmentView.findViewById(R.id.iv_sweep).setOnClickListener(this);

        tvCity.setOnClickListener(this);
        ivMessage.setOnClickListener(this);

        // Every scroll step re-checks the floor header. changeRecyclerViewHeader avoids rewriting
        // the text when the floor has not changed.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)  {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)  {
                super.onScrolled(recyclerView, dx, dy);
                changeRecyclerViewHeader();
            }
        });
    }

    @Override
    public void showLoading()  {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading()  {
        get().dismissLoadingDialog();
        // Ends the pull-to-refresh state whenever loading finishes, including loads that no pull
        // started.
        mListRefresh.refreshComplete();
    }

    @Override
    public void showMessage(String msg)  {
        ToastUtil.showShort(getContext(), msg);
    }

    /**
     * The first call builds the adapter from this list. Later calls only notify the existing
     * adapter and request the initial data again. Both paths select the first market, if any.
     */
    @Override
    public void setListViewData(List<Market> data)  {
        if (adapter == null) {
            adapter = new SortStallsAdapter(getContext(), data);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
            presenter.getInitialData();
        }
        adapter.setSelectedItem(0);
        mPosition = 0;
        // An empty list leaves displayMarket and sortDialog as they were.
        if (!data.isEmpty()) setDisplayMarket(data.get(0));
    }

    @Override
    public void refreshRecyclerView(Market curMarket)  {
        // Points the stall list at curMarket. setDisplayMarket rebuilds the filter dialog from
        // this market's data. The query then clears the service flags, floor and keyword, so the
        // market loads unfiltered with type "0".
        setDisplayMarket(curMarket);
        ShopParams params = new ShopParams();
        params.setCityId(AppDataShare.getInstance().getCityId());
        params.setmarketId(curMarket.getMarketId());
        params.setService1(false);
        params.setService2(false);
        params.setService3(false);
        params.setService3(false);
        params.setService4(false);
        params.setFloorId("");
        params.setType("0");
        params.setFloorName("");
        params.setMarket(curMarket.getName());
        params.setKeyword("");

        presenter.setParams(params);
    }

    @Override
    public RecyclerView getRecyclerView()  {
        return recyclerView;
    }

    @Override
    public OnNotifyPageListener getOnNotifyPageListener()  {
        // A new listener is built on each call. Its callbacks act on this fragment's page and
        // presenter.
        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean isEmpty)  {
                // For an empty list, the overlay is shown only if it is not already visible. Any
                // non-empty result hides it.
                if (isEmpty) {
                    if (!page.isShown()) {
                        page.show();
                    }
                } else {
                    page.hide();
                }
            }

            @Override
            public void showUpToTopFunction(boolean isShown)  {

            }

            @Override
            public void requestNextPageData()  {
                // Called when the list needs its next page. Paging itself is handled by the
                // presenter.
                presenter.getNextData();
            }
        };
    }

    @Override
    public void setRecyclerAdapter(int type, String name)  {
        mStallsData = presenter.getAdapterData();
        // Only type 1 updates the floor header. For example, a null or empty name becomes 全部 and
        // is also stored in displayFloor, so scrolling compares against it. Other types only
        // refresh mStallsData.
        if(type == 1) {
            //若提供的楼层名称是空的,则使用默认的"全部"楼层名称
            if (name == null || name.isEmpty()) name = "全部";
            displayFloor = name;
            recyclerViewHeader.setText(displayFloor);
        }
    }

    @Override
    public Handler getMainHandler()  {
        return get().getHandler();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)  {
        // Example: with market 0 selected, tapping row 2 highlights it, scrolls it to the top of
        // the list, and posts presenter.refreshFragmentData(2) to run 200 ms later. Tapping row 2
        // again only scrolls the stall list back to its first item.
        if (mPosition != position) {
            mPosition = position;
            adapter.setSelectedItem(mPosition);
            adapter.notifyDataSetChanged();
            listView.smoothScrollToPositionFromTop(position, 0);
            getMainHandler().postDelayed(() -> presenter.refreshFragmentData(position), 200);
        } else {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onClick(View v)  {
        Window window;
        switch (v.getId()) {
            case R.id.tv_shaixuan:
                // Uses the dialog built by the last setDisplayMarket. If the dialog has no window,
                // nothing is shown. Otherwise it opens anchored to the end and bottom, with the
                // right-side animation.
                window = sortDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.END | Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.AnimRight);
                    sortDialog.show();
                }
                break;
            case R.id.home_city:
                // Refreshes the popup's adapter before it drops down below the title row.
                if (cityPopuWindow.getPopupWindow() != null) {
                    cityPopuWindow.notifyAdapter();
                    cityPopuWindow.getPopupWindow().showAsDropDown(header);
                }
                break;
            case R.id.search_btn:
                SearchActivity.searchShop(getContext());
                break;
            case R.id.iv_message:
                launchActivity(MessageActivity.class);
                break;
            case R.id.iv_sweep:
                // Starts the scanner with type "HomeFragment" and FLAG_ACTIVITY_CLEAR_TOP.
                Bundle bundle = new Bundle();
                bundle.putString("type", "HomeFragment");
                launchActivity(MipcaActivityCapture.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
        }
    }

    @Override
    public void setUnReadStatus(boolean isUnRead)  {
        // GONE rather than INVISIBLE, so the hidden dot takes no layout space.
        ivDot.setVisibility(isUnRead ? View.VISIBLE : View.GONE);
    }


    @Override
    public void createCityPop(List<DomainBean> data)  {
        cityPopuWindow = new CityPopuWindow(getContext(), data);
    }

    @Override
    public Market getDisplayMarket()  {
        return displayMarket;
    }

    @Override
    public void resetRecyclerHeader()  {
        recyclerViewHeader.setText("");
    }

    @Override
    public ShopParams getShopParams()  {
        return null;
    }

    /**
     * Each call replaces sortDialog with a new dialog built from this market's data, so the filter
     * always matches the market on display.
     */
    public void setDisplayMarket(Market displayMarket)  {
        this.displayMarket = displayMarket;
        //    这里侧滑栏展示的只是楼层的信息
        sortDialog = new SlideStallsSortDialog2(getActivity(), R.style.MyDialog, displayMarket.getData());
    }

    //通过滚动的来更改 recyclerViewHeader
    private void changeRecyclerViewHeader()  {
        // Example: if the first visible row is 5 and mStallsData holds 5 or fewer items, nothing
        // happens. If item 5's floor is "2F" while displayFloor is "1F", the header changes to
        // "2F". A null or empty floor becomes 全部. A position of -1, meaning no visible rows, fails
        // the range check.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        if(mStallsData != null && position >= 0 && mStallsData.size() > position){
            StallsBean cur = mStallsData.get(position);
            String floor = cur.getFloor();
            if(floor == null || floor.isEmpty()) floor = "全部";
            if(!displayFloor.equals(floor)) {
                displayFloor = floor;
                recyclerViewHeader.setText(displayFloor);
            }
        }
    }

}
