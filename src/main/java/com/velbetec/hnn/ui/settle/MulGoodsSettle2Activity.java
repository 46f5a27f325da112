/*
 * Settlement screen for an offline order, built from a SettleLocalInfo passed in the intent. A
 * goods section and an offline-payment section are stacked in one RecyclerView, and the page shows
 * a consignee address and running totals. The bottom button submits a new order or updates an
 * existing one, depending on isSettle. Both adapters report back through OnSettleChangeListener,
 * so removing a SKU or typing a shop remark changes mSettleDetails in place. That object is the
 * single state that the totals, the address id and the final request are all read from. The
 * address is loaded once at startup and can later be replaced through an RxBus event.
 */
package com.velbetec.hnn.ui.settle;

import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.velbetec.hnn.adapter.settle.SettleGoodsAdapter;
import com.velbetec.hnn.adapter.settle.SettleOfflineAdapter;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.GoodsActivitySettleBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.AddressInfo;
import com.velbetec.hnn.http.entity.OrderList2Info;
import com.velbetec.hnn.http.entity.PaySignInfo;
import com.velbetec.hnn.http.entity.Settle2ResultInfo;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.entitylocal.SettleLocalInfo;
import com.velbetec.hnn.http.params.Order;
import com.velbetec.hnn.http.params.User;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.httpold.CommonConst;
import com.velbetec.hnn.listener.OnSettleChangeListener;
import com.velbetec.hnn.ui.address.AddressEditFragment;
import com.velbetec.hnn.ui.address.AddressListActivity;
import com.velbetec.hnn.utils.Const;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MulGoodsSettle2Activity extends BaseDataActivity<GoodsActivitySettleBinding> implements OnSettleChangeListener {

    private List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
    private DelegateAdapter mDelegateAdapter;
    private SettleGoodsAdapter mGoodsAdapter;
    private SettleOfflineAdapter mOfflineAdapter;

    private String mSettleMethod,mSettleDomainId;
    /**
     * Shared working copy of the order. Listener callbacks change its shops and SKUs,
     * setAddressView changes its addressId, and createOfflineOrderPackage turns it into a request.
     */
    private SettleLocalInfo mSettleDetails;
    @Override
    protected void initParam() {
        mSettleMethod = getIntent().getStringExtra("key_settle_details_method");
        mSettleDomainId = getIntent().getStringExtra("key_settle_details_domainid");
        mSettleDetails = getIntent().getParcelableExtra("key_settle_details_bean");
        if(null == mSettleDetails){
            finish();
        }
    }

    @Override
    protected void initData() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.rvSettle.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Keeps up to 20 recycled views of view type 0, so more rows of that type can be reused
        // without being inflated again.
        pool.setMaxRecycledViews(0, 20);
        binding.rvSettle.setRecycledViewPool(pool);

        // 商品列表适配器
        mGoodsAdapter = new SettleGoodsAdapter();
        // The activity listens to both adapters, so their edits land in mSettleDetails and in the
        // totals.
        mGoodsAdapter.setChangeListener(this);
        mAdapters.add(mGoodsAdapter);
        //线下付款需要的参数
        mOfflineAdapter = new SettleOfflineAdapter();
        mOfflineAdapter.setChangeListener(this);
        // The goods adapter gets only the shops list in setPageDate, but this adapter is given the
        // whole settlement object.
        mOfflineAdapter.refresh(mSettleDetails);
        mAdapters.add(mOfflineAdapter);
        //加载适配器
        mDelegateAdapter = new DelegateAdapter(layoutManager);
        // Sections render in list order: goods first, then the offline-payment section.
        mDelegateAdapter.setAdapters(mAdapters);
        binding.rvSettle.setAdapter(mDelegateAdapter);

        // Must run after mGoodsAdapter is created, because it refreshes that adapter and computes
        // the first totals.
        setPageDate();
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(view -> finish());
        binding.tvSelectAddress.setOnClickListener(view -> {
            Const.KEY_START_ADDRESS = true;
            ActivityUtils.startActivity(AddressListActivity.class);
        });
        binding.llSelectAddress.setOnClickListener(view -> {
            // An address id above zero means an address is already chosen, so the list is opened
            // by reusing the other view's click handler. Otherwise an empty AddressInfo.DatasBean
            // opens the edit page with request code 10000 so a new address can be created.
            if(mSettleDetails != null && mSettleDetails.addressId > 0){
                binding.tvSelectAddress.performClick();
            }else{
                openPageForResult(AddressEditFragment.class,"key_address_edit", new AddressInfo.DatasBean(),10000);
            }
        });
        binding.tvOrderAgreement.setOnClickListener(view -> {
            // 跳转web页面
            AppHelper.goWeb(getContext(), CommonConst.getOrderAgreementUrl());
            overridePendingTransition(0, 0);
        });
        binding.tvSettle.setOnClickListener(view -> createOfflineOrderPackage());
        // The two payment subscriptions forward payment data posted on the bus. All three
        // subscriptions are removed by event name in onDestroy.
        RxBusUtils.get().onMainThread("event_alipay_for_payment_2", PaySignInfo.class,paySignInfo -> {
            toAlipayPayment(paySignInfo.orderStr);
        });
        RxBusUtils.get().onMainThread("event_wechat_for_payment_2", PaySignInfo.class,paySignInfo -> {
            toWechatPayment(paySignInfo);
        });
        RxBusUtils.get().onMainThread("event_default_address", AddressInfo.DatasBean.class,selectbean->{
            setAddressView(selectbean);
        });

        //设置默认的收货地址
        executeDefaultAddress();
    }

    @Override
    protected GoodsActivitySettleBinding viewBindingInflate(LayoutInflater layoutInflater) {
        return GoodsActivitySettleBinding.inflate(layoutInflater);
    }

    //设置默认地址
    private void executeDefaultAddress(){
        // A non-empty order number means an existing order is being edited, so the address comes
        // from that order's consignee fields. Otherwise the first entry of the user's address list
        // is used.
        if(!StringUtils.isEmpty(mSettleDetails.orderNo)){
            XHttp.custom(HnnApi.Order2Service.class)
                    .order2Detail(mSettleDetails.orderNo)
                    .compose(RxSchedulerUtils._io_main_o())
                    .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<OrderList2Info.DataBean>>(getProgressLoader()) {
                        @Override
                        protected void onSuccessResult(CustomApiResult<OrderList2Info.DataBean> customApiResult) {
                            // Copies the order's consignee into an address bean, so both branches
                            // end in the same setAddressView call.
                            AddressInfo.DatasBean selectbean = new AddressInfo.DatasBean();
                            selectbean.setId(customApiResult.getData().consigneeId);
                            selectbean.setUserName(customApiResult.getData().consignee);
                            selectbean.setMobile(customApiResult.getData().mobile);
                            selectbean.setProvinceName(customApiResult.getData().provinceName);
                            selectbean.setCityName(customApiResult.getData().cityName);
                            selectbean.setDistrictName(customApiResult.getData().districtName);
                            selectbean.setAddress(customApiResult.getData().address);
                            setAddressView(selectbean);
                        }
                    });
        }else{
            User.AddressListParam addressListParam = new User.AddressListParam();
            XHttp.custom(HnnApi.AddressService.class)
                    .addressList(addressListParam.get())
                    .compose(RxSchedulerUtils._io_main_o())
                    .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<AddressInfo>>(getProgressLoader()) {
                        @Override
                        protected void onSuccessResult(CustomApiResult<AddressInfo> customApiResult) {
                            // A null result or a null list is ignored without a message; only an
                            // empty list shows the toast asking the user to add an address.
                            if(customApiResult.getData() != null && customApiResult.getData().datas != null){
                                if(customApiResult.getData().datas.size() > 0){
                                    setAddressView(customApiResult.getData().datas.get(0));
                                }else{
                                    XToastUtils.toast("请添加地址");
                                }
                            }
                        }
                        @Override
                        protected void onErrorResult(ApiException e) {
                            XToastUtils.toast(e.getDisplayMessage());
                        }
                    });
        }
    }

    //设置基本信息
    private void setPageDate(){
        // The total and agreement views are hidden, which leaves the offline price line as the
        // only total shown.
        mGoodsAdapter.refresh(mSettleDetails.shops);
        binding.tvTotalTitle.setVisibility(View.GONE);
        binding.tvTotalAmount.setVisibility(View.GONE);
        binding.llXieyeLayout.setVisibility(View.GONE);
        binding.tvOfflinePrice.setVisibility(View.VISIBLE);
        binding.tvOfflineTip.setVisibility(View.VISIBLE);
        // Both this button label and the request sent by createOfflineOrderPackage depend on
        // isSettle.
        binding.tvSettle.setText(mSettleDetails.isSettle ? "提交订单" : "报单");
        // Null marks the first binding, so totals are summed without removing any SKU.
        onCalculateCheckGoodsQtyAndPrice(null);
    }

    private void setAddressView(AddressInfo.DatasBean selectbean){
        if(selectbean != null){
            // Both the new-order request and the update request send addressId as the consignee
            // id. A null bean leaves the previous address in place.
            mSettleDetails.setAddressId(selectbean.id);
            binding.tvAddressName.setText(String.format("%s  %s",selectbean.userName,selectbean.mobile));
            binding.tvAddressDetails.setText(selectbean.getAddressDetail());
        }
    }

    @Override
    protected void onDestroy() {
        // These names match the three subscriptions made in initViewObservable, and they are
        // removed before super.onDestroy runs.
        RxBusUtils.get().unregisterAll("event_alipay_for_payment_2");
        RxBusUtils.get().unregisterAll("event_wechat_for_payment_2");
        RxBusUtils.get().unregisterAll("event_default_address");
        super.onDestroy();
    }

    /**
     * 生成线下支付订单
     */
    public void createOfflineOrderPackage() {
        if(mSettleDetails.isSettle){
            //下新订单
            Order.SubmitNow2Param submitNowParam = new Order.SubmitNow2Param();
            // Sends the id stored by setAddressView, or the value from the intent if no address
            // has been loaded.
            submitNowParam.setConsigneeId(mSettleDetails.addressId);
            //订单中每个店铺的备注
            submitNowParam.setShopOrders(new ArrayList<>());
            for(SettleLocalInfo.ShopBean shopBean : mSettleDetails.shops){
                // setDomainId is called once per shop, so the request carries the last shop's
                // domain id.
                submitNowParam.setDomainId(shopBean.domainId);
                Order.SubmitNow2Param.ShopOrderBean shopOrderBean = new Order.SubmitNow2Param.ShopOrderBean();
                shopOrderBean.setShopId(shopBean.shopId);
                // Each shop's remark comes from performEdit, which writes the same text to every
                // shop.
                shopOrderBean.setRemarks(shopBean.shopRemark);
                shopOrderBean.setCartGoods(new ArrayList<>());
                submitNowParam.getShopOrders().add(shopOrderBean);
                //商品详情
                for (SkuStocksBean skuStocksBean : shopBean.skus){
                    // Each SKU becomes a map keyed by name, using the quantity and price as they
                    // stand after any removals on this screen.
                    Map<String, Object> cartGoods = new HashMap<>();
                    cartGoods.put("cartGoodsId",skuStocksBean.getSkuId());
                    cartGoods.put("goodsNumber",skuStocksBean.getQuantity());
                    cartGoods.put("itemNo",skuStocksBean.itemNo);
                    cartGoods.put("color",skuStocksBean.color);
                    cartGoods.put("size",skuStocksBean.size);
                    cartGoods.put("price",skuStocksBean.price);
                    shopOrderBean.getCartGoods().add(cartGoods);
                }
            }
            XHttp.custom(HnnApi.Order2Service.class)
                    .order2Add(submitNowParam)
                    .compose(RxSchedulerUtils._io_main_o())
                    .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Settle2ResultInfo>>(getProgressLoader()) {
                        @Override
                        protected void onSuccessResult(CustomApiResult<Settle2ResultInfo> settleResultInfoCustomApiResult) {
                            // On success the result page opens, event_refresh_cart is posted, and
                            // this screen closes. On failure only a toast appears and the screen
                            // stays open, so the user can press the button again.
                            Settle2ResultActivity.start(MulGoodsSettle2Activity.this.getContext(),settleResultInfoCustomApiResult.getData());
                            RxBusUtils.get().post("event_refresh_cart");
                            finish();
                        }
                        @Override
                        protected void onErrorResult(ApiException e) {
                            XToastUtils.toast(e.getDisplayMessage());
                        }
                    });
        }else{
            //修改订单
            Order.Update2Param update2Param = new Order.Update2Param();
            // The update sends the order number, the address id and the order-level remark, plus a
            // quantity and an id for each SKU; shop remarks and prices are not part of this
            // request.
            update2Param.setConsigneeId(mSettleDetails.addressId);
            update2Param.setOrderNo(mSettleDetails.orderNo);
            update2Param.setRemarks(mSettleDetails.orderRemark);
            update2Param.setOrderGoods(new ArrayList<>());
            for(SettleLocalInfo.ShopBean shopBean : mSettleDetails.shops){
                for(SkuStocksBean skuStocksBean : shopBean.skus){
                    Map<String, Object> orderGoods = new HashMap<>();
                    orderGoods.put("goodsNumber",skuStocksBean.getQuantity());
                    // The SKU's id fills orderGoodsId here, while the new-order branch sends the
                    // same value as cartGoodsId.
                    orderGoods.put("orderGoodsId",skuStocksBean.getSkuId());
                    update2Param.getOrderGoods().add(orderGoods);
                }
            }
            XHttp.custom(HnnApi.Order2Service.class)
                    .order2update(update2Param)
                    .compose(RxSchedulerUtils._io_main_o())
                    .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                        @Override
                        protected void onSuccessResult(CustomApiResult<Object> objectCustomApiResult) {
                            // Posts event_refresh_order_list so subscribers can reload before this
                            // screen closes.
                            RxBusUtils.get().post("event_refresh_order_list");
                            finish();
                        }

                        @Override
                        protected void onErrorResult(ApiException e) {
                            XToastUtils.toast(e.getDisplayMessage());
                        }
                    });
        }

    }

    /**
     * runnable holds the pending remark update so that a newer call can cancel it. handler is
     * created with the activity and posts to that thread's looper.
     */
    private Runnable runnable;
    private Handler handler = new Handler();
    @Override
    public void onEditShopRemark(String remark) {
        // Debounce: each call cancels the pending update and schedules a new one 500 ms later. For
        // example, calls with "a", "ab" and "abc" inside half a second apply only "abc", and only
        // once.
        if(runnable != null)handler.removeCallbacks(runnable);
        runnable = () ->{ performEdit(remark);};
        handler.postDelayed(runnable,500);
    }

    @Override
    public void onCalculateCheckGoodsQtyAndPrice(SkuStocksBean skuStocksBean) {
        // allShops is the same list object as mSettleDetails.shops, so removals here also change
        // what is submitted later.
        List<SettleLocalInfo.ShopBean> allShops = mSettleDetails.shops;
        int totalQty = 0;
        int totalPrice = 0;
        if(skuStocksBean == null){//第一次绑定数据
            for(SettleLocalInfo.ShopBean shopBean : allShops){
                for(SkuStocksBean skuStocksBean1 : shopBean.skus){
                    totalQty += skuStocksBean1.getQuantity();
                    totalPrice += skuStocksBean1.getQuantity() * skuStocksBean1.price;
                }
            }
        }else{//删除商品
            // Removal goes through iterators so items can be dropped during the loop. Every SKU
            // with the matching id is removed from every shop, and a shop left with no SKUs stays
            // in the list.
            Iterator<SettleLocalInfo.ShopBean> iterator = allShops.iterator();
            while (iterator.hasNext()){
                SettleLocalInfo.ShopBean shopBean = iterator.next();
                Iterator<SkuStocksBean> skuiterator = shopBean.skus.iterator();
                while (skuiterator.hasNext()){
                    if(StringUtils.equals(skuiterator.next().getSkuId(), skuStocksBean.getSkuId()))skuiterator.remove();
                }
            }
            // Totals are recomputed from the remaining SKUs, not adjusted by the removed one.
            // Example: 2 items at price 1500 and 1 at 300 give totalQty 3 and totalPrice 3300.
            for(SettleLocalInfo.ShopBean shopBean : allShops){
                for(SkuStocksBean skuStocksBean1 : shopBean.skus){
                    totalQty += skuStocksBean1.getQuantity();
                    totalPrice += skuStocksBean1.getQuantity() * skuStocksBean1.price;
                }
            }
            // Only the goods section is refreshed; the offline section is not notified.
            mGoodsAdapter.notifyDataSetChanged();
        }

        // The summary is HTML so the count and the amount formatted by MoneyUtils.transPrice can
        // be shown in the given color.
        String price_sub ="共<font color=\"#F00A66\">"+ totalQty +"</font>件商品   合计："+"<font color=\"#F00A66\">"+ MoneyUtils.transPrice(totalPrice) +"</font>";
        binding.tvOfflinePrice.setText(Html.fromHtml(price_sub));
    }

    @Override
    public boolean isEditing() {
        // True when an existing order is being modified, which matches the update branch of
        // createOfflineOrderPackage.
        return !mSettleDetails.isSettle;
    }

    private void performEdit(String remark){
        // Writes one remark to every shop and uses each shop's index as the adapter position to
        // refresh.
        for(int i = 0;i<mSettleDetails.shops.size();i++){
            mSettleDetails.shops.get(i).setShopRemark(remark);
            mGoodsAdapter.notifyItemChanged(i);
        }
    }

    @Override
    public boolean isOnlineOrOffline() {
        // Returns a constant false for this screen.
        return false;
    }
}
