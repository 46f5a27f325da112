/*
 * Renders one goods line of an order whose refund state can be tapped. initItemViews keeps the
 * root in mView, and onUpdateViews fills image, title, SKU, price, quantity and goods status like
 * the other order rows. It then turns the refund code into a label on tvState, and
 * launchRefundDetail makes that label open the refund detail screen for the item's order goods id.
 * A separate row click, enabled by the constructor flag or setCanInGoodsDetail, opens the goods
 * detail screen with the goods id, so the label and the row lead to different screens.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.StringUtils;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.drawbackMod.DrawbackDetailActivityV2;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OrderGoodsItemv2 implements AdapterItem<OrderGoods> {
    View mView;
    @Bind(R.id.goods_img)
    ImageView goodsImg;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.goods_title)
    TextView goodsTitle;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_color)
    TextView tvColor;
    @Bind(R.id.tv_nub)
    TextView tvNub;
    private boolean isSupport;
    /**
     * False unless the one-argument constructor or the setter sets it.
     */
    private boolean isCanInGoodsDetail = false;

    public OrderGoodsItemv2() {
    }

    public OrderGoodsItemv2(boolean isCanInGoodsDetail) {
        this.isCanInGoodsDetail = isCanInGoodsDetail;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_goodsv2;
    }

    @Override
    public void initItemViews(View rootView) {
        this.mView = rootView;
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(final OrderGoods order, int position) {
        ImageLoader.getInstance().displayImage(order.getGoodsImageUrl(), new LifeImageAware(goodsImg), DisplayImageOptionsUtils.getInstance().showOrderOptions());
        goodsTitle.setText(order.getGoodsName());
        tvColor.setText(order.getSkuName());
        tvPrice.setText(BasicTools.getPrice(order.getPrice()));
        // A quantity of 4 shows as "x4".
        tvNub.setText(String.format("x%s", order.getQuantity()));
        // A taken item always shows "goods taken", whatever its status code.
        if (!order.isHasTakeGoods()) {
            switch (order.getOrderGoodsStatus()) {
                case "1":
                    status.setText("已下架");
                    status.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    status.setText("缺货");
                    status.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    // Code "3" hides the label when the restock text from getAfterNDay is empty.
                    String time = BasicTools.getAfterNDay(order.getHasGoodsTime());
                    status.setText(time);
                    status.setVisibility(StringUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
                    break;
                default:
                    // Shows "drop shipping not supported" only when isSupport is on and the order
                    // lacks support.
                    if (isSupport && !order.isSupportPurchase()) {
                        status.setText("不支持代发");
                        status.setVisibility(View.VISIBLE);
                    } else {
                        status.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            status.setText("已拿货");
            status.setVisibility(View.VISIBLE);
        }

        // Codes 1, 3, 4 and 5 show in refund, refused, done or fill in logistics, each clickable;
        // any other code hides the label.
        switch (order.getRefundStatus()) {
            case 1:
                tvState.setVisibility(View.VISIBLE);
                tvState.setText("退款中");
               launchRefundDetail(tvState,order);
                break;
            case 3:
                tvState.setText("退款拒绝");
                tvState.setVisibility(View.VISIBLE);
                launchRefundDetail(tvState,order);
                break;
            case 4:
                tvState.setText("退款完成");
                tvState.setVisibility(View.VISIBLE);
                launchRefundDetail(tvState,order);
                break;
            case 5:
                tvState.setVisibility(View.VISIBLE);
                tvState.setText("填写物流");
                launchRefundDetail(tvState,order);
                break;
            default:
                tvState.setVisibility(View.GONE);
                // The listener is cleared here so that a hidden label carries no tap from an
                // earlier item.
                tvState.setOnClickListener(null);
                break;
        }
        // When the flag is false this call attaches no row listener.
        if (isCanInGoodsDetail) {
            mView.setOnClickListener(v -> {
                Intent intent = new Intent(mView.getContext(), GoodsDetailActivity.class);
                intent.putExtra("id", order.getGoodsId());
                mView.getContext().startActivity(intent);
            });
        }
    }

    /**
     * The lambda captures the given order, so the id sent is that of the row bound in this call;
     * mView must already be set.
     */
    private void launchRefundDetail(TextView tvState, OrderGoods order) {
        tvState.setOnClickListener(v -> {
            Intent intent = new Intent(mView.getContext(), DrawbackDetailActivityV2.class);
            intent.putExtra("orderGoodsId", order.getOrderGoodsId());
            mView.getContext().startActivity(intent);
        });

    }

}
