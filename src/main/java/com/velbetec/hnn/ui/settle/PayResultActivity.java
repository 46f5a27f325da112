/*
 * Shows whether a payment succeeded and offers two ways out. One is viewing the orders saved in
 * MMKV by PayPlatformDialog: a single order opens its details and several open the order list. The
 * other is returning to the main tab screen. The pay-result field is filled by XRouter injection,
 * which is triggered while the view binding is inflated. The saved order list is removed when this
 * screen is destroyed.
 */
package com.velbetec.hnn.ui.settle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.PayActivityResultBinding;
import com.velbetec.hnn.ui.activity.MainTabActivity;
import com.velbetec.hnn.ui.order.OrderDetailsActivity;
import com.velbetec.hnn.ui.order.OrderListActivity;
import com.velbetec.hnn.utils.Const;
import com.velbetec.hnn.utils.MMKVUtils;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.List;

public class PayResultActivity extends BaseDataActivity<PayActivityResultBinding> {

    public static final String KEY_ORDER_SN = "key_order_sn";
    public static final String KEY_PAY_RESULT = "key_pay_result";

    protected String needOrderSn;

    protected String needPayResult;

    /**
     * Only the pay result travels in the Intent. The order numbers come from MMKV.
     */
    public static void start(Context context, String payResult) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PAY_RESULT, payResult);
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        // The match is exact and case-sensitive. A null or any other result shows the failure
        // state.
        if (TextUtils.equals(needPayResult, "Success")) {
            binding.ivPaymentImage.setImageResource(R.mipmap.ic_payment_complete);
            binding.tvPaymentTitle.setText("支付成功");
            binding.tvPaymentContent.setText("支付成功");
        } else {
            binding.ivPaymentImage.setImageResource(R.mipmap.ic_payment_fail);
            binding.tvPaymentTitle.setText("支付失败");
            binding.tvPaymentContent.setText("支付失败");
        }
    }

    @Override
    protected void initViewObservable() {
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.tvViewOrder.setOnClickListener(v -> {
            List<String> orderSN = null;
            String data = MMKVUtils.getString(KEY_ORDER_SN, "");
            if (!StringUtils.isEmpty(data)) {
                orderSN = GsonUtils.fromJson(data, new TypeToken<List<String>>() {
                }.getType());
            }
            // Nothing happens if no order numbers were saved or the saved list is empty.
            if (orderSN != null && orderSN.size() > 0) {
                if (orderSN.size() == 1) {
                    OrderDetailsActivity.start(getContext(), orderSN.get(0));
                } else {
                    // The static order-tab index is reset to 0 before the order list opens.
                    Const.KEY_START_ORDER = 0;
                    ActivityUtils.startActivity(OrderListActivity.class);
                }
            }
        });

        binding.tvBackHome.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MainTabActivity.class);
            // CLEAR_TOP finishes any activities above an existing MainTabActivity in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    @Override
    protected PayActivityResultBinding viewBindingInflate(LayoutInflater inflater) {
        // Injection runs here, so needPayResult is set when the page is inflated.
        XRouter.getInstance().inject(inflater.getContext());
        return PayActivityResultBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        // Clearing the saved numbers keeps a later result screen from reusing these orders.
        MMKVUtils.remove(KEY_ORDER_SN);
        super.onDestroy();
    }
}
