/*
 * Shows one tab of a shop's goods as a paged RecyclerView and acts as the GoodsView for a
 * ShopGoodsPresenterImpl that is given this fragment. The view supplies its inputs through
 * getShopId (from the host activity's intent), getSoldOut (from the tab name in its arguments) and
 * getRecyclerView. Data loads in onPageStart, reloads on pull-to-refresh, and grows page by page
 * through the listener from onNotifyPageListener. That listener also toggles the empty-state page
 * and the scroll-to-top button, both of which initView sets up.
 */
package com.velbetec.hnn.ui.shopMod;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.GoodsPresenter;
import com.velbetec.hnn.presenter.impl.ShopGoodsPresenterImpl;
import com.velbetec.hnn.presenter.view.GoodsView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;

public class GoodsListTabFragment extends BasePFragment<GoodsPresenter> implements GoodsView {

    @Bind(R.id.rv_goods_list)
    RecyclerView goodsRv;
    @Bind(R.id.btn_up)
    FloatingActionButton up_btn;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Argument key under which newInstance stores the tab title; getSoldOut reads it back to match
     * against the store_tab array.
     */
    public static final String TAB_NAME = "tab_name";
    /**
     * Empty-state overlay created in initView and shown or hidden by emptyDataListListener; it is
     * null until initView has run.
     */
    private ExtremelyPage page;

    /**
     * The tab name goes into the arguments bundle rather than a constructor parameter, so it is
     * restored when the fragment is recreated.
     */
    public static GoodsListTabFragment newInstance(String name) {

        Bundle args = new Bundle();
        args.putString(TAB_NAME, name);
        GoodsListTabFragment fragment = new GoodsListTabFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull
    @Override
    protected GoodsPresenter initPresenter() {
        return new ShopGoodsPresenterImpl(this, this);
    }

    @Override
    public void initParamSelect() {

    }

    @Override
    public RecyclerView getRecyclerView() {
        return goodsRv;
    }

    @Override
    public void showParamSelected1(String val1) {


    }

    @Override
    public void showParamSelected2(boolean type) {

    }

    /**
     * getListView and getParams_2 return null and switchList returns false, so this tab never
     * supplies a ListView or an extra GoodsParams.
     */
    @Override
    public ListView getListView() {
        return null;
    }

    @Override
    public GoodsParams getParams_2() {
        return null;
    }

    @Override
    public boolean switchList() {
        return false;
    }

    @Override
    public void initView() {
        // The scroll-to-top button starts hidden; showUpToTopFunction shows it when the list
        // reports it should.
        up_btn.hide();
        goodsRv.setBackgroundColor(getResources().getColor(R.color.diver_color));
        goodsRv.addItemDecoration(new SpacesItemDecoration(6));
        // Keeps up to 20 off-screen item views cached, so scrolling back to them does not rebind
        // them.
        goodsRv.setItemViewCacheSize(20);
        swipeRefreshLayout.setColorSchemeResources(R.color.color1, R.color.color2, R.color.color3, R.color.color4);
        page = new ExtremelyPage(getContext());
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据");
        // Attaches the empty page to the fragment's root view so it can overlay the list.
        page.bindFragmentView(mFragmentView);


    }

    @Override
    public void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched on here, and hideLoading switches it off.
                swipeRefreshLayout.setRefreshing(true);
                presenter.refreshData();
            }
        });
        up_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling to the top also expands the host's app bar. The cast assumes the host
                // is ShopDetailActivity and throws ClassCastException under any other activity.
                goodsRv.smoothScrollToPosition(0);
                ((ShopDetailActivity) getActivity()).setAppLayoutExpanded(true);
            }
        });
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Also stops the refresh spinner, so one call ends both a dialog load and a
        // pull-to-refresh.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(getContext(), message);
    }

    /**
     * A serialized StallsBean under "stall" takes priority and gives its shop id, or 0 if it is
     * null. Without that key, the int extra "id" is used, and Bundle.getInt returns 0 when it is
     * absent. Example: extras {id=42} give 42.
     */
    @Override
    public int getShopId() {

        Bundle bundle = getActivity().getIntent().getExtras();
        int shopId = 0;
        if (bundle.containsKey("stall")) {
            StallsBean stallsBean = (StallsBean) bundle.getSerializable("stall");
            if (null != stallsBean) {
                shopId = stallsBean.getShopId();
            } else {
                shopId = 0;
            }
        } else {
            shopId = bundle.getInt("id");
        }

        return shopId;
    }

    /**
     * Maps the tab's position in store_tab to a filter value: index 0 gives "", 1 gives "2" and 2
     * gives "1". A name that is not found, or that sits past index 2, also yields "". The loop
     * does not stop on a match, so with duplicate names the last match wins.
     */
    @Override
    public String getSoldOut() {
        String soldOut = "";
        String[] tabArr = getResources().getStringArray(R.array.store_tab);
        for (int i = 0; i < tabArr.length; i++) {
            if (tabArr[i].equals(getArguments().getString(TAB_NAME))) {
                if (i == 0) {
                    soldOut = "";
                } else if (i == 1) {
                    soldOut = "2";
                } else if (i == 2) {
                    soldOut = "1";
                }
            }
        }

        return soldOut;
    }

    @Override
    public OnNotifyPageListener onNotifyPageListener() {
        // A new listener is built on each call. It reads page and up_btn when it fires, so it
        // depends on initView having run.
        return new OnNotifyPageListener() {
            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }

            @Override
            public void emptyDataListListener(boolean isEmpty) {
                if (isEmpty) {
                    // Skips show() when the empty page already reports itself shown.
                    if (!page.isShown()) {
                        page.show();
                    }
                } else {
                    page.hide();
                }
            }

            @Override
            public void showUpToTopFunction(boolean show) {
                if (show) {
                    up_btn.show();
                } else {
                    up_btn.hide();
                }
            }
        };
    }

    /**
     * The first load happens here, after the base class's page-start handling, rather than in
     * initView.
     */
    @Override
    protected void onPageStart() {
        super.onPageStart();
        presenter.getInitialData();
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_goods_list;
    }
}
