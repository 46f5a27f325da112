/*
 * Shows one order as a row in a list. The row has header texts, an inner list that flattens the
 * order's shops and their goods, and up to three action buttons. onUpdateViews fills the texts,
 * builds the inner adapter and sends taps on the row or the inner list to the order detail screen.
 * It ends with checkFunction, which first hides tv01 and tv02 and then shows them again according
 * to the order status. Button actions post a two-entry SparseArray on the shared event bus: key 0
 * holds a command string and key 1 holds the order. mView must be set by initItemViews before any
 * of these click handlers fire.
 */
package com.velbetec.hnn.ui.orderMod;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.CommonUtils;
import com.frame.core.util.StringUtils;
import com.frame.core.widget.CustomListView;
import com.velbetec.data.model.order.OrderBean;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.data.model.order.OrderShop;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.OrderGoodsItemv2;
import com.velbetec.hnn.ui.adapter.item.SettlementShopItem;
import com.velbetec.hnn.ui.expressMod.ExInquiryResultActivity;
import com.velbetec.hnn.util.BasicTools;

import java.util.ArrayList;
import java.util.List;

public class OrderItemV2 implements AdapterItem<OrderBean> {
    @Bind(R.id.tv_sn)
    TextView tvSn;
    @Bind(R.id.goods_num)
    TextView tvGoodsNum;
    @Bind(R.id.tv_team)
    TextView tvTeam;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.listView)
    CustomListView listView;
    @Bind(R.id.tv_total_fee)
    TextView tvTotalFee;
    @Bind(R.id.tv_01)
    TextView tv01;
    @Bind(R.id.tv_02)
    TextView tv02;
    @Bind(R.id.tv_03)
    TextView tv03;

    /**
     * The root view of this row. Its context starts every screen that is launched from the row.
     */
    private View mView;

    @Override
    public int getLayoutResId() {
        return R.layout.layou_item_orderv2;
    }

    @Override
    public void initItemViews(View view) {
        mView = view;
    }

    @Override
    public void onUpdateViews(final OrderBean model, int position) {

        // Total quantity across all shops. For example, shop A with quantities 2 and 3 and shop B
        // with quantity 1 gives 6. A null shop list gives 0, but each shop must carry a non-null
        // goods list.
        int nums = 0;
        for (int m = 0; model.getOrderShops() != null && m < model.getOrderShops().size(); m++) {
            for (int k = 0; k < model.getOrderShops().get(m).getGoodss().size(); k++) {
                nums = nums + model.getOrderShops().get(m).getGoodss().get(k).getQuantity();
            }
        }
        tvGoodsNum.setText(String.format("共%s件商品", nums));
        tvSn.setText(String.format("订单号：%s", model.getOrderSn()));
        // The visible status comes from the status object's name, while checkFunction branches on
        // its numeric status.
        tvState.setText(model.getOrderStatus().getName());
        tvTeam.setText(model.getTeamName());
        tvTotalFee.setText(BasicTools.getPrice(model.getOrderAmount()));

        // The tracking button needs both the invoice number and the shipped name. If either is
        // empty, the button is hidden and its listener is removed, so binding this item again for
        // another order cannot leave the previous order's handler active.
        if (StringUtils.isEmpty(model.getInvoiceNo()) || StringUtils.isEmpty(model.getShippedName())) {
            tv03.setVisibility(View.GONE);
            tv03.setOnClickListener(null);
        } else {
            tv03.setVisibility(View.VISIBLE);
            tv03.setOnClickListener(v -> {//快递查询
                // The intent is built with the application context but started from the row's own
                // context. It carries the order id, invoice number and shipper name under the keys
                // orderId, num and com.
                Intent intent = new Intent(mView.getContext().getApplicationContext(), ExInquiryResultActivity.class);
                intent.putExtra("orderId", model.getOrderId());
                intent.putExtra("num", model.getInvoiceNo());
                intent.putExtra("com", model.getShippedName());
                mView.getContext().startActivity(intent);
            });
        }

        List<OrderShop> orderShops = model.getOrderShops();
        // The list is flattened so that a single list view can show nested data. Each shop adds
        // one header entry followed by its goods. Two shops with 2 and 1 goods give 5 rows:
        // header, goods, goods, header, goods.
        List<Object> listGoods = new ArrayList<>();
        if (orderShops != null) {
            for (OrderShop orderShop : orderShops) {

                // Header entries are SparseArrays keyed 0 for the shop name, 1 for the logo and 2
                // for the shop id. SettlementShopItem is the item created for these entries.
                SparseArray<Object> item = new SparseArray<>();
                item.put(0, orderShop.getShopName());
                item.put(1, orderShop.getShopLogo());
                item.put(2, orderShop.getShopId());
                listGoods.add(item);
                listGoods.addAll(orderShop.getGoodss());
            }
            listView.setAdapter(new BaseLvAdapter<Object>(listGoods) {
                @Override
                public int getItemViewType(int position) {
                    // Headers are recognised by their type alone, which is why goods entries must
                    // never be SparseArrays.
                    if (getItem(position) instanceof SparseArray) {
                        return -1;
                    } else {
                        return super.getItemViewType(position);
                    }
                }

                @NonNull
                @Override
                public AdapterItem onCreateItem(int Type) {
                    // This must match getItemViewType: -1 gives a shop header item and any other
                    // type gives a goods row.
                    if (Type == -1) {
                        return new SettlementShopItem();
                    } else {
                        return new OrderGoodsItemv2();
                    }
                }

                @Override
                public int getViewTypeCount() {
                    return 2;
                }
            });
        } else {
            // Clearing the adapter stops an order without shops from showing the goods of an
            // earlier binding.
            listView.setAdapter(null);
        }
        // A tap on any inner row, header or goods, opens the same order detail as a tap on the
        // whole row. Fast repeated taps are dropped.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CommonUtils.isFastDoubleClick(view)) {
                    return;
                }
                JunpOrderDetal(model);
            }
        });

        mView.setOnClickListener(v -> {
            if (CommonUtils.isFastDoubleClick(v)) {
                return;
            }
            JunpOrderDetal(model);
        });

        // This has to run after the texts are set and for every binding, because it resets both
        // buttons before showing the ones this order needs.
        checkFunction(model);
    }

    @Override
    public void onSetViews() {

    }

    /**
     * The row's context is cast to Activity, so the row must be inflated with an Activity context.
     * The detail screen is started for a result with request code 0 and receives only the order
     * id.
     */
    public void JunpOrderDetal(OrderBean bean) {
        Intent intent = new Intent(mView.getContext().getApplicationContext(), MyOrderDetailActivity.class);
        intent.putExtra("orderId", bean.getOrderId());
        ((Activity) mView.getContext()).startActivityForResult(intent, 0);
    }


    /**
     * Measures each row with an unspecified size and adds the heights, plus one divider between
     * each pair of rows. Three 100px rows with a 2px divider give 300 + 2 × 2 = 304. With no
     * adapter it returns 0.
     */
    public int setListViewHeight(@NonNull ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int height = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View v = adapter.getView(i, null, listView);
            v.measure(0, 0);
            height += v.getMeasuredHeight();
        }
        // There is one fewer divider than there are rows.
        height += listView.getDividerHeight() * (adapter.getCount() - 1);
        return height;
    }

    private void checkFunction(OrderBean bean) {

        // Reset first, so that buttons from a previous order's status do not stay visible.
        hideFunction();
        // Set when at least one goods item in any shop has refund status 0. Both loops stop at the
        // first match. This flag decides whether a refund action is offered.
        boolean hasRefundGoods = false;
        List<OrderShop> orderShops = bean.getOrderShops();
        if (orderShops != null) {
            for (OrderShop orderShop : orderShops) {
                for (OrderGoods goods : orderShop.getGoodss()) {
                    if (goods.getRefundStatus() == 0) {
                        hasRefundGoods = true;
                        break;
                    }
                }
                if (hasRefundGoods) {
                    break;
                }
            }
        }

        // The statuses ORDERALL, REFUNDING and REFUNDED have no case, so both buttons stay hidden
        // for them.
        int m = bean.getOrderStatus().getStatus();
        //显示部分按钮
        switch (m) {
            //待付款
            case OrderStateConstant.WAITFORPAY:
                // A pending-payment order gets two actions: payment on tv01 and cancellation on
                // tv02.
                setFunction1(true, "马上付款", v -> {
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(0, "payImmediately");
                    array.put(1, bean);
                    BusProvider.getInstance().post(array);
                });
                setFunction2(true, "取消订单", v -> {
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(0, "OrderCancelDialog");
                    array.put(1, bean);
                    BusProvider.getInstance().post(array);
                });
                break;
            //待发货
            case OrderStateConstant.WAITDELIVER:
                // Waiting for delivery and picking give the same result: a refund button on tv01,
                // and only when the flag is set.
                if (hasRefundGoods) {
                    setFunction1(true, "申请退款", v -> {
                        SparseArray<Object> array = new SparseArray<>();
                        array.put(0, "applyRefund");
                        array.put(1, bean);
                        BusProvider.getInstance().post(array);
                    });
                }
                break;
            case OrderStateConstant.PICKING:
                if (hasRefundGoods) {
                    setFunction1(true, "申请退款", v -> {
                        SparseArray<Object> array = new SparseArray<>();
                        array.put(0, "applyRefund");
                        array.put(1, bean);
                        BusProvider.getInstance().post(array);
                    });
                }
                break;
            case OrderStateConstant.RECEIVING:
                //判断用户是否设置了交易密码

                setFunction1(true, "确认收货", v -> {
                    // The password flag is read at tap time, not at bind time, so a password set
                    // after binding is still seen. An empty value selects the set-password dialog
                    // command, and any other value selects the confirm-receipt dialog command.
                    String hasPasswd = UserTabShare.getInstance().getHasPayPwd();
                    //设置交易密码的弹出框
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(1, bean);
                    if (hasPasswd.equals("")) array.put(0, "showSetPayPasswordDialog");

                    else array.put(0, "showOrderConfirmDialog");

                    BusProvider.getInstance().post(array);
                });
                if (hasRefundGoods) {
                    // While the order is being received, tv01 holds the confirm action, so the
                    // refund action goes to tv02.
                    setFunction2(true, "申请退款", v -> {
                        SparseArray<Object> array = new SparseArray<>();
                        array.put(0, "applyRefund");
                        array.put(1, bean);
                        BusProvider.getInstance().post(array);
                    });
                }

                break;
            // Finished and canceled orders both post the rebuy command.
            case OrderStateConstant.FINISHED:
                setFunction1(true, "重新购买", v -> {
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(0, "rebuy");
                    array.put(1, bean);
                    BusProvider.getInstance().post(array);
                });
                break;
            case OrderStateConstant.CANCELED:
                setFunction1(true, "重新购买", v -> {
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(0, "rebuy");
                    array.put(1, bean);
                    BusProvider.getInstance().post(array);

                });
                break;
        }

    }

    /**
     * Listeners are removed as well as hidden, so a hidden button keeps no handler from an earlier
     * binding.
     */
    private void hideFunction() {
        tv01.setVisibility(View.GONE);
        tv02.setVisibility(View.GONE);
        tv01.setOnClickListener(null);
        tv02.setOnClickListener(null);
    }

    /**
     * The flag parameter is ignored: calling this always shows tv01 with the given label and
     * listener.
     */
    private void setFunction1(boolean is, String name, View.OnClickListener click) {
        tv01.setVisibility(View.VISIBLE);
        tv01.setText(name);
        tv01.setOnClickListener(click);
    }

    /**
     * Same as setFunction1, but for tv02.
     */
    private void setFunction2(boolean is, String name, View.OnClickListener click) {
        tv02.setVisibility(View.VISIBLE);
        tv02.setText(name);
        tv02.setOnClickListener(click);
    }
}
