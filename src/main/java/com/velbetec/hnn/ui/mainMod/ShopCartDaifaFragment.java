/*
 * Shows the "daifa" cart as a paged list of ShopCartBean rows, with an empty-state page when there
 * is nothing to show. The presenter loads data on pull-to-refresh and when scrolling stops on the
 * footer, then calls back the view methods here, which fill or clear a lazily created adapter.
 * Totals, select-all state and dialogs are not drawn here: they are posted on the Otto bus as maps
 * tagged serviceType "daifa", and commands come back through fragmentNotify. The fragment is
 * registered only between onResume and onPause.
 */
package com.velbetec.hnn.ui.mainMod;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.LvLoadItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.ShopCartDaifaPresenter;
import com.velbetec.hnn.presenter.view.ShopCartDaifaView;
import com.velbetec.hnn.ui.adapter.item.ShopCartItem;
import com.velbetec.hnn.ui.goodsMod.MainStyleListActivity;
import com.velbetec.hnn.ui.shopCartMod.PaymentActivity;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车页面
 */
public class ShopCartDaifaFragment extends PBaseFragment<ShopCartDaifaPresenter> implements ShopCartDaifaView {
    public String TAG = "ShopCartDaifaFragment";
    @Bind(R.id.listView)
    ListView listview;

    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;//下拉刷新控件

    /**
     * Footer row under the list. Its load-more state decides whether reaching the end asks the
     * presenter for another page.
     */
    private LvLoadItem item;
    /**
     * Empty-state overlay on the fragment view. It is shown when the cart has no rows and hidden
     * when rows arrive.
     */
    private ExtremelyPage page;

    /**
     * Stays null until setInitialPageData first runs. Every method that touches it, except
     * setNextPageData, checks for null first.
     */
    private BaseLvAdapter<ShopCartBean> adapter = null;


    public static ShopCartDaifaFragment getIntance() {
        return new ShopCartDaifaFragment();
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_shop_cart_daifa;
    }

    @Override
    public void initView() {
        item = new LvLoadItem(getContext());
        // The footer height is 96dp converted to pixels for this screen's density.
        item.getItemView().getLayoutParams().height = PixelUtil.dip2px(getContext(), 96f);
        item.bindListviewFoot(listview);
        page = new ExtremelyPage(getContext());
        page.bindFragmentView(mFragmentView);
        page.setImageViewTips(R.drawable.ic_cart_empty);
        page.setTextViewTips("进货车怎么是空的...");
        page.getMessgeView().setTextSize(15);
        page.getMessgeView().setTextColor(getResources().getColor(R.color.my_black_color));
        page.getButton().setBackground(getResources().getDrawable(R.drawable.bg_button));
        page.getButton().setTextColor(getResources().getColor(R.color.white));
        page.getButton().getLayoutParams().width = PixelUtil.dip2px(getContext(), 265f);
        page.getButton().setTextSize(18);
        page.setButtonFunction("立即抢购", (v -> {
            Bundle bundle = new Bundle();
            bundle.putString("searchName", "");
            launchActivity(MainStyleListActivity.class, bundle);
        }));
        listview.setDivider(new ColorDrawable(getResources().getColor(R.color.diver_color)));
        listview.setDividerHeight(PixelUtil.dip2px(getContext(), 1f));
        // Stops a divider being drawn above the loading footer.
        listview.setFooterDividersEnabled(false);
        refresh.setLastUpdateTimeRelateObject(this);
    }

    @Override
    public void initListener() {
        refresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Delegates to the default pull-down check; when it returns false, no refresh
                // starts.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                TLog.i("refresh1", "onRefreshBegin");
                // Reloads from the first page. The spinner stops later, when hideLoading calls
                // refreshComplete.
                presenter.refreshData();
            }
        });
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //滑动停止时，并且view的最后一个可见项是当前适配器的最后一个索引
                if ((scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) && item.isCanLoading()) {
                    item.loadingMore();
                    presenter.getNextData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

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
        // The views are nulled on unbind, so a request that finishes after that must not touch
        // refresh.
        if (refresh != null) {
            refresh.refreshComplete();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(getContext(), msg);
    }


    @Override
    public void setInitialPageData(List<ShopCartBean> mList) {
        sendOttoMessage("setInitialPageData", "");
        page.hide();
        // The first result creates and attaches the adapter. Later results replace its data, so
        // the list keeps the same adapter.
        if (adapter == null) {
            adapter = new BaseLvAdapter<ShopCartBean>(mList) {
                @NonNull
                @Override
                public AdapterItem<ShopCartBean> onCreateItem(int Type) {
                    return new ShopCartItem("daifa");
                }
            };
            listview.setAdapter(adapter);
        } else {
            adapter.setData(mList);
        }
        // Turns paging back on after a fresh first page, even if an earlier empty result turned it
        // off.
        item.setIndexLoadMoreState(true);
    }

    @Override
    public void setNoInitialPageData() {
        sendOttoMessage("setNoInitialPageData", "");
        if (!page.isShown())
            page.show();
        if (adapter != null) {
            // Rows are cleared but the adapter is kept, so a later setInitialPageData reuses it.
            adapter.itemsClear();
        }
        item.setIndexLoadMoreState(false);
    }

    @Override
    public void setNextPageData(List<ShopCartBean> mList) {
        // Precondition: setInitialPageData must already have created the adapter, because it is
        // used here without a null check.
        adapter.addAll(mList);
        // Leaves paging on for the next scroll to the footer; setNoNextPageData turns it off.
        item.setLoadMoreState(true);
    }

    @Override
    public void setNoNextPageData() {
        item.setLoadMoreState(false);
    }

    @NonNull
    @Override
    protected ShopCartDaifaPresenter initPresenter() {
        return new ShopCartDaifaPresenter(this, this);
    }

    @Override
    public List<ShopCartBean> getData() {
        // With no adapter, the presenter gets a new empty list, and changes it makes to that list
        // are not kept.
        if (adapter != null)
            return adapter.getData();
        return new ArrayList<>();
    }

    @Override
    public void computTotalFee(String totalFee) {
        sendOttoMessage("totalFee", totalFee);
    }

    @Override
    public void notifyAllCheck(boolean bool) {
        sendOttoMessage("allCheck", String.valueOf(bool));
    }

    @Override
    public void setTotalNum(int num) {
        // Numbers go out as text: a count of 3 posts totalNum "3".
        sendOttoMessage("totalNum", String.valueOf(num));
    }

    @Override
    public void notifyAdapter() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void goToSettlementPage(String json, SettlementBean settlementBean) {
        Bundle bundle = new Bundle();
        bundle.putString("cart_ids", json);
        // The cart ids travel as the presenter's JSON string, with "type" set to "daifa" beside
        // them.
        bundle.putParcelable("settlement", settlementBean);
        bundle.putString("type", "daifa");
        launchActivity(PaymentActivity.class, bundle);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
    }

    @Override
    public void backgroundAlp(Float bgAlpha) {
        // This resolves to String.valueOf(Object), so 0.5f posts "0.5" and a null Float posts
        // "null".
        sendOttoMessage("backgroundAlp", String.valueOf(bgAlpha));
    }

    @Override
    public void showDeleteDialog() {
        sendOttoMessage("showDeleteDialog", "");
    }

    /**
     * Branches are tried in order and only the first matching key acts, so a map with two keys
     * runs one branch. The maps this fragment posts are HashMaps too and arrive here while it is
     * registered, but none of their keys match a branch.
     */
    @Subscribe
    public void fragmentNotify(HashMap<String, Object> map) {
        if (map.containsKey("daifa_update_out")) {
            // Re-announces whether the list has rows. The presenter then recounts the selection,
            // the amount and the select-all state, in that order.
            if (adapter != null && adapter.getData().size() != 0) {
                sendOttoMessage("setInitialPageData", "");
            } else {
                sendOttoMessage("setNoInitialPageData", "");
            }
            presenter.selectNum();
            presenter.calcAmount();
            presenter.checkSelectAll();
        } else if (map.containsKey("btn_function_isAllEdit")) {
            presenter.selectNum();
            presenter.calcAmount();
        } else if (map.containsKey("btn_function")) {
            if (adapter != null) {
                // isAllEdit is static on ShopCartItem, so one mode is shared by all its instances.
                // The list is redrawn so each row shows that mode.
                presenter.setEditMode(ShopCartItem.isAllEdit);
                adapter.notifyDataSetChanged();
            }
        } else if (map.containsKey("cancelDelete")) {
            presenter.cancelDelete();
        } else if (map.containsKey("deleteCart")) {
            // deleteCart, settlement_btn and cb_allselect act only if the map also carries a
            // "daifa" key. Otherwise the method returns without trying any later branch.
            if (!map.containsKey("daifa")) return;
            presenter.deleteCart();
        } else if (map.containsKey("settlement_btn")) {
            if (!map.containsKey("daifa")) return;
            // In edit mode the button deletes: with nothing selected a toast appears, otherwise
            // "dialogShow" asks a listener to confirm. With no adapter, edit mode does nothing.
            // Outside edit mode the button starts settlement.
            if (ShopCartItem.isAllEdit) {
                if (adapter != null) {
                    if (!presenter.isSelect()) {
                        showMessage("请选择要删除的进货车商品");
                        return;
                    }
                    sendOttoMessage("dialogShow", "");
                }
            } else {
                presenter.settlement();
            }
        } else if (map.containsKey("cb_allselect")) {
            if (!map.containsKey("daifa")) return;
            if (adapter != null) {
                // The value must be a String. parseBoolean is true only for "true" in any letter
                // case, so "TRUE" gives true and "yes" gives false.
                presenter.checkAll(Boolean.parseBoolean((String) map.get("cb_allselect")));
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void sendOttoMessage(String key, String value) {
        Map<String, Object> mapOtto = new HashMap<>();
        // Each outgoing map holds serviceType "daifa" plus one key/value pair, so listeners shared
        // with another cart can tell the sender.
        mapOtto.put("serviceType", "daifa");
        mapOtto.put(key, value);
        BusProvider.getInstance().post(mapOtto);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Posts made while the fragment is paused never reach fragmentNotify.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
}
