/*
 * Binds one row per order of the second order list kind: shop name, order number, status text,
 * item and piece counts with the formatted total, a nested list of the order's goods, and a bar of
 * action buttons chosen by order status. Button taps go to the listener given at construction,
 * except the details button, which opens the order details screen itself. Each row can be folded
 * by tapping its arrow or its status text. The fold flag lives on the data item, and toggling it
 * rebinds the row so that visibility and arrow rotation are worked out again.
 */
package com.velbetec.hnn.adapter.order;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.OrderList2Info;
import com.velbetec.hnn.listener.OnOrderChange2Listener;
import com.velbetec.hnn.ui.order.OrderDetails2Activity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

public class OrderList2Adapter extends BaseRecyclerAdapter<OrderList2Info.DataBean> {

    /**
     * Receives cancel, edit, rebuy and confirm taps; when it is null those buttons do nothing when
     * tapped.
     */
    private OnOrderChange2Listener mChange2Listener;

    public OrderList2Adapter(OnOrderChange2Listener change2Listener) {
        this.mChange2Listener = change2Listener;
    }


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.order_fragment_list_item;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, OrderList2Info.DataBean item) {
        holder.text(R.id.tv_order_sn, String.format("%s", item.shopName));
        holder.text(R.id.tv_order2_sn, String.format("订单编号：%s", item.orderNo));

        holder.text(R.id.tv_order_pay_status, String.format("%s", item.orderStatusName));

        // With totalItemCounts 3 and totalGoodsNumber 12 this reads "3款12件，合计金额：", and the amount
        // follows in its own view.
        holder.text(R.id.tv_total_number, String.format("%s款%s件，合计金额：", item.totalItemCounts, item.totalGoodsNumber));
        holder.text(R.id.tv_total_amount, MoneyUtils.transPrice(item.totalAmount, 0.7f));

        initBottomClickListener(holder, item);

        // A new child adapter is built on every bind. Passing false turns off the similar-item
        // check mode, so a goods line with status 6 instead shows its shortage count and becomes
        // tappable.
        OrderListChildAdapter childAdapter = new OrderListChildAdapter(item.orderGoods, false);

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_child_goods);
        // When the item's expanded flag is true the goods list is hidden, and when it is false the
        // list is shown; the same rule is applied again below.
        recyclerView.setVisibility(item.isExpanded() ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new XLinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(childAdapter);

        setArrowSpin(holder.getImageView(R.id.iv_arrow), item);
        holder.getView(R.id.rv_child_goods).setVisibility(item.isExpanded() ? View.GONE : View.VISIBLE);
        // Overrides the VISIBLE that initBottomClickListener set earlier in this method, so a
        // folded row hides its button bar; moving that call after this line would show the bar
        // again.
        holder.getView(R.id.ll_bottom_offline).setVisibility(item.isExpanded() ? View.GONE : View.VISIBLE);
        // Flips the flag stored on the item and rebinds this position, which reruns the visibility
        // rules and animates the arrow to its new angle.
        holder.getView(R.id.iv_arrow).setOnClickListener(view -> {
            item.setExpanded(!item.isExpanded());
            notifyItemChanged(position);
        });

        // Tapping the status text does the same as tapping the arrow.
        holder.getView(R.id.tv_order_pay_status).setOnClickListener(view -> {
            holder.getView(R.id.iv_arrow).performClick();
        });
    }

    /**
     * 初始化底部按钮
     */
    private void initBottomClickListener(RecyclerViewHolder holder, OrderList2Info.DataBean item) {
        // The row layout is shared with the other order list adapter; this one uses only the
        // offline button bar.
        holder.getView(R.id.ll_bottom_online).setVisibility(View.GONE);
        holder.getView(R.id.ll_bottom_offline).setVisibility(View.VISIBLE);

        holder.getView(R.id.btn_offline_cancel).setOnClickListener(view -> {
            if (mChange2Listener != null) {
                mChange2Listener.onCancelOrder(item.orderNo);
            }
        });
        holder.getView(R.id.btn_offline_update).setOnClickListener(view -> {
            if (mChange2Listener != null) {
                mChange2Listener.onUpdateOrder(item);
            }
        });
        holder.getView(R.id.btn_offline_rebuy).setOnClickListener(view -> {
            if (mChange2Listener != null) {
                mChange2Listener.onOrderRebuy(item.orderGoods, item.shopId);
            }
        });
        holder.getView(R.id.btn_offline_confirm).setOnClickListener(view -> {
            if (mChange2Listener != null) {
                mChange2Listener.onConfirmOrder(item.orderNo, item.orderGoods);
            }
        });
        holder.getView(R.id.btn_offline_details).setOnClickListener(view -> OrderDetails2Activity.start(holder.getContext(), item.orderNo));
        //按钮全部置隐藏状态
        holder.getView(R.id.btn_offline_cancel).setVisibility(View.GONE);
        // Row views are recycled between orders, so every button is hidden first and only those
        // for this status are shown again; otherwise buttons from an order bound earlier could
        // stay on screen.
        holder.getView(R.id.btn_offline_update).setVisibility(View.GONE);
        holder.getView(R.id.btn_offline_rebuy).setVisibility(View.GONE);
        holder.getView(R.id.btn_offline_confirm).setVisibility(View.GONE);
        holder.getView(R.id.btn_offline_details).setVisibility(View.GONE);

        //根据状态，设置特定按钮显示
        int orderStatus = item.orderStatus;
        switch (orderStatus) {
            //0:新订单 1:待确认 2:部分确认 3:已确认 4:已驳回
            case 1: //待确认：取消订单、编辑订单、订单详情
                holder.getView(R.id.btn_offline_cancel).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_offline_update).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_offline_details).setVisibility(View.VISIBLE);

                break;
            case 2: //部分确认：再次购买、订单详情
                holder.getView(R.id.btn_offline_rebuy).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_offline_details).setVisibility(View.VISIBLE);
                break;
            case 3: //已确认：再次购买、确认收货、订单详情
                holder.getView(R.id.btn_offline_rebuy).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_offline_confirm).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_offline_details).setVisibility(View.VISIBLE);
                break;
            case 4: //已驳回：再次购买、订单详情
                holder.getView(R.id.btn_offline_rebuy).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_offline_details).setVisibility(View.VISIBLE);
                break;
            case 0: //新订单：再次购买、订单详情
                holder.getView(R.id.btn_offline_rebuy).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_offline_details).setVisibility(View.VISIBLE);
                break;
            // Any other status leaves all five buttons hidden while the bar itself stays visible.
            default:
                break;
        }
    }

    /**
     * Rotates the arrow over 200 ms with deceleration, to 180 degrees for an expanded item and
     * back to 0 otherwise; because it runs on every bind, each toggle shows as a half turn.
     */
    private void setArrowSpin(ImageView view, OrderList2Info.DataBean item) {
        if (item.isExpanded()) {
            ViewCompat.animate(view).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(180.0f).start();
        } else {
            ViewCompat.animate(view).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0.0f).start();
        }
    }
}
