/*
 * Shows one order's details. The order number arrives as an intent extra, is injected into
 * needOrderSn, and initData requests the order from the server. On success the response is kept in
 * mDetailsInfo, the title and bottom action buttons follow the order status, and setPageView fills
 * the goods list and summary rows. Goods rows are coloured, underlined and made clickable by each
 * item's status; tapping a status-6 row asks for confirmation and then reports the item as
 * restocked. A successful report updates that item in place and redraws the list instead of
 * reloading the order.
 */
package com.velbetec.hnn.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.OrderActivityDetails2Binding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.OrderList2Info;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.listener.OnOrderChange2Adapter;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.widget.dialog.CustomDialog;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.List;

public class OrderDetails2Activity extends BaseDataActivity<OrderActivityDetails2Binding> {

    /**
     * Filled from the launch intent's key_order_sn extra by the generated injector, not by code
     * here; it stays null if the activity starts without that extra.
     */
    protected String needOrderSn;

    /**
     * Set only when a detail request succeeds; the goods adapter and all bottom-button click
     * handlers read it, so they assume a loaded order.
     */
    private OrderList2Info.DataBean mDetailsInfo;          //订单详细信息
    private BaseRecyclerAdapter<SkuStocksBean> mGoodsAdapter;
    private OnOrderChange2Adapter mChange2Listener;

    /**
     * Stores the order number under the same key the injector reads, which is what lets
     * needOrderSn be filled on the new screen.
     */
    public static void start(Context context, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("key_order_sn", orderSn);
        Intent intent = new Intent(context, OrderDetails2Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initParam() {
        // Cancel, update, rebuy and confirm clicks are all delegated to this listener, which
        // shares this screen's progress loader.
        mChange2Listener = new OnOrderChange2Adapter(getContext(), getProgressLoader());
    }

    @Override
    protected void initData() {
        executeOrderDetail(needOrderSn);
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(v -> finish());
        // Copies the text last written by setPageView, so before the detail arrives it copies
        // whatever the layout shows.
        binding.tvOrderSn.setOnClickListener(v -> AppHelper.toCopy(binding.tvOrderSn.getRightString()));
    }

    @Override
    protected OrderActivityDetails2Binding viewBindingInflate(LayoutInflater inflater) {
        // needOrderSn is filled only by this injection; the inflater's context is the target, and
        // the injector casts it to this activity, so that context has to be this activity
        // instance.
        XRouter.getInstance().inject(inflater.getContext());
        return OrderActivityDetails2Binding.inflate(inflater);
    }

    /**
     * 请求订单详情
     */
    private void executeOrderDetail(String orderSn) {
        XHttp.custom(HnnApi.Order2Service.class)
                .order2Detail(orderSn)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<OrderList2Info.DataBean>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<OrderList2Info.DataBean> result) {
                        // Stored before setPageView runs because bindData reads shopName from
                        // mDetailsInfo when the list lays out its rows.
                        mDetailsInfo = result.getData();
                        binding.titleBar.setTitle(result.getData().orderStatusName);
                        initBottomClickListener((result.getData().orderStatus));
                        setPageView(result.getData());
                    }
                });
    }

    /**
     * 设置控件填充
     *
     * @param dataBean 数据
     */
    private void setPageView(OrderList2Info.DataBean dataBean) {
        //商品列表
        mGoodsAdapter = getGoodsAdapter(dataBean.orderGoods);
        binding.rvDetailsGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDetailsGoods.setNestedScrollingEnabled(false);
        binding.rvDetailsGoods.setAdapter(mGoodsAdapter);

        //商品件数，合计
        binding.tvOrderNumber.setText(String.format("共%s件商品 合计：", dataBean.totalGoodsNumber));
        binding.tvOrderPrice.setText(MoneyUtils.transPrice(dataBean.totalAmount));
        binding.tvOrderSn.setRightString(dataBean.orderNo);
        binding.tvOrderTime.setRightString(dataBean.getOrderTime());

        binding.tvOrderAddress.setRightString(dataBean.getAddressDetail());
        binding.tvOrderRemark.getRightTextView().setGravity(Gravity.START);
        binding.tvOrderRemark.setRightString(AppHelper.null2No(dataBean.remarks));
        binding.tvOrderRemark.setVisibility(AppHelper.isVisible(dataBean.remarks));
    }

    /**
     * 填充商品列表
     *
     * @return 适配器
     */
    private BaseRecyclerAdapter<SkuStocksBean> getGoodsAdapter(List<SkuStocksBean> orderGoods) {
        return new BaseRecyclerAdapter<SkuStocksBean>(orderGoods) {

            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.order_activity_details_goods_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, SkuStocksBean item) {
                // Every row sets the order's shop name, but the shop header holding it is only
                // visible on the row at position 0, so all goods appear under one shop.
                holder.text(R.id.tv_shop_name, mDetailsInfo.shopName);
                holder.text(R.id.tv_goods_name, item.getGoodsName());
                holder.text(R.id.tv_goods_price, MoneyUtils.transPrice(item.price));
                holder.text(R.id.tv_goods_spec, String.format("%s、%s", item.color, item.size));
                holder.text(R.id.tv_goods_item_no, String.format("货号：%s", item.itemNo));
                holder.text(R.id.tv_goods_number, String.format("x %s", item.getQuantity()));
                holder.text(R.id.tv_goods_status, String.format("%s", item.orderGoodsStatusName));
                holder.visible(R.id.rl_shop_layout, position == 0 ? View.VISIBLE : View.GONE);
                ImageLoader.get().loadImage(holder.getImageView(R.id.iv_goods_pic), item.picUrl);

                // Rows are recycled, so colour, underline and click listener are reset to the
                // plain state first; without this a row reused from a status-6 item would keep its
                // red underline and its restock click.
                TextView textView = holder.getTextView(R.id.tv_goods_status);
                textView.setTextColor(holder.getContext().getResources().getColor(R.color.color_999999));
                // Clears the underline bit and sets LINEAR_TEXT_FLAG, leaving every other paint
                // flag as it was.
                textView.setPaintFlags((textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG) | Paint.LINEAR_TEXT_FLAG);
                textView.setOnClickListener(null);
                //状态5、6、7标红
                if (item.orderGoodsStatus == 5 || item.orderGoodsStatus == 6 || item.orderGoodsStatus == 7) {
                    // Overrides the grey set above; every status other than 5, 6 and 7 stays grey.
                    holder.textColorId(R.id.tv_goods_status, R.color.red_f61c7a);
                }
                //加下划线，商品缺货，商品缺货(已补齐)
                if (item.orderGoodsStatus == 6 || item.orderGoodsStatus == 7) {
                    // Statuses 6 and 7 get the underline, so a status-7 row, for example one just
                    // restocked, is red and underlined but has no click.
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    textView.getPaint().setAntiAlias(true);    //抗锯齿
                }
                //商品缺货
                if (item.orderGoodsStatus == 6) {
                    // A status name with scarceNumber 2 shows as the name followed by (2); only
                    // these rows get a click that opens the restock dialog.
                    holder.text(R.id.tv_goods_status, String.format("%s(%s)", item.orderGoodsStatusName, item.scarceNumber));
                    holder.click(R.id.tv_goods_status, v -> setGoodsStockOutPatch(item));
                }
            }
        };
    }

    /**
     * 设置订单操作按钮显示
     *
     * @param orderStatus 订单状态
     */
    private void initBottomClickListener(int orderStatus) {
        //取消订单
        binding.btnOfflineCancel.setOnClickListener(v -> {
            // Each handler reads mDetailsInfo when clicked, not when registered, so it uses the
            // order loaded at that time.
            if (mChange2Listener != null) mChange2Listener.onCancelOrder(mDetailsInfo.orderNo);
        });

        //修改订单
        binding.btnOfflineUpdate.setOnClickListener(v -> {
            if (mChange2Listener != null) mChange2Listener.onUpdateOrder(mDetailsInfo);
        });

        //重新购买
        binding.btnOfflineRebuy.setOnClickListener(v -> {
            if (mChange2Listener != null) mChange2Listener.onOrderRebuy(mDetailsInfo.orderGoods, mDetailsInfo.shopId);
        });

        //确认收货
        binding.btnOfflineConfirm.setOnClickListener(v -> {
            if (mChange2Listener != null) mChange2Listener.onConfirmOrder(mDetailsInfo.orderNo, mDetailsInfo.orderGoods);
        });

        //订单详情
        binding.btnOfflineDetails.setOnClickListener(v -> {

        });

        // All buttons are hidden first and then only those for the current status are shown; a
        // status outside 0 to 4 leaves the bar with no visible button.
        binding.btnOfflineCancel.setVisibility(View.GONE);
        binding.btnOfflineUpdate.setVisibility(View.GONE);
        binding.btnOfflineRebuy.setVisibility(View.GONE);
        binding.btnOfflineConfirm.setVisibility(View.GONE);
        binding.btnOfflineDetails.setVisibility(View.GONE);

        switch (orderStatus) {
            case 4:
                binding.btnOfflineRebuy.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.btnOfflineRebuy.setVisibility(View.VISIBLE);
                binding.btnOfflineConfirm.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.btnOfflineRebuy.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.btnOfflineCancel.setVisibility(View.VISIBLE);
                binding.btnOfflineUpdate.setVisibility(View.VISIBLE);
                break;
            case 0:
                binding.btnOfflineRebuy.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * [缺货补齐][该商品缺货, 是否补齐]
     *
     * @param item 商品
     */
    private void setGoodsStockOutPatch(SkuStocksBean item) {
        // Nothing is sent unless the positive button is pressed; the negative button only closes
        // the dialog.
        new CustomDialog.Builder(getContext())
                .content("是否将缺货商品标记为已补齐")
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    executeOrderConfirm(item);
                }).show();
    }


    /**
     * 请求将缺货商品标记为已补齐
     */
    private void executeOrderConfirm(SkuStocksBean item) {
        XHttp.custom(HnnApi.Order2Service.class)
                .order2UnLackMark(item.orderGoodsId)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> result) {
                        // The local item is moved to status 7 with the matching name, so the next
                        // bind draws it red and underlined without the scarce count or click,
                        // matching a status-7 item from the server.
                        item.setOrderGoodsStatus(7);
                        item.setOrderGoodsStatusName("商品缺货(已补齐)");
                        // Redraws every row so the changed item is bound again.
                        mGoodsAdapter.notifyDataSetChanged();
                    }
                });
    }

}
