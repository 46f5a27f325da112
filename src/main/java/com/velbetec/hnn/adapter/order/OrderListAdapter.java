/*
 * Binds one row per order of the first order list kind: order number, status text, piece count
 * with the formatted total, the order's goods in a nested list, and the online button bar. The
 * isOrder flag set at construction switches between two modes. When it is true, tapping the row or
 * a goods line opens the order details screen, and the visible buttons follow the order status.
 * When it is false, those taps do nothing and the same three buttons are always shown. Every
 * button passes the order's fields to the listener, and a null listener makes the buttons inert.
 */
package com.velbetec.hnn.adapter.order;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.OrderListInfo;
import com.velbetec.hnn.listener.OnOrderChangeListener;
import com.velbetec.hnn.ui.order.OrderDetailsActivity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderListInfo.DataBean> {

    /**
     * Receives every button action; when it is null, tapping any button has no effect.
     */
    private OnOrderChangeListener mChangeListener;
    /**
     * True selects status-driven buttons and tap-to-details navigation; false selects the fixed
     * after-sale button set.
     */
    private boolean isOrder;

    public OrderListAdapter(OnOrderChangeListener changeListener, boolean isOrder) {
        this.mChangeListener = changeListener;
        this.isOrder = isOrder;
    }


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.order_fragment_list_item;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, OrderListInfo.DataBean item) {
        holder.text(R.id.tv_order_sn, String.format("订单编号：%s", item.orderNo));
        // The row layout is shared with the other order list adapter; this adapter hides the
        // second order number line and, below, the fold arrow, because it uses neither.
        holder.getView(R.id.tv_order2_sn).setVisibility(View.GONE);

        holder.text(R.id.tv_order_pay_status, String.format("%s", item.orderStatusName));

        // With goodsNumber 5 the label reads "共5件商品 合计：", and the amount follows in a separate
        // view.
        holder.text(R.id.tv_total_number, String.format("共%s件商品 合计：", item.goodsNumber));
        holder.text(R.id.tv_total_amount, MoneyUtils.transPrice(item.orderAmount, 0.7f));

        holder.itemView.setOnClickListener(view -> {
            gotoOrderDetails(holder.getContext(), item);
        });

        initBottomClickListener(holder, item);

        OrderListChildAdapter childAdapter = new OrderListChildAdapter(item.getListOrderGoods(), false);
        // The goods list gets its own item click handler that calls the same method, so tapping a
        // goods line opens details just as tapping the row does.
        childAdapter.setOnItemClickListener((itemView, childItem, childPosition) -> {
            gotoOrderDetails(holder.getContext(), item);
        });

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_child_goods);
        recyclerView.setLayoutManager(new XLinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(childAdapter);

        //隐藏箭头
        holder.getView(R.id.iv_arrow).setVisibility(View.GONE);
    }

    /**
     * Opens details only in order mode; in the other mode, taps on the row and on goods lines are
     * ignored.
     */
    private void gotoOrderDetails(Context context, OrderListInfo.DataBean item) {
        if (isOrder) {
            OrderDetailsActivity.start(context, item.orderNo);
        }
    }

    /**
     * 初始化按钮事件
     */
    private void initBottomClickListener(RecyclerViewHolder holder, OrderListInfo.DataBean item) {
        // Shows the online bar and hides the offline one; the other order list adapter does the
        // reverse on the same layout.
        holder.getView(R.id.ll_bottom_online).setVisibility(View.VISIBLE);
        holder.getView(R.id.ll_bottom_offline).setVisibility(View.GONE);

        holder.getView(R.id.btn_address).setOnClickListener(view -> {
            if (mChangeListener != null) {
                // Passes the current consignee, phone and address together with the order number,
                // so the listener receives the existing delivery details along with the order.
                mChangeListener.onReplaceAddress(item.consignee, item.mobile, item.address, item.orderNo);
            }
        });

        holder.getView(R.id.btn_cancel).setOnClickListener(view -> {
            if (mChangeListener != null) {
                mChangeListener.onCancelOrder(item.orderNo);
            }
        });

        holder.getView(R.id.btn_refund).setOnClickListener(view -> {
            if (mChangeListener != null) {
                mChangeListener.onApplyRefund(item.orderNo, item.getListOrderGoods());
            }
        });

        holder.getView(R.id.btn_after).setOnClickListener(view -> {
            if (mChangeListener != null) {
                mChangeListener.onApplyAfter(item.orderNo);
            }
        });

        holder.getView(R.id.btn_adetails).setOnClickListener(view -> {
            if (mChangeListener != null) {
                // This button passes refundNo, while the other buttons pass orderNo.
                mChangeListener.onAfterDetails(item.refundNo);
            }
        });

        holder.getView(R.id.btn_delete).setOnClickListener(view -> {
            if (mChangeListener != null) {
                mChangeListener.onDeleteOrder(item.orderNo);
            }
        });

        holder.getView(R.id.btn_logistics).setOnClickListener(view -> {
            if (mChangeListener != null) {
                mChangeListener.onCheckLogistics(item.orderNo, item.expressNo);
            }
        });

        holder.getView(R.id.btn_newcart).setOnClickListener(view -> {
            if (mChangeListener != null) {
                mChangeListener.onAddCart(item.getListOrderGoods());
            }
        });

        holder.getView(R.id.btn_sent).setOnClickListener(view -> {
            if (mChangeListener != null) {
                mChangeListener.onHastenOrder(item.orderNo);
            }
        });

        holder.getView(R.id.btn_pay).setOnClickListener(view -> {
            if (mChangeListener != null) {
                // Passes the amount as stored on the item, not the formatted text shown in the
                // row.
                mChangeListener.onContinuePay(item.orderNo, item.orderAmount);
            }
        });

        holder.getView(R.id.btn_rebuy).setOnClickListener(view -> {
            if (mChangeListener != null) {
                // Passes the whole order item rather than chosen fields.
                mChangeListener.onOrderRebuy(item);
            }
        });

        holder.getView(R.id.btn_confirm).setOnClickListener(view -> {
            if (mChangeListener != null) {
                mChangeListener.onConfirmOrder(item.orderNo, item.getListOrderGoods());
            }
        });

        //按钮全部置隐藏状态
        holder.getView(R.id.btn_cancel).setVisibility(View.GONE);
        // Row views are recycled, so all twelve buttons are hidden first; only the ones this order
        // needs are made visible again below.
        holder.getView(R.id.btn_address).setVisibility(View.GONE);
        holder.getView(R.id.btn_refund).setVisibility(View.GONE);
        holder.getView(R.id.btn_after).setVisibility(View.GONE);
        holder.getView(R.id.btn_adetails).setVisibility(View.GONE);
        holder.getView(R.id.btn_delete).setVisibility(View.GONE);
        holder.getView(R.id.btn_logistics).setVisibility(View.GONE);
        holder.getView(R.id.btn_newcart).setVisibility(View.GONE);
        holder.getView(R.id.btn_sent).setVisibility(View.GONE);
        holder.getView(R.id.btn_pay).setVisibility(View.GONE);
        holder.getView(R.id.btn_rebuy).setVisibility(View.GONE);
        holder.getView(R.id.btn_confirm).setVisibility(View.GONE);

        //售后详情、再次加购物车、再次购买
        if (!isOrder) {
            // Outside order mode the status is never read: these three buttons appear for every
            // row, and the method returns before the status switch.
            holder.getView(R.id.btn_adetails).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_newcart).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_rebuy).setVisibility(View.VISIBLE);
            return;
        }

        //根据状态，设置特定按钮显示
        int orderStatus = item.orderStatus;
        switch (orderStatus) {
            case 0: //未支付：取消订单、修改地址、去支付
                holder.getView(R.id.btn_cancel).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_address).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_pay).setVisibility(View.VISIBLE);
                break;
            case 1: //已付款：修改地址、退款
            case 2: //仓库已接货：修改地址、退款
            case 4: //部分发货：修改地址、退款
                // Statuses 1, 2 and 4 fall through to share one button set, and 3 and 5 do the
                // same below.
                holder.getView(R.id.btn_address).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_refund).setVisibility(View.VISIBLE);
                break;
            case 3: //仓库打包中：售后、物流、收货
            case 5: //已发货：售后、物流、收货
                holder.getView(R.id.btn_after).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_logistics).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_confirm).setVisibility(View.VISIBLE);
                break;
            case 10: //已完成：售后、物流、再次购买
                holder.getView(R.id.btn_after).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_logistics).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_rebuy).setVisibility(View.VISIBLE);
                break;
            case 99: //已取消：加入购物车、再次购买
                holder.getView(R.id.btn_newcart).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_rebuy).setVisibility(View.VISIBLE);
                break;
            // A status with no case, for example 6, leaves the online bar visible with every
            // button hidden.
            default:
                break;
        }
    }
}
