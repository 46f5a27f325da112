/*
 * Shows one order's detail and serves as the view for the presenter built with it. Through
 * setOrderInfo, setShopGoods and the show...Mod calls the screen is filled. setFunction1,
 * setFunction2 and hideFunction configure the two bottom buttons, and the remaining methods open
 * dialogs or other pages. The team message and payment-password dialogs read orderDetail, saved by
 * setOrderInfo, so they work fully only after it arrives. Each dialog dims the window to half
 * alpha and restores full alpha on dismiss.
 */
package com.velbetec.hnn.ui.orderMod;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.model.order.OrderDetailBean;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.data.model.team.Team;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.OrderDetailPresenter;
import com.velbetec.hnn.presenter.impl.OrderDetailPresenterImpl;
import com.velbetec.hnn.presenter.view.OrderDetailView;
import com.velbetec.hnn.ui.adapter.item.OrderGoodsItem;
import com.velbetec.hnn.ui.adapter.item.SettlementShopItem;
import com.velbetec.hnn.ui.dialog.MessageDialog;
import com.velbetec.hnn.ui.dialog.OrderCancelDialog;
import com.velbetec.hnn.ui.dialog.OrderCancelSuccessDialog;
import com.velbetec.hnn.ui.dialog.OrderCommentTeamDialog;
import com.velbetec.hnn.ui.dialog.PayPasswordDialog;
import com.velbetec.hnn.ui.dialog.SetPasswordDialog;
import com.velbetec.hnn.ui.drawbackMod.DrawbackDetailActivity;
import com.velbetec.hnn.ui.drawbackMod.MainDrawbackActivity;
import com.velbetec.hnn.ui.shopCartMod.PaySuccessActivity;
import com.velbetec.hnn.ui.shopCartMod.ShopCartActivity;
import com.velbetec.hnn.util.otto.NotifyOrderListEvent;

import java.util.List;

/**
 * 订单详情:启动参数 "orderId"。显示订单状态、收货地址、各档口商品、代发团队、付款信息,
 * 底部两个按钮由 presenter 按订单状态设置(付款、取消、确认收货、退款、重新购买等)
 */
public class MyOrderDetailActivity extends BasePActivity<OrderDetailPresenter> implements OrderDetailView {

    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.rv_goods)
    RecyclerView rvGoods;
    @Bind(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @Bind(R.id.tv_team_info)
    TextView tvTeamInfo;
    @Bind(R.id.tv_order_info)
    TextView tvOrderInfo;
    @Bind(R.id.tv_pay_info)
    TextView tvPayInfo;
    @Bind(R.id.tv_prepare_time)
    TextView tvPrepareTime;
    @Bind(R.id.tv_refund)
    TextView tvRefund;
    @Bind(R.id.btn_function1)
    Button btnFunction1;
    @Bind(R.id.btn_function2)
    Button btnFunction2;

    /**
     * Null until setOrderInfo runs. While it is null, showOrderConfirmDialog returns early and the
     * team message dialog passes an empty message.
     */
    private OrderDetailBean orderDetail;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_my_order_detail;
    }

    @NonNull
    @Override
    protected OrderDetailPresenter initPresenter() {
        return new OrderDetailPresenterImpl(this, this);
    }

    @Override
    public void initView() {
        // Plain vertical list; its items arrive later through setShopGoods.
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {

    }

    @Override
    public String getOrderId() {
        // Returns "" rather than null when the launch intent has no "orderId" extra.
        return getIntent().hasExtra("orderId") ? getIntent().getStringExtra("orderId") : "";
    }

    @Override
    public void setShopGoods(List<Object> items, int orderNumber) {
        // Each call installs a new adapter over the old one. The list mixes shop headers and
        // goods: any element that is a SparseArray is a header, and every other object is drawn as
        // a goods row.
        rvGoods.setAdapter(new BaseRvAdapter<Object>(items) {
            @Override
            public int getItemViewType(int position) {
                // 店铺头为 1,商品为 0
                return getData().get(position) instanceof SparseArray ? 1 : 0;
            }

            @NonNull
            @Override
            public AdapterItem onCreateItem(int viewType) {
                if (viewType == 1) {
                    return new SettlementShopItem();
                }
                return new OrderGoodsItem(true);
            }
        });
        // Example: orderNumber 3 shows 共3件商品.
        tvGoodsCount.setText(String.format("共%d件商品", orderNumber));
    }

    @Override
    public void setOrderInfo(OrderDetailBean bean) {
        orderDetail = bean;
        // A missing status shows an empty string.
        tvOrderStatus.setText(bean.getOrderStatus() != null ? bean.getOrderStatus().getName() : "");
        AddressBean address = bean.getAddress();
        if (address != null) {
            // nonNull turns absent parts into empty text, since String.format would print "null".
            // The second line joins province, city, district and street with no separators.
            tvAddress.setText(String.format("收货人:%s  %s\n%s%s%s%s", nonNull(address.getConsignee()), nonNull(address.getMobile()),
                    nonNull(address.getProvince()), nonNull(address.getCity()), nonNull(address.getDistrict()), nonNull(address.getStreet())));
            tvAddress.setVisibility(View.VISIBLE);
        } else {
            // Without an address the whole block is hidden instead of keeping old text.
            tvAddress.setVisibility(View.GONE);
        }
        tvOrderInfo.setText(String.format("订单编号:%s\n订单金额:¥%s", nonNull(bean.getOrderSn()), nonNull(bean.getOrderAmount())));
    }

    /**
     * Maps null to "" and returns any other string unchanged.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void showPrepareTimeMod(boolean bool, String prepareTime) {
        tvPrepareTime.setVisibility(bool ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden.
        tvPrepareTime.setText("备货时间:" + prepareTime);
    }

    @Override
    public void showTeamInfoMod(boolean bool, Team team) {
        tvTeamInfo.setVisibility(bool ? View.VISIBLE : View.GONE);
        // team is read only when bool is true, so callers may pass null otherwise; the click
        // listener is likewise set only then.
        if (bool) {
            tvTeamInfo.setText("代发团队:" + nonNull(team.getTeamName()));
            // 给代发团队留言: MessageDialog posts the text, the presenter saves it as the order's remark
            tvTeamInfo.setOnClickListener(v -> new MessageDialog(this, R.style.Dialog_Delete, team.getTeamName(),
                    orderDetail != null ? orderDetail.getMessage() : "").show());
        }
    }

    @Override
    public void showPayInfoMod(boolean bool, String title, String content) {
        tvPayInfo.setVisibility(bool ? View.VISIBLE : View.GONE);
        // title fills the payment time and content fills the payment method.
        tvPayInfo.setText(String.format("付款时间:%s\n支付方式:%s", nonNull(title), nonNull(content)));
    }

    @Override
    public void showRefudnMod(boolean bool, String title) {
        tvRefund.setVisibility(bool ? View.VISIBLE : View.GONE);
        // The title argument is passed on as the "orderId" extra of the refund detail page, and
        // the listener is set even when the entry is hidden.
        tvRefund.setOnClickListener(v -> {
            Intent intent = new Intent(this, DrawbackDetailActivity.class);
            intent.putExtra("orderId", title);
            startActivity(intent);
        });
    }

    @Override
    public void hideFunction() {
        // Hides both buttons; setFunction1 and setFunction2 show them again when called with
        // visible true.
        btnFunction1.setVisibility(View.GONE);
        btnFunction2.setVisibility(View.GONE);
    }

    @Override
    public void setFunction1(boolean visible, String text, View.OnClickListener listener) {
        // Text and listener are replaced on every call, so an earlier action never survives a new
        // call.
        btnFunction1.setVisibility(visible ? View.VISIBLE : View.GONE);
        btnFunction1.setText(text);
        btnFunction1.setOnClickListener(listener);
    }

    @Override
    public void setFunction2(boolean visible, String text, View.OnClickListener listener) {
        btnFunction2.setVisibility(visible ? View.VISIBLE : View.GONE);
        btnFunction2.setText(text);
        btnFunction2.setOnClickListener(listener);
    }

    @Override
    public void gotoDrawbackFragment(RefundOrderBean refundOrder) {
        Bundle args = new Bundle();
        // The two launches of MainDrawbackActivity differ only in pageType, 0 here and 1 in
        // gotoSelectDrawbackFragment; both pass the refund order as "refundData".
        args.putInt("pageType", 0);
        args.putParcelable("refundData", refundOrder);
        launchActivity(MainDrawbackActivity.class, args);
    }

    @Override
    public void gotoSelectDrawbackFragment(RefundOrderBean mRefundData) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 1);
        bundle.putParcelable("refundData", mRefundData);
        launchActivity(MainDrawbackActivity.class, bundle);
    }

    @Override
    public void showSetPayPasswordDialog() {
        new SetPasswordDialog(this, R.style.Dialog_Delete).show();
    }

    @Override
    public void showOrderConfirmDialog() {
        // Without loaded order data there is no amount or address to show, so nothing happens.
        if (orderDetail == null) {
            return;
        }
        final PayPasswordDialog dialog = new PayPasswordDialog(this, R.style.Dialog_Delete);
        // no order id: the dialog posts the bare password, which the presenter's finishOrder takes
        dialog.setAmount(orderDetail.getOrderAmount());
        AddressBean address = orderDetail.getAddress();
        // The address is shown as one joined string, or as empty text when the order has none.
        dialog.setAddress(address != null ? nonNull(address.getProvince()) + nonNull(address.getCity())
                + nonNull(address.getDistrict()) + nonNull(address.getStreet()) : "");
        // Restoring alpha in the dismiss listener covers every way the dialog can close.
        dialog.setOnDismissListener(dialogInterface -> backgroundAlpha(1f));
        Window dw = dialog.getWindow();
        // The dialog is pinned to the bottom of the screen and uses the AnimBottom window
        // animations.
        dw.setGravity(Gravity.BOTTOM);
        dw.setWindowAnimations(R.style.AnimBottom);
        if (!dialog.isShowing()) {
            backgroundAlpha(0.5f);
            dialog.show();
        }
    }

    @Override
    public void OrderCancelDialog() {
        OrderCancelDialog cancelDialog = new OrderCancelDialog(this, R.style.Dialog_Delete);
        // The id comes from the presenter.
        cancelDialog.setOrderId(presenter.getOrderId());
        cancelDialog.setOnDismissListener(dialog -> backgroundAlpha(1f));
        // Dimmed just before show and undimmed by the dismiss listener set above.
        backgroundAlpha(0.5f);
        cancelDialog.show();
    }

    @Override
    public void showCancelSuccessDialog() {
        // 订单列表随之刷新
        BusProvider.getInstance().post(new NotifyOrderListEvent());
        OrderCancelSuccessDialog successDialog = new OrderCancelSuccessDialog(this, R.style.Dialog_Delete);
        successDialog.setOnDismissListener(dialog -> backgroundAlpha(1f));
        backgroundAlpha(0.5f);
        successDialog.show();
    }

    @Override
    public void showConfirmDialog() {
        // Shown after receipt is confirmed. Its button dismisses it, which restores the alpha.
        OrderCommentTeamDialog dialog = new OrderCommentTeamDialog(this, R.style.Dialog_Delete);
        dialog.setOnDismissListener(d -> backgroundAlpha(1f));
        backgroundAlpha(0.5f);
        dialog.show();
    }

    @Override
    public void goToShopCart() {
        launchActivity(ShopCartActivity.class);
        // Finishing removes this page, so going back from the cart does not return to it.
        finish();
    }

    @Override
    public void goTofinishSuccess(String orderId, AddressBean address) {
        // Resets any dimming left by a dialog before leaving.
        backgroundAlpha(1f);
        Bundle bundle = new Bundle();
        // PaySuccessActivity receives the first argument under "amount", the address as a
        // Parcelable, and the tag "order_finish".
        bundle.putString("amount", orderId);
        bundle.putParcelable("address", address);
        bundle.putString("tag", "order_finish");
        launchActivity(PaySuccessActivity.class, bundle);
    }

    @Override
    public void goToPaymentPage(String orderId, AddressBean address) {
        Intent it = new Intent(this, OrderPaymentActivity.class);
        it.putExtra("OrderData", orderId);
        it.putExtra("address", address);
        it.putExtra("tag", "orderPay");
        // Request code 0; the payment page gets the order under "OrderData" and the tag
        // "orderPay".
        startActivityForResult(it, 0);
    }
}
