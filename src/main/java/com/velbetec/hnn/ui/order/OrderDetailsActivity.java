/*
 * Shows one order's details. The order number passed to start is injected into needOrderSn, and
 * initData then requests that order from the server. Each successful load stores the result in
 * mDetailsInfo, wires the bottom action buttons and shows only those that fit the order status,
 * resets every conditional view and timer, and redraws the page from the data. Pending payment
 * starts a payment countdown, while statuses 3 and 5 fetch logistics and start an auto-confirm
 * countdown. Bus events for payment results and for refreshing feed back into the page, and
 * onDestroy unregisters them and stops the timers.
 */
package com.velbetec.hnn.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.OrderActivityDetailsBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.LogisticsInfo;
import com.velbetec.hnn.http.entity.OrderListInfo;
import com.velbetec.hnn.http.entity.PaySignInfo;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.listener.OnOrderChangeAdapter;
import com.velbetec.hnn.ui.goods.GoodsDetailActivity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.CountDownHelper01;
import com.velbetec.hnn.utils.helper.CountDownHelper02;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.common.StringUtils;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseDataActivity<OrderActivityDetailsBinding> {

    /**
     * Protected rather than private so the generated injector in the same package can assign it
     * directly from the intent extra; initData and refreshTabPage both load the order with it.
     */
    protected String needOrderSn;

    /**
     * Every bottom-button handler delegates to this adapter and checks it for null first.
     */
    private OnOrderChangeAdapter mChangeListener;
    /**
     * The most recently loaded order, null until the first request succeeds; the button handlers,
     * the logistics request and both countdowns all read it.
     */
    private OrderListInfo.DataBean mDetailsInfo;
    /**
     * Payment-deadline timer for status 0; resetPageStyle recycles it before each redraw, and
     * onDestroy recycles and clears it.
     */
    private CountDownHelper01 mCountDownHelper01;
    /**
     * Auto-confirm timer for statuses 3 and 5, handled the same way as the payment timer.
     */
    private CountDownHelper02 mCountDownHelper02;

    /**
     * 启动订单详情
     */
    public static void start(Context context, @NonNull String orderSn) {
        // This key must match the one the injector reads back into needOrderSn, otherwise the page
        // loads with a null order number.
        Bundle bundle = new Bundle();
        bundle.putString("key_order_sn", orderSn);
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initParam() {
        mChangeListener = new OnOrderChangeAdapter(getContext(), getProgressLoader());
    }

    @Override
    protected void initData() {
        executeOrderDetail(needOrderSn);
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(v -> {
            finish();
        });
        binding.tvOrderSn.setOnClickListener(v -> {
            // Copies whatever order number is currently shown, which setPageView fills from
            // orderNo.
            AppHelper.toCopy(binding.tvOrderSn.getRightString());
        });
        //支付宝支付回调
        RxBusUtils.get().onMainThread("event_alipay_for_payment_3", PaySignInfo.class, info -> {
            // Delivered on the main thread; only the payload's orderStr is passed on here, while
            // the second payment route below receives the whole PaySignInfo.
            toAlipayPayment(info.orderStr);
        });
        //微信支付回调
        RxBusUtils.get().onMainThread("event_wechat_for_payment_3", PaySignInfo.class, info -> {
            toWechatPayment(info);
        });
        //统一刷新
        RxBusUtils.get().onMainThread("event_refresh_order_details", Object.class, info -> {
            // Any component posting this event makes the page request the order again and redraw
            // it from scratch.
            refreshTabPage();
        });
    }

    @Override
    protected OrderActivityDetailsBinding viewBindingInflate(LayoutInflater inflater) {
        // Injection runs against the inflater's context, which must be this activity because the
        // injector casts its target to OrderDetailsActivity; it is what fills needOrderSn for
        // initData.
        XRouter.getInstance().inject(inflater.getContext());
        return OrderActivityDetailsBinding.inflate(inflater);
    }

    /**
     * 执行订单详情逻辑
     */
    private void executeOrderDetail(String orderSn) {
        // Requests the order for the current user id and this order number, runs the call on an IO
        // thread and delivers the result on the main thread, with the subscriber driving the
        // progress loader.
        XHttp.custom(HnnApi.OrderService.class)
                .orderDetail(UserHelper.getUserId(), orderSn)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<OrderListInfo.DataBean>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(@NonNull CustomApiResult<OrderListInfo.DataBean> result) {
                        //获取订单详情
                        OrderDetailsActivity.this.mDetailsInfo = result.getData();
                        // Next the buttons are wired, then resetPageStyle hides conditional rows
                        // and recycles old timers, so setPageView, which runs last, shows only
                        // what this status needs.
                        binding.titleBar.setTitle(result.getData().orderStatusName);
                        //底部按钮点击
                        initBottomClickListener(result.getData().orderStatus);
                        //重置页面样式
                        resetPageStyle();
                        //根据后台的数据变化自动显示界面
                        setPageView(result.getData());
                    }
                });
    }

    /**
     * 设置页面
     */
    private void setPageView(@NonNull OrderListInfo.DataBean bean) {
        // Only statuses 0, 3 and 5 get extra work; any other status leaves the edit-address link
        // invisible and starts no timer or logistics request. For example, status 3 starts the
        // auto-confirm countdown, but it requests logistics only when expressNo is non-empty.
        switch (bean.orderStatus) {
            case 0:
                binding.tvEditAddress.setVisibility(View.VISIBLE);
                startCountDownHelper01();
                break;
            case 3:
            case 5:
                executeTiktokLogistics();
                startCountDownHelper02();
                break;
        }
        //收货地址
        binding.tvAddressName.setText(bean.consignee);
        binding.tvAddressPhone.setText(bean.mobile);
        binding.tvAddressDetails.setText(bean.address);
        //退款相关
        binding.tvRefundAmount.setRightString(MoneyUtils.transPrice(bean.getRefundAmount()));
        binding.tvRefundPath.setRightString(AppHelper.getPayTypeStr(bean.payType));
        binding.tvRefundTitle.setVisibility(AppHelper.isVisible(bean.refundAmount));
        binding.tvRefundAmount.setVisibility(AppHelper.isVisible(bean.refundAmount));
        binding.tvRefundPath.setVisibility(AppHelper.isVisible(bean.refundAmount));
        //设置商品列表
        List<SkuStocksBean> listOrderGoods = bean.getListOrderGoods();
        //设置订单商品列表
        binding.rvDetailsGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDetailsGoods.setNestedScrollingEnabled(false);
        binding.rvDetailsGoods.setAdapter(getGoodsAdapter(listOrderGoods));
        // Shows the close reason as the subtitle; for statuses 0, 3 and 5, every countdown tick
        // later overwrites it with the remaining time.
        binding.titleBar.setSubTitle(bean.getCloseReason());
        binding.tvGoodsTotalPrice.setRightString(MoneyUtils.transPrice(bean.purchaseFee));
        binding.tvFreightPrice.setRightString(MoneyUtils.transPrice(bean.expressFee));
        binding.tvHandlingFee.setRightString(MoneyUtils.transPrice(bean.handlingFee));
        binding.tvQualityFee.setRightString(MoneyUtils.transPrice(bean.qualityFee));
        binding.tvPackFee.setRightString(MoneyUtils.transPrice(bean.packFee));
        // For goodsNumber 3 this reads "共3件商品 需付款：", and the formatted orderAmount is shown next
        // to it.
        binding.tvOrderNumber.setText(String.format("共%s件商品 需付款：", bean.goodsNumber));
        binding.tvOrderPrice.setText(MoneyUtils.transPrice(bean.orderAmount));
        binding.tvOrderSn.setRightString(bean.orderNo);
        binding.tvOrderTime.setRightString(bean.getOrderTime());
        binding.tvPayTime.setRightString(bean.getPayTime());
        // Payment time, return number, pay type and remarks are each shown only when
        // AppHelper.isVisible allows it for their own value, after resetPageStyle has hidden them.
        binding.tvPayTime.setVisibility(AppHelper.isVisible(bean.getPayTime()));
        binding.tvPayNumber.setRightString(bean.orderReturnNumber);
        binding.tvPayNumber.setVisibility(AppHelper.isVisible(bean.orderReturnNumber));
        binding.tvPayTypeStr.setRightString(AppHelper.getPayTypeWithPriceStr(bean.payType, bean.payAmount));
        binding.tvPayTypeStr.setVisibility(AppHelper.isVisible(bean.payType));
        binding.tvOrderRemark.getRightTextView().setGravity(Gravity.START);
        binding.tvOrderRemark.setRightString(AppHelper.null2No(bean.remarks));
        binding.tvOrderRemark.setVisibility(AppHelper.isVisible(bean.remarks));
    }

    /**
     * 重置页面样式
     */
    private void resetPageStyle() {
        //界面隐藏
        binding.titleBar.setSubTitle("");
        // Every view that setPageView or the logistics request shows conditionally is hidden here
        // first, so a refresh after a status change never keeps rows from the previous state.
        binding.rlLogisticsContainer.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the edit-address link's space in the layout; only
        // status 0 makes it visible again.
        binding.tvEditAddress.setVisibility(View.INVISIBLE);
        //退款相关
        binding.tvRefundTitle.setVisibility(View.GONE);
        binding.tvRefundAmount.setVisibility(View.GONE);
        binding.tvRefundPath.setVisibility(View.GONE);
        //重置付款
        binding.tvPayTime.setVisibility(View.GONE);
        binding.tvPayNumber.setVisibility(View.GONE);
        binding.tvPayTypeStr.setVisibility(View.GONE);
        //回收倒计时
        if (mCountDownHelper01 != null) mCountDownHelper01.recycle();
        if (mCountDownHelper02 != null) mCountDownHelper02.recycle();
    }

    /**
     * 获取商品适配器
     */
    private BaseRecyclerAdapter<SkuStocksBean> getGoodsAdapter(List<SkuStocksBean> goodsList) {
        // Binds each ordered SKU to a row; tapping a row opens the detail page for that goods id.
        return new BaseRecyclerAdapter<SkuStocksBean>(goodsList) {

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, SkuStocksBean bean) {
                holder.text(R.id.tv_shop_name, bean.shopName);
                holder.text(R.id.tv_goods_name, bean.getGoodsName());
                holder.text(R.id.tv_goods_price, MoneyUtils.transPrice(bean.price));
                holder.text(R.id.tv_goods_spec, AppHelper.formatPropertiesName(bean.propertiesName));
                holder.text(R.id.tv_goods_item_no, String.format("货号：%s", bean.itemNo));
                // For a quantity of 2 this shows "x 2".
                holder.text(R.id.tv_goods_number, String.format("x %s", bean.getQuantity()));
                holder.text(R.id.tv_goods_status, String.format("%s", bean.goodsOrderStatusName));
                //只在第一项显示店铺
                holder.visible(R.id.rl_shop_layout, position == 0 ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    GoodsDetailActivity.start(holder.getContext(), bean.getGoodsId());
                });
                //加载图片
                ImageLoader.get().loadImage(holder.getImageView(R.id.iv_goods_pic), bean.picUrl);
            }

            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.order_activity_details_goods_item;
            }

        };
    }

    /**
     * 初始化底部按钮
     */
    private void initBottomClickListener(int orderStatus) {
        //更改地址
        binding.btnAddress.setOnClickListener(v -> {
            // Handlers read mDetailsInfo when clicked, not when wired, so they act on the most
            // recently loaded order; this method runs on every load and replaces the earlier
            // listeners.
            if (mChangeListener != null)
                mChangeListener.onReplaceAddress(mDetailsInfo.consignee, mDetailsInfo.mobile, mDetailsInfo.address, mDetailsInfo.orderNo);
        });
        binding.tvEditAddress.setOnClickListener(v -> {
            // Forwards to btnAddress's listener so both entries share one action; performClick
            // runs that listener even while btnAddress is hidden.
            binding.btnAddress.performClick();
        });
        //取消订单
        binding.btnCancel.setOnClickListener(v -> {
            if (mChangeListener != null) mChangeListener.onCancelOrder(mDetailsInfo.orderNo);
        });
        //申请退款
        binding.btnRefund.setOnClickListener(v -> {
            if (mChangeListener != null) mChangeListener.onApplyRefund(mDetailsInfo.orderNo, mDetailsInfo.getListOrderGoods());
        });
        //申请售后
        binding.btnAfter.setOnClickListener(v -> {
            if (mChangeListener != null) mChangeListener.onApplyAfter(mDetailsInfo.orderNo);
        });
        //删除订单
        binding.btnDelete.setOnClickListener(v -> {
            if (mChangeListener != null) mChangeListener.onDeleteOrder(mDetailsInfo.orderNo);
        });
        //查看物流
        binding.btnLogistics.setOnClickListener(v -> {
            if (mChangeListener != null) mChangeListener.onCheckLogistics(mDetailsInfo.orderNo, mDetailsInfo.expressNo);
        });
        binding.rlLogisticsContainer.setOnClickListener(v -> {
            // Tapping the logistics summary runs the same listener as the logistics button.
            binding.btnLogistics.performClick();
        });
        //重新加入购物车
        binding.btnNewcart.setOnClickListener(v -> {
            if (mChangeListener != null) mChangeListener.onAddCart(mDetailsInfo.getListOrderGoods());
        });
        //催促发货
        binding.btnSent.setOnClickListener(v -> {
            if (mChangeListener != null) mChangeListener.onHastenOrder(mDetailsInfo.orderNo);
        });
        //继续支付
        binding.btnPay.setOnClickListener(v -> {
            if (mChangeListener != null) mChangeListener.onContinuePay(mDetailsInfo.orderNo, mDetailsInfo.orderAmount);
        });
        //再次购买
        binding.btnRebuy.setOnClickListener(v -> {
            if (mChangeListener != null) mChangeListener.onOrderRebuy(mDetailsInfo);
        });
        //确认收货
        binding.btnConfirm.setOnClickListener(v -> {
            if (mChangeListener != null) mChangeListener.onConfirmOrder(mDetailsInfo.orderNo, mDetailsInfo.getListOrderGoods());
        });
        //先隐藏全部按钮
        binding.btnCancel.setVisibility(View.GONE);
        binding.btnAddress.setVisibility(View.GONE);
        binding.btnRefund.setVisibility(View.GONE);
        binding.btnAfter.setVisibility(View.GONE);
        binding.btnAdetails.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(View.GONE);
        binding.btnLogistics.setVisibility(View.GONE);
        binding.btnNewcart.setVisibility(View.GONE);
        binding.btnSent.setVisibility(View.GONE);
        binding.btnPay.setVisibility(View.GONE);
        binding.btnRebuy.setVisibility(View.GONE);
        binding.btnConfirm.setVisibility(View.GONE);
        //按订单状态显示按钮
        switch (orderStatus) {
            // Pending payment offers cancel, change address and continue paying.
            case 0:
                //待付款
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.btnAddress.setVisibility(View.VISIBLE);
                binding.btnPay.setVisibility(View.VISIBLE);
                break;
            // Statuses 1, 2 and 4 share change address and refund.
            case 1:
            case 2:
            case 4:
                binding.btnAddress.setVisibility(View.VISIBLE);
                binding.btnRefund.setVisibility(View.VISIBLE);
                break;
            // Pending receipt offers after-sales, logistics and confirm receipt; status 5 shows
            // the same three buttons.
            case 3:
                //待收货
                binding.btnAfter.setVisibility(View.VISIBLE);
                binding.btnLogistics.setVisibility(View.VISIBLE);
                binding.btnConfirm.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.btnAfter.setVisibility(View.VISIBLE);
                binding.btnLogistics.setVisibility(View.VISIBLE);
                binding.btnConfirm.setVisibility(View.VISIBLE);
                break;
            // Status 99 offers adding the goods to the cart again and buying again.
            case 99:
                binding.btnNewcart.setVisibility(View.VISIBLE);
                binding.btnRebuy.setVisibility(View.VISIBLE);
                break;
            // Status 10 offers after-sales, logistics and buying again, but no confirm.
            case 10:
                binding.btnAfter.setVisibility(View.VISIBLE);
                binding.btnLogistics.setVisibility(View.VISIBLE);
                binding.btnRebuy.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 执行订单物流
     */
    public void executeTiktokLogistics() {
        // The request is skipped when no order is loaded or the order has no express number, so
        // the logistics container stays GONE as resetPageStyle left it.
        if (mDetailsInfo != null && !StringUtils.isEmpty(mDetailsInfo.expressNo)) {
            XHttp.custom(HnnApi.LogisticsService.class)
                    .orderLogistics(mDetailsInfo.orderNo, mDetailsInfo.expressNo)
                    .compose(RxSchedulerUtils._io_main_o())
                    .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<String>>(getProgressLoader()) {
                        @Override
                        protected void onSuccessResult(@NonNull CustomApiResult<String> result) {
                            // The response data is a string that LogisticsInfo parses; a null
                            // result or missing waybill_trails returns early and leaves the
                            // container hidden.
                            LogisticsInfo contentBean = LogisticsInfo.getContentBean(result.getData());
                            if (contentBean == null || contentBean.waybill_trails == null) {
                                return;
                            }
                            //显示
                            binding.rlLogisticsContainer.setVisibility(View.VISIBLE);
                            binding.tvLogisticsStatus.setText(contentBean.waybill_trails.logisticsStatusDesc);
                            binding.tvLogisticsDesc.setText(contentBean.waybill_trails.desc);
                        }
                    });
        }
    }

    /**
     * 刷新界面，重新加载订单详情
     */
    private void refreshTabPage() {
        // Reloads with the same order number; the success path resets and redraws everything,
        // timers included.
        executeOrderDetail(needOrderSn);
    }

    @Override
    protected void onDestroy() {
        // Removes all three bus subscriptions made in initViewObservable, so no callback touches
        // the binding after destruction; both timers are then stopped and dropped before the base
        // teardown.
        RxBusUtils.get().unregisterAll("event_alipay_for_payment_3");
        RxBusUtils.get().unregisterAll("event_wechat_for_payment_3");
        RxBusUtils.get().unregisterAll("event_refresh_order_details");
        if (mCountDownHelper01 != null) {
            mCountDownHelper01.recycle();
            mCountDownHelper01 = null;
        }
        if (mCountDownHelper02 != null) {
            mCountDownHelper02.recycle();
            mCountDownHelper02 = null;
        }
        super.onDestroy();
    }

    /**
     * 开启倒计时01（剩余时间）
     */
    private void startCountDownHelper01() {
        // Counts down the remaining payment window taken from mDetailsInfo, so it must run only
        // after mDetailsInfo is set.
        mCountDownHelper01 = new CountDownHelper01(mDetailsInfo.getSurplusPurchaseMillis());
        mCountDownHelper01.setOnCountDownListener(new CountDownHelper01.OnCountDownListener() {

            @Override
            public void onCountDown(String s01, String s02, String s03) {
                // Each tick gets three strings; for "01", "05" and "09" the subtitle reads
                // "剩01:05:09支付关闭", with the time coloured #EF0966 through Html.fromHtml.
                String time = String.format("剩<font color=\"#EF0966\">%s:%s:%s</font>支付关闭", s01, s02, s03);
                binding.titleBar.setSubTitle(Html.fromHtml(time));
            }

            @Override
            public void onFinished() {
            }

        }).start();
    }

    /**
     * 开启倒计时02（完结自动）
     */
    private void startCountDownHelper02() {
        // Counts down the time left before the order confirms automatically, read from
        // mDetailsInfo.
        mCountDownHelper02 = new CountDownHelper02(mDetailsInfo.getSurplusCompleteMillis());
        mCountDownHelper02.setOnCountDownListener(new CountDownHelper02.OnCountDownListener() {

            @Override
            public void onCountDown(long l01, long l02, long l03, long l04) {
                // The first three values are formatted as days, hours and minutes, so 2, 3 and 15
                // give "剩2天3时15分自动确认" with that span coloured.
                String time = String.format("剩<font color=\"#EF0966\">%s天%s时%s分</font>自动确认", l01, l02, l03);
                binding.titleBar.setSubTitle(Html.fromHtml(time));
            }

            @Override
            public void onFinished() {
            }

        }).start();
    }

}
