/*
 * Hosts the order list screen and swaps one container between an online-delivery fragment and an
 * offline-delivery fragment, chosen by a top selector; each has its own status tab row. Tab
 * selection, search, the filter dialog and bus events all end in onFirstCreatePageEnd, which uses
 * isOnline to reload page one of the fragment now shown. The online tab index lives in the static
 * Const.KEY_START_ORDER and the offline one in tab2Index. Both fragments call back into
 * onFirstCreatePageEnd once their views are built, which gives the first load. Four bus
 * subscriptions are made in initViewObservable and dropped by name in onDestroy.
 */
package com.velbetec.hnn.ui.order;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.OrderActivityListBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.PaySignInfo;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.utils.Const;
import com.velbetec.hnn.utils.MMKVUtils;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.widget.dialog.CustomDialog;
import com.velbetec.hnn.widget.searchview.MaterialSearchView;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xui.widget.searchview.DefaultSearchFilter;
import com.xuexiang.xutil.app.FragmentUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.Objects;

/**
 * 订单管理
 */
public class OrderListActivity extends BaseDataActivity<OrderActivityListBinding>
        implements OrderTabFragment.OnRefreshListener, OrderTab2Fragment.OnRefreshListener {

    /**
     * Decides which fragment, tab row, search hint and keyword target are active; only
     * switchControlPage writes it.
     */
    private boolean isOnline = true;
    private OrderTabFragment mTabFragment;
    private OrderTab2Fragment mTab2Fragment;
    /**
     * tabIndex mirrors the online tab, but loads read Const.KEY_START_ORDER instead; tab2Index is
     * the offline position, used both to select the tab and to load.
     */
    private int tabIndex, tab2Index;
    //已展开
    private boolean isExpanded = true;

    /**
     * 搜索关键字
     */
    private String mSearchKeyword;

    /**
     * Held only while the filter dialog is showing; the dismiss listener sets it back to null.
     */
    private DialogFilterOrder mDialogFilterOrder;

    @Override
    protected void initParam() {
        initSearchView();
    }

    @Override
    protected void initData() {
        // Both fragments are created up front and kept, so switching pages reuses them along with
        // their params, keyword and loaded list.
        mTabFragment = OrderTabFragment.newInstance(this);
        mTab2Fragment = OrderTab2Fragment.newInstance(this);

        // One-shot startup choice: the stored selector label is read and removed at once, so only
        // the next opening of this screen honours it; when nothing is stored the online page is
        // shown.
        final String key = "key_settle2_list_tab_type";
        final String key2 = MMKVUtils.getString(key, "");
        MMKVUtils.remove(key);
        if(!StringUtils.isEmpty(key2)){
            binding.tcvSelect.setSelection(key2);
            switchControlPage(key2);
        }else{
            switchControlPage("线上配送");
        }
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(v -> finish());
        binding.tabLayout.addOnTabSelectedListener(mTabListener);
        binding.tab2Layout.addOnTabSelectedListener(mTab2Listener);
        binding.ivSearch.setOnClickListener(v -> {
            binding.searchView.showSearch();
            binding.searchView.setQuery(mSearchKeyword, false);
            //设置搜索框文本
            setSearchHintText();
        });
        //筛选
        binding.ivFilter.setOnClickListener(v -> {
            mDialogFilterOrder = new DialogFilterOrder(getContext());
            mDialogFilterOrder.setOnDismissListener(d->mDialogFilterOrder=null);
            // The dialog returns a goods-status filter and whether goods are shown; both apply
            // only to the offline fragment, and then the current page reloads.
            mDialogFilterOrder.setSuccessCallback((filter,isShowGoods)->{
                this.isExpanded = isShowGoods;
                mTab2Fragment.setOrderGoodsStatus(filter);
                onFirstCreatePageEnd();
            });
            mDialogFilterOrder.show();
        });

        // The delivery selector is shown only for domain id "17"; otherwise it stays hidden and
        // the screen keeps whatever page initData picked.
        binding.tcvSelect.setVisibility(StringUtils.equals(UserHelper.getDomainId(),"17")
                ? View.VISIBLE:View.GONE);
        // 点击配送选项切换界面
        binding.tcvSelect.setOnTabSelectionChangedListener((tab1, tab2) -> switchControlPage(tab2));

        // Payment requests posted on the bus go to toAlipayPayment with only the order string, or
        // to toWechatPayment with the whole sign info.
        RxBusUtils.get().onMainThread("event_alipay_for_payment_1", PaySignInfo.class, info -> {
            // 支付宝支付
            toAlipayPayment(info.orderStr);
        });
        RxBusUtils.get().onMainThread("event_wechat_for_payment_1", PaySignInfo.class, info -> {
            // 微信支付
            toWechatPayment(info);
        });
        //设置商品缺货已补齐
        RxBusUtils.get().onMainThread("event_goods_stock_out_patch", SkuStocksBean.class,this::setGoodsStockOutPatch);
        //刷新列表
        RxBusUtils.get().onMainThread("event_refresh_order_list", Object.class, info -> {
            // Any object posted on this event reloads page one of the current page.
            onFirstCreatePageEnd();
        });
    }

    @Override
    protected OrderActivityListBinding viewBindingInflate(LayoutInflater inflater) {
        return OrderActivityListBinding.inflate(inflater);
    }

    //tab1
    private TabLayout.OnTabSelectedListener mTabListener
            = new TabLayout.OnTabSelectedListener(){
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tabIndex = tab.getPosition();
            // The position is also written to the static Const.KEY_START_ORDER, which
            // getSelectIndex reads, so it outlives this screen instance.
            Const.KEY_START_ORDER = tabIndex;
            onFirstCreatePageEnd();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    //tab2
    private TabLayout.OnTabSelectedListener mTab2Listener
            = new TabLayout.OnTabSelectedListener(){

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab2Index = tab.getPosition();
            onFirstCreatePageEnd();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void initSearchView() {
        binding.searchView.setVoiceSearch(false);
        binding.searchView.setEllipsize(true);
        //搜索建议项
        binding.searchView.setSuggestions(new String[10]);
        binding.searchView.setCloseIcon(getResources().getDrawable(R.mipmap.ic_close));
        //内置搜索过滤器
        binding.searchView.setSearchFilter(new DefaultSearchFilter(){
            @Override
            protected boolean filter(String item, String constraint) {
                // Case-insensitive substring match; null or empty suggestions never match.
                return !StringUtils.isEmpty(item) && item.toLowerCase().contains(constraint.toLowerCase());
            }
        });
        // 搜索监听事件
        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                onQueryResult(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

            // Clearing the box searches with an empty keyword, which goes to the current
            // fragment's params and triggers a reload.
            @Override
            public void onClearText() {
                // 清除搜索项
                onQueryResult("");
            }
        });
        binding.searchView.setSubmitOnClick(true);
    }

    // 切换页面
    private void switchControlPage(String tab2){
        // 两个布局切换
        if (StringUtils.equals(tab2, "线上配送")) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.tab2Layout.setVisibility(View.GONE);

            binding.ivFilter.setVisibility(View.GONE);
            this.isOnline = true;
            selectOnlineTab();
        } else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.tab2Layout.setVisibility(View.VISIBLE);
            binding.ivFilter.setVisibility(View.VISIBLE);
            this.isOnline = false;
            selectOfflineTab();
        }
    }

    //选择线上配送tab
    private void selectOnlineTab(){
        // Restores the last online tab from Const.KEY_START_ORDER after putting the online
        // fragment in the container.
        int vtan = getSelectIndex();
        //加载fragment
        FragmentUtils.replace(getSupportFragmentManager(),mTabFragment,R.id.fl_container);
        TabLayout.Tab tab = binding.tabLayout.getTabAt(vtan);
        // getTabAt returns null for an index outside the tab row, so the stored index must be a
        // valid position or this throws NullPointerException. Selecting a tab that is already
        // selected fires only the empty onTabReselected, so no reload happens here.
        Objects.requireNonNull(tab).select();
    }
    //选择线下配送tab
    private void selectOfflineTab(){
        //加载fragment
        FragmentUtils.replace(getSupportFragmentManager(),mTab2Fragment,R.id.fl_container);
        TabLayout.Tab tab = binding.tab2Layout.getTabAt(tab2Index);
        Objects.requireNonNull(tab).select();
    }

    /**
     * 查询结果
     */
    private void onQueryResult(String s) {
        // The keyword is kept at activity level to refill the search box, but it is passed only to
        // the fragment now shown; the other fragment keeps its earlier keyword.
        mSearchKeyword = s;
        if(isOnline){
            //线上配送--查询
            mTabFragment.setKeyword(s);
        }else{
            //线下配送--查询
            mTab2Fragment.setKeyword(s);
        }
        onFirstCreatePageEnd();
    }

    @Override
    protected void onDestroy() {
        // Drops every subscriber for these four event names, matching the registrations in
        // initViewObservable.
        RxBusUtils.get().unregisterAll("event_alipay_for_payment_1");
        RxBusUtils.get().unregisterAll("event_wechat_for_payment_1");
        RxBusUtils.get().unregisterAll("event_goods_stock_out_patch");
        RxBusUtils.get().unregisterAll("event_refresh_order_list");
        super.onDestroy();
    }

    private int getSelectIndex(){
        return Const.KEY_START_ORDER;
    }

    // 刷新当前列表
    @Override
    public void onFirstCreatePageEnd() {
        // Reloads from page one with the tab index. The online page reads Const.KEY_START_ORDER.
        // The offline page reads tab2Index after receiving the current expand flag, which it
        // applies to the new items.
        if(isOnline){
            final int vtan = getSelectIndex();
            mTabFragment.executeOrderTabList(vtan, true);
        }else{
            //设置是否展开
            mTab2Fragment.setExpanded(isExpanded);
            mTab2Fragment.executeOrderTabList(tab2Index, true);
        }
    }

    //商品缺货标记为已补货
    private void setGoodsStockOutPatch(SkuStocksBean bean){
        // Asks for confirmation before the network call; cancelling only closes the dialog.
        new CustomDialog.Builder(getContext())
                .content("是否将缺货商品标记为已补齐")
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive((dialog, which) ->{
                    dialog.dismiss();
                    executeOrderConfirm(bean);})
                .show();
    }

    //取消缺货标记
    private void executeOrderConfirm(SkuStocksBean bean){
        XHttp.custom(HnnApi.Order2Service.class)
                .order2UnLackMark(bean.orderGoodsId)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> response) {
                        // On success the same bean object is updated in place to status 7 with its
                        // label, and the offline adapter is redrawn instead of reloading from the
                        // server.
                        bean.setOrderGoodsStatus(7);
                        bean.setOrderGoodsStatusName("商品缺货(已补齐)");
                        mTab2Fragment.notifyDataSetChanged();
                    }
                });
    }

    //设置搜索框文本
    private void setSearchHintText(){
        // The hint follows the page: the offline search also covers shop names.
        if(isOnline){
            binding.searchView.setHint("搜索商品名称或订单编号");
        }else {
            binding.searchView.setHint("搜索商品名称/订单编号/店铺名称");
        }
    }

}
