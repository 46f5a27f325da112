/*
 * Renders one goods line of an order into a list row through the AdapterItem methods.
 * getLayoutResId names the row layout, initItemViews keeps the root in mView, and onUpdateViews
 * writes an OrderGoods into the @Bind fields filled by the generated binder. onUpdateViews reads
 * mView when it attaches the click, so initItemViews has to come first. Two flags, set through a
 * constructor or the setters, change the output: isSupport turns on the "drop shipping not
 * supported" label, and isCanInGoodsDetail makes a tap on the row open the goods detail screen.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.StringUtils;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OrderGoodsItem implements AdapterItem<OrderGoods> {
    View mView;
    @Bind(R.id.goods_title)
    TextView goodsTitle;
    @Bind(R.id.goods_img)
    ImageView goodsImg;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_sku)
    TextView tvSku;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.outof)
    TextView outOf;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.tv_recover)
    TextView tvRecover;
    /**
     * Only read in the default branch of the goods status switch.
     */
    private boolean isSupport;
    /**
     * False unless the one-argument constructor or setCanInGoodsDetail sets it, so rows are not
     * clickable by default.
     */
    private boolean isCanInGoodsDetail = false;

    public OrderGoodsItem() {
    }

    public OrderGoodsItem(boolean isCanInGoodsDetail) {
        this.isCanInGoodsDetail = isCanInGoodsDetail;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_goods;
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
        tvSku.setText(order.getSkuName());
        tvPrice.setText(BasicTools.getPrice(order.getPrice()));
        // A quantity of 3 shows as "x3".
        tvNum.setText(String.format("x%s", order.getQuantity()));
        // A taken item always shows the "goods taken" label, whatever its status code says.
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
                    // Code "3" shows the text from getAfterNDay for the restock time and hides the
                    // label when that text is empty.
                    String time = BasicTools.getAfterNDay(order.getHasGoodsTime());
                    status.setText(time);
                    status.setVisibility(StringUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
                    break;
                default:
                    // Any other code shows "drop shipping not supported" only when isSupport is on
                    // and the order does not support it; otherwise the label is hidden.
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
        // Refund codes 1, 3, 4 and 5 show the refund count with a state, for example count 2 and
        // code 1 gives "2件退款中" (2 in refund); any other code hides the label.
        switch (order.getRefundStatus()) {
            case 1:
                outOf.setText(String.format("%s件退款中", order.getRefundCount()));
                outOf.setVisibility(View.VISIBLE);
                break;
            case 3:
                outOf.setText(String.format("%s件退款被拒绝", order.getRefundCount()));
                outOf.setVisibility(View.VISIBLE);
                break;
            case 4:
                outOf.setText(String.format("%s件退款完成", order.getRefundCount()));
                outOf.setVisibility(View.VISIBLE);
                break;
            case 5:
                outOf.setText(String.format("%s件同意已退款", order.getRefundCount()));
                outOf.setVisibility(View.VISIBLE);
                break;
            default:
                outOf.setVisibility(View.GONE);
                break;
        }
        // Hidden first so that only a recoverable item shows it; a discount value of 8 shows
        // "8折回收".
        tvRecover.setVisibility(View.GONE);
        if (order.getIsRecoverable() == 1) {
            tvRecover.setVisibility(View.VISIBLE);
            tvRecover.setText(String.format("%s折回收", order.getDiscount()));
        }
        // When the flag is false this call sets no listener on the row.
        if (isCanInGoodsDetail) {
            // The lambda captures this call's order, so the goods id sent is the one bound here.
            mView.setOnClickListener(v -> {
                Intent intent = new Intent(mView.getContext(), GoodsDetailActivity.class);
                intent.putExtra("id", order.getGoodsId());
                mView.getContext().startActivity(intent);
            });
        }
    }

    /**
     * Must be set before onUpdateViews to affect the label.
     */
    public void setSupport(boolean support) {
        isSupport = support;
    }

    public void setCanInGoodsDetail(boolean canInGoodsDetail) {
        isCanInGoodsDetail = canInGoodsDetail;
    }
}
