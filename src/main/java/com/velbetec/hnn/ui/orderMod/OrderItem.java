/*
 * Fills one order row with its number, time, team, status name, total and a nested list of shops
 * and their goods. The nested list is a flat mixed list: each shop contributes one SparseArray
 * header followed by its goods. The inner adapter picks SettlementShopItem for headers and
 * OrderGoodsItemv2 for goods. Clicks on the row, on any nested item or on the detail button open
 * the detail screen through JunpOrderDetal. The express button opens tracking and is visible only
 * when an invoice number exists. initItemViews must run before onUpdateViews, because every click
 * handler reads mView.
 */
package com.velbetec.hnn.ui.orderMod;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.CommonUtils;
import com.frame.core.util.StringUtils;
import com.frame.core.widget.CustomListView;
import com.velbetec.data.model.order.OrderBean;
import com.velbetec.data.model.order.OrderShop;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.OrderGoodsItemv2;
import com.velbetec.hnn.ui.adapter.item.SettlementShopItem;
import com.velbetec.hnn.ui.expressMod.ExInquiryResultActivity;
import com.velbetec.hnn.util.BasicTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单信息项
 */
public class OrderItem implements AdapterItem<OrderBean> {

    /**
     * Root view of the row, kept from initItemViews. Its context is used to start the detail and
     * tracking screens.
     */
    private View mView;

    @Bind(R.id.tv_sn)
    TextView tvSn;

    @Bind(R.id.tv_time)
    TextView tvTime;

    @Bind(R.id.tv_team)
    TextView tvTeam;

    @Bind(R.id.tv_state)
    TextView tvState;

    @Bind(R.id.listView)
    CustomListView listView;

    @Bind(R.id.tv_total_fee)
    TextView tvTotalFee;

    @Bind(R.id.checkExpress_btn)
    Button btnEx;

    @Bind(R.id.btn_order_detail)
    Button btnDetail;


    @Override
    public int getLayoutResId() {
        return R.layout.layou_item_order;
    }

    @Override
    public void initItemViews(View view) {
        this.mView = view;
    }

    @Override
    public void onUpdateViews(final OrderBean model, int position) {

        // addTime must be a numeric string of a long value, because Long.parseLong throws on
        // anything else.
        String timeStr = BasicTools.getDateStr(Long.parseLong(model.getAddTime()));
        tvTime.setText(timeStr);
        tvSn.setText(String.format("订单号：%s", model.getOrderSn()));
        tvState.setText(model.getOrderStatus().getName());
        tvTeam.setText(model.getTeamName());

        //总金额
        tvTotalFee.setText(BasicTools.getPrice(model.getOrderAmount()));

        // The row view can be reused, so the visibility is set both ways on every bind.
        btnEx.setVisibility(StringUtils.isEmpty(model.getInvoiceNo()) ? View.GONE : View.VISIBLE);

        List<OrderShop> shops = model.getOrderShops();
        // Raw list, because it holds two element types: SparseArray shop headers and goods
        // objects.
        final List list = new ArrayList<>();

        if (shops != null) {
            // 每个店铺先放一条店铺头（名称、Logo、ID），再放该店铺的商品
            for (OrderShop shop : shops) {
                // Header slots 0, 1 and 2 carry the shop name, logo and id. For two shops with 2
                // and 1 goods, the list becomes [header, good, good, header, good], five rows.
                SparseArray array = new SparseArray();
                array.put(0, shop.getShopName());
                array.put(1, shop.getShopLogo());
                array.put(2, shop.getShopId());
                list.add(array);
                list.addAll(shop.getGoodss());
            }

            BaseLvAdapter<Object> mAdapter = new BaseLvAdapter<Object>(list) {

                @Override
                public int getItemViewType(int position) {
                    // -1 equals AdapterView.ITEM_VIEW_TYPE_IGNORE, so the ListView does not
                    // recycle header views. Goods rows keep the base adapter's type.
                    if (getItem(position) instanceof SparseArray) return -1;
                    return super.getItemViewType(position);
                }

                @Override
                public int getViewTypeCount() {
                    return 2;
                }

                @NonNull
                @Override
                public AdapterItem onCreateItem(int viewType) {
                    // Must match the -1 returned by getItemViewType, otherwise headers would be
                    // built as goods items.
                    if (viewType == -1) {
                        return new SettlementShopItem();
                    } else return new OrderGoodsItemv2();
                }
            };
            listView.setAdapter(mAdapter);
        } else {
            // Clears any goods left over from a previous order when this row view is reused.
            listView.setAdapter(null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores a second tap that comes too soon, so the detail screen is not opened
                // twice.
                if (CommonUtils.isFastDoubleClick(view)) return;

                JunpOrderDetal(model);
            }
        });

        mView.setOnClickListener(v -> {
            if (CommonUtils.isFastDoubleClick(v)) return;
            JunpOrderDetal(model);
        });
        btnDetail.setOnClickListener(view -> {
            if (CommonUtils.isFastDoubleClick(view)) return;
            JunpOrderDetal(model);
        });
        //查询物流按钮
        btnEx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries the order id, the invoice number as "num" and the carrier
                // name as "com". It is started from the row's own context.
                Intent intent = new Intent(mView.getContext().getApplicationContext(),
                        ExInquiryResultActivity.class);
                intent.putExtra("orderId", model.getOrderId());
                intent.putExtra("num", model.getInvoiceNo());

                intent.putExtra("com", model.getShippedName());
                mView.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public void onSetViews() {

    }

    /**
     * The row's context is cast to Activity, so rows must be inflated with an Activity context.
     * The result for request code 0 goes to that Activity's onActivityResult.
     */
    public void JunpOrderDetal(OrderBean model) {
        Intent intent = new Intent(mView.getContext().getApplicationContext(),
                MyOrderDetailActivity.class);
        intent.putExtra("orderId", model.getOrderId());
        ((Activity) (mView.getContext())).startActivityForResult(intent, 0);
    }


    /**
     * 计算listview全部内容的高度
     *
     * @param listView
     * @return
     */
    public int setListViewHeight(@NonNull ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, so the height is 0.
        if (listAdapter == null) return 0;

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED in both directions, so each child reports its
            // natural height.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        // Adds one divider between each pair of rows. For three 100 px rows and a 2 px divider
        // this gives 300 + 2 × 2 = 304.
        return (totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)));
    }
}
