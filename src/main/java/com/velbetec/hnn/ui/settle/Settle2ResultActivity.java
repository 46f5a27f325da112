/*
 * Shows a settlement result screen with the goods count and total amount, and links onward to the
 * order list. Callers open it through start, which packs the result into the intent. XRouter
 * injection during view binding then copies that result into mResultInfo, where initData reads it.
 */
package com.velbetec.hnn.ui.settle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.GoodsActivitySettle2ResultBinding;
import com.velbetec.hnn.http.entity.Settle2ResultInfo;
import com.velbetec.hnn.ui.order.OrderListActivity;
import com.velbetec.hnn.utils.MMKVUtils;
import com.velbetec.hnn.utils.MoneyUtils;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xutil.app.ActivityUtils;

public class Settle2ResultActivity extends BaseDataActivity<GoodsActivitySettle2ResultBinding> {

    /**
     * Kept non-private because the injector in this package assigns it directly, and this
     * injection is the only place it is set.
     */
    protected Settle2ResultInfo mResultInfo;
    public static void start(Context context, Settle2ResultInfo infoBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_settle2_result_bean", infoBean);
        Intent starter = new Intent(context, Settle2ResultActivity.class);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        // Renders the count and the amount formatted by MoneyUtils.transPrice into a single line,
        // and throws if the injected result is null.
        binding.tvViewContent.setText(String.format("共%s件商品，合计：%s",
                mResultInfo.totalGoodsNumber,
                MoneyUtils.transPrice(mResultInfo.amount)));
    }


    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(view -> finish());
        binding.tvViewOrder.setOnClickListener(view -> {
            // The tab value is persisted before OrderListActivity starts, so it is already stored
            // when that activity is created.
            MMKVUtils.put("key_settle2_list_tab_type", "档口自提");
            ActivityUtils.startActivity(OrderListActivity.class);
        });
    }

    @Override
    protected GoodsActivitySettle2ResultBinding viewBindingInflate(LayoutInflater inflater) {
        // The injector casts this context to Settle2ResultActivity, so the inflater must belong to
        // this activity; initData depends on the field this sets.
        XRouter.getInstance().inject(inflater.getContext());
        return GoodsActivitySettle2ResultBinding.inflate(inflater);
    }
}
