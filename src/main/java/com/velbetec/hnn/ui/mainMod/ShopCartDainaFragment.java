/*
 * Shows the "daina" cart as a paged ShopCartBean list, with an empty-state page when it has no
 * rows. The presenter loads the first page on pull-to-refresh and further pages when scrolling
 * stops on the footer, then calls back the view methods here, which fill or clear the lazily
 * created adapter. Totals, counts and dialogs are posted on the Otto bus as maps tagged
 * serviceType "daina". Commands arrive through fragmentNotify only while the fragment is
 * registered, between onResume and onPause.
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
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.ShopCartDainaPresenter;
import com.velbetec.hnn.presenter.view.ShopCartDainaView;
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
public class ShopCartDainaFragment extends PBaseFragment<ShopCartDainaPresenter> implements ShopCartDainaView {

    public static String TAG = "ShopCartDainaFragment";
    @Bind(R.id.listView)
    ListView listview;

    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;//下拉刷新控件

    private LvLoadItem item;
    private ExtremelyPage page;

    /**
     * Null until the first setInitialPageData. While it is null, fragmentNotify's update message
     * triggers a fresh load instead of recalculating.
     */
    private BaseLvAdapter<ShopCartBean> adapter = null;

    public static ShopCartDainaFragment getIntance() {
        return new ShopCartDainaFragment();
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_shop_cart_daina;
    }

    @Override
    public void initView() {
        item = new LvLoadItem(getContext());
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
        listview.setFooterDividersEnabled(false);
        refresh.setLastUpdateTimeRelateObject(this);
    }

    @Override
    public void initListener() {
        // Only onRefreshBegin is overridden, so the handler's inherited check decides when a pull
        // may start.
        refresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                TLog.i("refresh", "onRefreshBegin");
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
        // refresh may already be null after unbinding, when a late result calls this.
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
        // Creates and attaches the adapter once. Later pages of first results replace its data in
        // place.
        if (adapter == null) {
            adapter = new BaseLvAdapter<ShopCartBean>(mList) {
                @NonNull
                @Override
                public AdapterItem<ShopCartBean> onCreateItem(int Type) {
                    return new ShopCartItem("daina");
                }
            };
            listview.setAdapter(adapter);
        } else {
            adapter.setData(mList);
        }
        // A fresh first page re-enables paging, even after an empty result or the last page turned
        // it off.
        item.setIndexLoadMoreState(true);
    }

    @Override
    public void setNoInitialPageData() {
        sendOttoMessage("setNoInitialPageData", "");
        if (!page.isShown())
            page.show();
        if (adapter != null) {
            // Clears rows but keeps the adapter, so later data reuses it.
            adapter.itemsClear();
        }
        item.setIndexLoadMoreState(false);
    }

    @Override
    public void setNextPageData(List<ShopCartBean> mList) {
        // The adapter is used without a null check, so setInitialPageData must have run before any
        // next page.
        adapter.addAll(mList);
        item.setLoadMoreState(true);
    }

    @Override
    public void setNoNextPageData() {
        item.setLoadMoreState(false);
    }

    @NonNull
    @Override
    protected ShopCartDainaPresenter initPresenter() {
        return new ShopCartDainaPresenter(this, this);
    }

    @Override
    public List<ShopCartBean> getData() {
        // Without an adapter, a new empty list is returned, so the presenter's edits to it are
        // lost.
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
        // Numbers are posted as text, e.g. 2 becomes totalNum "2".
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
        bundle.putParcelable("settlement", settlementBean);
        // "type" is "daina" here, next to the JSON cart ids and the settlement data.
        bundle.putString("type", "daina");
        launchActivity(PaymentActivity.class, bundle);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
    }

    @Override
    public void backgroundAlp(Float bgAlpha) {
        // String.valueOf(Object) is chosen for the Float, so null posts "null" and 0.7f posts
        // "0.7".
        sendOttoMessage("backgroundAlp", String.valueOf(bgAlpha));
    }

    @Override
    public void showDeleteDialog() {
        sendOttoMessage("showDeleteDialog", "");
    }

    /**
     * Only the first matching branch runs. Unlike the other checks, several conditions here
     * include adapter or "daina" tests in the else-if, so a failed test falls through to later
     * branches instead of returning.
     */
    @Subscribe
    public void fragmentNotify(HashMap<String, Object> map) {
        if (map.containsKey("daina_update_out")) {
            // With no adapter yet, the presenter reloads and the recalculation below is skipped.
            if (adapter == null) {
                presenter.refreshData();
                return;
            }
            // Announces empty or not, then recounts the selection, the amount and the select-all
            // state, in that order.
            if (adapter.getData().size() == 0) {
                sendOttoMessage("setNoInitialPageData", "");
            } else {
                sendOttoMessage("setInitialPageData", "");
            }
            presenter.selectNum();
            presenter.calcAmount();
            presenter.checkSelectAll();
        } else if (map.containsKey("btn_function_isAllEdit")) {
            presenter.selectNum();
            presenter.calcAmount();
        } else if (map.containsKey("btn_function") && adapter != null) {
            presenter.setEditMode(ShopCartItem.isAllEdit);
            adapter.notifyDataSetChanged();
        } else if (map.containsKey("cancelDelete")) {
            presenter.cancelDelete();
        } else if (map.containsKey("deleteCart") && map.containsKey("daina")) {
            presenter.deleteCart();
        } else if (map.containsKey("settlement_btn") && map.containsKey("daina")) {
            // ShopCartItem.isAllEdit is static and shared. When it is true the button deletes,
            // after checking that something is selected; otherwise it settles.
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
        } else if (map.containsKey("cb_allselect") && map.containsKey("daina") && adapter != null) {
            presenter.checkAll(Boolean.parseBoolean((String) map.get("cb_allselect")));
            adapter.notifyDataSetChanged();
        }
    }

    private void sendOttoMessage(String key, String value) {
        Map<String, Object> mapOtto = new HashMap<>();
        // Tags every post with serviceType "daina" plus a single key/value pair.
        mapOtto.put("serviceType", "daina");
        mapOtto.put(key, value);
        BusProvider.getInstance().post(mapOtto);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts from onResume to onPause, so paused fragments miss bus commands.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
}
