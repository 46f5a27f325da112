/*
 * Screen shown after a refund, displaying the refunded amount with links to the order and the home
 * tab. The order number arrives as the "key_order_sn" extra set by start and is injected into
 * needOrderSn when the binding is inflated. initData then fetches the order detail and shows its
 * orderAmount as the refund amount.
 */
package com.velbetec.hnn.ui.aftersale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.AfterActivityRefundResultBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.OrderListInfo;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.ui.activity.MainTabActivity;
import com.velbetec.hnn.ui.order.OrderDetailsActivity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xrouter.launcher.XRouter;

public class RefundResultActivity extends BaseDataActivity<AfterActivityRefundResultBinding> {

    /**
     * Filled by the generated injector from the "key_order_sn" extra; it is null if the activity
     * was started without that extra.
     */
    protected String needOrderSn;

    public static void start(Context context, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("key_order_sn", orderSn);
        Intent intent = new Intent(context, RefundResultActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // 获取订单详情
        executeOrderDetail(needOrderSn);
    }

    @Override
    protected void initViewObservable() {
        //返回
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // 查看订单
        binding.tvViewOrder.setOnClickListener(view -> {

            // Reads the extra directly, which is the same value the injector copied into
            // needOrderSn.
            String orderSn = this.getIntent().getStringExtra("key_order_sn");
            OrderDetailsActivity.start(getContext(), orderSn);
        });
        // 回到首页
        binding.tvBackHome.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), MainTabActivity.class);
            // With CLEAR_TOP, if the main tab screen is already in the task, the screens above it
            // are finished, this one included.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }


    @Override
    protected AfterActivityRefundResultBinding viewBindingInflate(LayoutInflater inflater) {
        // The generated injector casts this context to RefundResultActivity, so the inflater must
        // belong to this activity.
        XRouter.getInstance().inject(inflater.getContext());
        return AfterActivityRefundResultBinding.inflate(inflater);
    }

    /**
     * 执行订单详情查询接口
     */

    private void executeOrderDetail(String orderSn) {
        String userId = UserHelper.getUserId();
        XHttp.custom(HnnApi.OrderService.class)
                .orderDetail(userId, orderSn)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<OrderListInfo.DataBean>>(getProgressLoader()) {

                    @Override
                    protected void onSuccessResult(CustomApiResult<OrderListInfo.DataBean> result) {

                        showBackAmount(result.getData().orderAmount);
                    }

                });
    }

    /**
     * MoneyUtils.transPrice formats the amount and a font tag wraps it, which Html.fromHtml
     * renders as colored text.
     */
    private void showBackAmount(int amount) {
        String txt = String.format("退款金额 <font color=\"#EF0966\">%s</font> " +
                " 元已进行原路返还", MoneyUtils.transPrice(amount));

        binding.tvRefundAmount.setText(Html.fromHtml(txt));
    }

}
