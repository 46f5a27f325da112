/*
 * Runs checkout for goods from several shops. It reads a settlement bundle from the launching
 * Intent and shows goods, service and price sections in one RecyclerView, then loads the first
 * saved address. An address, whether fetched or posted on the bus, triggers a delivery-option
 * lookup for its province. That lookup writes default choices into the shared SettleLocalInfo and
 * then requests a price built from the same parameters a real submit sends. The settle button
 * re-validates and submits, and the returned order numbers open a PayPlatformDialog. Payment-sign
 * results come back as RxBus events, which are unregistered in onDestroy.
 */
package com.velbetec.hnn.ui.settle;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.velbetec.hnn.adapter.settle.SettleGoodsAdapter;
import com.velbetec.hnn.adapter.settle.SettlePriceAdapter;
import com.velbetec.hnn.adapter.settle.SettleServiceAdapter;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.GoodsActivitySettleBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.AddressInfo;
import com.velbetec.hnn.http.entity.CalcPriceInfo;
import com.velbetec.hnn.http.entity.ExpressInfo;
import com.velbetec.hnn.http.entity.PaySignInfo;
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
import com.velbetec.hnn.ui.order.OrderDetailsActivity;
import com.velbetec.hnn.utils.Const;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MulGoodsSettleActivity extends BaseDataActivity<GoodsActivitySettleBinding> implements OnSettleChangeListener, SettleServiceAdapter.Callback {

    private DelegateAdapter mDelegateAdapter;
    private final List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();

    private SettleGoodsAdapter mGoodsAdapter;
    private SettleServiceAdapter mServiceAdapter;
    private SettlePriceAdapter mPriceAdapter;

    /**
     * Shared checkout state. The address and express callbacks write into it, and
     * executeOrderSubmit reads it to build the request.
     */
    private SettleLocalInfo mSettleDetails;
    private String mSettleMethod;//结算方法
    private String mSettleDomainId;


    @Override
    protected void initParam() {
        // Intent extras: "0" for the method means immediate purchase, the domain id scopes the
        // express lookup, and the bean carries shops and SKUs.
        mSettleMethod = getIntent().getStringExtra("key_settle_details_method");
        mSettleDomainId = getIntent().getStringExtra("key_settle_details_domainid");
        mSettleDetails = getIntent().getParcelableExtra("key_settle_details_bean");
        // Without a settlement bean there is nothing to check out, so the activity finishes.
        if (mSettleDetails == null) {
            finish();
        }
    }

    @Override
    protected void initData() {
        /** 设置 RecyclerView 的 LayoutManager */
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.rvSettle.setLayoutManager(layoutManager);
        /** 设置回收复用池大小 */
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Caps the shared pool at 20 recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 20);
        binding.rvSettle.setRecycledViewPool(viewPool);

        mGoodsAdapter = new SettleGoodsAdapter();
        mGoodsAdapter.setChangeListener(this);
        // Adapters are added in this order, so the list shows goods, then service options, then
        // the price breakdown.
        mAdapters.add(mGoodsAdapter);

        mServiceAdapter = new SettleServiceAdapter(this);
        mAdapters.add(mServiceAdapter);

        mPriceAdapter = new SettlePriceAdapter();
        mAdapters.add(mPriceAdapter);

        /** 初始化 DelegateAdapter */
        mDelegateAdapter = new DelegateAdapter(layoutManager);

        /** 设置适配器 */
        mDelegateAdapter.setAdapters(mAdapters);

        binding.rvSettle.setAdapter(mDelegateAdapter);

        setPageDate();
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(v -> finish());

        //原地址列表
        binding.tvSelectAddress.setOnClickListener(v -> {
            Const.KEY_START_ADDRESS = true;
            ActivityUtils.startActivity(AddressListActivity.class);
        });

        //点击选择地址
        binding.llSelectAddress.setOnClickListener(v -> {
            // An address already chosen goes to the address list. Otherwise a blank address editor
            // opens with request code 10000.
            if (mSettleDetails != null && mSettleDetails.addressId > 0) {
                binding.tvSelectAddress.performClick();
            } else {
                openPageForResult(AddressEditFragment.class, "key_address_edit", new AddressInfo.DatasBean(), 10000);
            }
        });

        binding.tvOrderAgreement.setOnClickListener(v -> {
            AppHelper.goWeb(getContext(), CommonConst.getOrderAgreementUrl());
            overridePendingTransition(0, 0);
        });

        binding.tvSettle.setOnClickListener(v -> executeOrderSubmit(true));

        // PayPlatformDialog posts each sign result under three event names. This screen listens
        // only to the "_2" variants.
        RxBusUtils.get().onMainThread("event_alipay_for_payment_2", PaySignInfo.class, paySignInfo -> {
            toAlipayPayment(paySignInfo.orderStr);
        });

        RxBusUtils.get().onMainThread("event_wechat_for_payment_2", PaySignInfo.class, paySignInfo -> {
            toWechatPayment(paySignInfo);
        });

        // An address posted on the bus replaces the shown one and re-runs the express lookup, just
        // as the initial fetch does.
        RxBusUtils.get().onMainThread("event_default_address", AddressInfo.DatasBean.class, this::setAddressView);

        // Fetches addresses once the listeners are in place, so the first result can reach
        // setAddressView.
        executeDefaultAddress();
    }

    @Override
    protected GoodsActivitySettleBinding viewBindingInflate(LayoutInflater inflater) {
        return GoodsActivitySettleBinding.inflate(inflater);
    }

    /**
     * 获取默认地址
     */
    private void executeDefaultAddress() {
        User.AddressListParam addressParam = new User.AddressListParam();
        XHttp.custom(HnnApi.AddressService.class).addressList(addressParam.get())
                .compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<AddressInfo>>(getProgressLoader()) {
            @Override
            protected void onSuccessResult(CustomApiResult<AddressInfo> result) {
                // Missing data ends quietly. An empty list only asks the user to add an address.
                if (result.getData() == null || result.getData().datas == null) {
                    return;
                }
                if (result.getData().datas.size() > 0) {
                    setAddressView(result.getData().datas.get(0));
                } else {
                    XToastUtils.toast("请添加地址");
                }
            }

            @Override
            protected void onErrorResult(ApiException e) {
                XToastUtils.toast(e.getDisplayMessage());
            }
        });
    }

    /**
     * Fills the goods section from the bundle's shops and shows the online total and agreement row
     * while hiding the offline price widgets.
     */
    private void setPageDate() {
        mGoodsAdapter.refresh(mSettleDetails.shops);
        binding.tvTotalTitle.setVisibility(View.VISIBLE);
        binding.tvTotalAmount.setVisibility(View.VISIBLE);
        binding.llXieyeLayout.setVisibility(View.VISIBLE);
        binding.tvOfflinePrice.setVisibility(View.GONE);
        binding.tvOfflineTip.setVisibility(View.GONE);
    }

    private void setAddressView(AddressInfo.DatasBean dataBean) {
        if (dataBean != null) {
            // The address id is stored first, so the price request started by the express lookup
            // passes the address check.
            mSettleDetails.setAddressId(dataBean.id);
            binding.tvAddressName.setText(String.format("%s  %s", dataBean.userName, dataBean.mobile));
            binding.tvAddressDetails.setText(dataBean.getAddressDetail());
            // The province id drives the chain: express options, then onAdapterEnd, then
            // executeOrderSubmit(false), then calcOrderPrice.
            executeOrderExpress(dataBean.provinceId);
        }
    }

    /**
     * 获取配送方式
     */
    private void executeOrderExpress(String province) {
        XHttp.custom(HnnApi.SettleService.class).getOrderExpress(mSettleDomainId, province)
                .compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<ExpressInfo>>(getProgressLoader()) {
            @Override
            protected void onSuccessResult(CustomApiResult<ExpressInfo> result) {
                ExpressInfo details = result.getData();
                // Each option list defaults to its first entry. An empty or null list leaves the
                // previous value in place.
                if (details.daina != null && details.daina.size() > 0) {
                    mSettleDetails.setDaiNaId(details.daina.get(0).id);
                }
                mServiceAdapter.refresh(mSettleDetails, details);
                if (details.sendType != null && details.sendType.size() > 0) {
                    mSettleDetails.setOrderSendType(details.sendType.get(0).sendTypeValue);
                }
                if (details.expressDataList != null && details.expressDataList.size() > 0) {
                    mSettleDetails.setFreightId(details.expressDataList.get(0).id);
                }
                // If no express entry arrived, freightId can still be 0, and the price request
                // stops with the delivery-method toast.
                onAdapterEnd();
            }

            @Override
            protected void onErrorResult(ApiException e) {
                XToastUtils.toast(e.getDisplayMessage());
            }
        });
    }

    @Override
    public void onAdapterEnd() {
        executeOrderSubmit(false);
    }

    @Override
    public boolean isEditing() {
        return false;
    }

    @Override
    public boolean isOnlineOrOffline() {
        return true;
    }

    @Override
    public void onEditShopRemark(String remark) {

    }

    @Override
    public void onCalculateCheckGoodsQtyAndPrice(SkuStocksBean skuStocksBean) {

    }

    @Override
    protected void onDestroy() {
        RxBusUtils.get().unregisterAll("event_alipay_for_payment_2");
        RxBusUtils.get().unregisterAll("event_wechat_for_payment_2");
        RxBusUtils.get().unregisterAll("event_default_address");
        super.onDestroy();
    }

    /**
     * 判断提交还是计算价格
     */
    public void executeOrderSubmit(boolean isSubmission) {
        // Checks run in this order: address, then delivery, then the agreement. The agreement is
        // checked only when submitting, so prices can be calculated before the box is ticked.
        if (mSettleDetails.addressId == 0) {
            XToastUtils.toast("请选择地址");
            return;
        }
        if (mSettleDetails.freightId == 0) {
            XToastUtils.toast("请先选择配送方式");
            return;
        }
        if (!binding.cbOrderAgreement.isChecked() && isSubmission) {
            XToastUtils.toast("请先阅读服务协议");
            return;
        }

        Order.SubmitNowParam submitNowParam = new Order.SubmitNowParam();
        submitNowParam.setChannel("hnnapp");
        // Immediate purchase is true only for the exact method "0". A null method gives false.
        submitNowParam.setImmediately(TextUtils.equals(mSettleMethod, "0"));//是否立即购买
        submitNowParam.setConsigneeId(mSettleDetails.addressId);
        submitNowParam.setShipperName(mSettleDetails.orderSendName);
        submitNowParam.setShipperMobile(mSettleDetails.orderSendMobile);
        submitNowParam.setOrderItemList(new ArrayList<>());
        // Each shop becomes one order item, and every item shares the same delivery, daina, pack,
        // quality and remark values. For example, two shops holding 3 and 1 SKUs produce two items
        // with sku lists of 3 and 1 maps.
        for (SettleLocalInfo.ShopBean shopBean : mSettleDetails.shops) {
            Order.SubmitNowParam.OrderItemListBean itemListBean = new Order.SubmitNowParam.OrderItemListBean();
            itemListBean.setDomainId(shopBean.domainId);
            itemListBean.setDaiNaId(mSettleDetails.daiNaId);
            itemListBean.setExpressId(mSettleDetails.freightId);
            itemListBean.setSendType(mSettleDetails.orderSendType);
            itemListBean.setPackType(mSettleDetails.isPackType);
            itemListBean.setQualityType(mSettleDetails.isQualityType);
            itemListBean.setRemarks(mSettleDetails.orderRemark);
            List<Map<String, Object>> skuList = new ArrayList<>();
            for (SkuStocksBean bean : shopBean.skus) {
                Map<String, Object> hashMap = new HashMap<>();
                // Each SKU is sent as a map with the keys skuId and goodsNumber.
                hashMap.put("skuId", bean.getSkuId());
                hashMap.put("goodsNumber", bean.getQuantity());
                skuList.add(hashMap);
            }
            itemListBean.setSkuList(skuList);
            submitNowParam.getOrderItemList().add(itemListBean);
        }
        XLogger.d(submitNowParam + "");
        // Price calculation and submission receive an identical parameter object, so the shown
        // total matches what is submitted.
        if (isSubmission) {
            createOrderPackage(submitNowParam);
        } else {
            calcOrderPrice(submitNowParam);
        }
    }

    /**
     * 计算多订单总价格
     */
    private void calcOrderPrice(Order.SubmitNowParam param) {
        XHttp.custom(HnnApi.SettleService.class).calcAllDomainPrice(param)
                .compose(RxSchedulerUtils._io_main_o()).subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<CalcPriceInfo>>(getProgressLoader()) {
            @Override
            protected void onSuccessResult(CustomApiResult<CalcPriceInfo> result) {
                // payAmount is shown through MoneyUtils and stored in the bundle, where the
                // payment dialog reads it later.
                binding.tvTotalAmount.setText(MoneyUtils.transPrice(result.getData().payAmount));
                mSettleDetails.setOrderTotalAmount(result.getData().payAmount);
                mPriceAdapter.refresh(result.getData());
            }

            @Override
            protected void onErrorResult(ApiException e) {
                XToastUtils.toast(e.getDisplayMessage());
            }
        });
    }

    /**
     * 提交订单
     */
    private void createOrderPackage(Order.SubmitNowParam submitNowParam) {
        XHttp.custom(HnnApi.SettleService.class)
                .orderSubmitNow(submitNowParam)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<List<String>>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<List<String>> list) {
                        // The server returns the created order numbers. The cart is told to
                        // refresh because the items have been ordered.
                        showSelectPayPlatformDialog(list.getData());
                        RxBusUtils.get().post("event_refresh_cart");
                    }

                    @Override
                    protected void onErrorResult(ApiException apiException) {
                        XToastUtils.toast(apiException.getDisplayMessage());
                    }
                });
    }


    private void showSelectPayPlatformDialog(List<String> list) {
        new PayPlatformDialog(getContext()).setOrderNos(list)
                .setOrderAmount(mSettleDetails.orderTotalAmount)
                .createShow().setOnDismissListener(dialogInterface -> {
            // Any dismissal, whether after paying or after closing, opens details for the first
            // order number and ends checkout.
            OrderDetailsActivity.start(getContext(), list.get(0));
            finish();
        });
    }
}
