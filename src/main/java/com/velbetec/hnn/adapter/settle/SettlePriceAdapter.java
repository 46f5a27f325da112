/*
 * Displays one price-breakdown block in the settlement list. It shows goods, freight,
 * quality-check, picking and packing fees from a CalcPriceInfo, each formatted by
 * MoneyUtils.transPrice. refresh swaps in new price data and rebinds the block.
 */
package com.velbetec.hnn.adapter.settle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.CalcPriceInfo;
import com.velbetec.hnn.utils.MoneyUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class SettlePriceAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private CalcPriceInfo mCalcPriceInfo;

    protected View inflateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored; the layout always comes from getItemLayoutId.
        return new RecyclerViewHolder(inflateView(parent, getItemLayoutId()));
    }

    @Override
    public int getItemCount() {
        // The section always has one row, so the block is laid out even before any price data
        // arrives.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // With no price info yet, nothing is written and the labels keep whatever the layout
        // provides.
        if (mCalcPriceInfo != null) {
            ((SuperTextView) holder.findViewById(R.id.tv_goods_amount)).setRightString(MoneyUtils.transPrice(mCalcPriceInfo.purchaseFee));
            ((SuperTextView) holder.findViewById(R.id.stv_order_freight_price)).setRightString(MoneyUtils.transPrice(mCalcPriceInfo.expressFee));
            ((SuperTextView) holder.findViewById(R.id.stv_order_quality_price)).setRightString(MoneyUtils.transPrice(mCalcPriceInfo.qualityFee));
            ((SuperTextView) holder.findViewById(R.id.stv_order_picking_price)).setRightString(MoneyUtils.transPrice(mCalcPriceInfo.handlingFee));
            ((SuperTextView) holder.findViewById(R.id.stv_order_pack_price)).setRightString(MoneyUtils.transPrice(mCalcPriceInfo.packFee));
        }
    }

    protected int getItemLayoutId() {
        return R.layout.goods_activity_settle_price_item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    public void refresh(CalcPriceInfo calcPriceInfo) {
        // notifyDataSetChanged rebinds the single row, so all five fee labels are rewritten from
        // the new object.
        mCalcPriceInfo = calcPriceInfo;
        notifyDataSetChanged();
    }
}
