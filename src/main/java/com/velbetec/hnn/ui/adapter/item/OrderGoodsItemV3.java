/*
 * Renders one goods line of a return into a list row through the AdapterItem methods.
 * initItemViews keeps the root in mView, which onUpdateViews needs both for the color resource and
 * for the click, so it has to run first. onUpdateViews shows image, title, SKU, price, the return
 * quantity with the number colored, and the same goods status label logic as the other order rows;
 * it shows no refund or recovery labels. There is no constructor taking the detail flag, so row
 * clicks are only enabled through setCanInGoodsDetail.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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

public class OrderGoodsItemV3 implements AdapterItem<OrderGoods> {
    View mView;
    @Bind(R.id.goods_img)
    ImageView goods_img;
    @Bind(R.id.goods_num)
    TextView goods_num;
    @Bind(R.id.goods_status)
    TextView goods_status;
    @Bind(R.id.goods_price)
    TextView goods_price;
    @Bind(R.id.goods_title)
    TextView goods_title;
    @Bind(R.id.goods_sku)
    TextView goods_sku;
    private boolean isSupport;
    /**
     * False by default; only setCanInGoodsDetail changes it.
     */
    private boolean isCanInGoodsDetail = false;

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_goodsv3;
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
        ImageLoader.getInstance().displayImage(order.getGoodsImageUrl(), new LifeImageAware(goods_img), DisplayImageOptionsUtils.getInstance().showOrderOptions());
        goods_title.setText(order.getGoodsName());
        goods_sku.setText(order.getSkuName());
        goods_price.setText(BasicTools.getPrice(order.getPrice()));
        // The prefix "退货数量 " is five characters, so the number always begins at index 5.
        SpannableStringBuilder num = new SpannableStringBuilder(String.format("退货数量 %s", order.getQuantity()));
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(mView.getResources().getColor(R.color.my_black_color));
        // With quantity 2 the text has length 6 and the span covers index 5 to 6, coloring only
        // "2"; EXCLUSIVE_INCLUSIVE means text added at the end would take the color too.
        num.setSpan(blackSpan, 5, num.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        goods_num.setText(num);
        // A taken item always shows "goods taken", whatever its status code.
        if (!order.isHasTakeGoods()) {
            switch (order.getOrderGoodsStatus()) {
                case "1":
                    goods_status.setText("已下架");
                    goods_status.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    goods_status.setText("缺货");
                    goods_status.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    // The restock text hides the label when getAfterNDay returns an empty string.
                    String time = BasicTools.getAfterNDay(order.getHasGoodsTime());
                    goods_status.setText(time);
                    goods_status.setVisibility(StringUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
                    break;
                default:
                    // Shows "drop shipping not supported" only when isSupport is on and the order
                    // lacks support.
                    if (isSupport && !order.isSupportPurchase()) {
                        goods_status.setText("不支持代发");
                        goods_status.setVisibility(View.VISIBLE);
                    } else {
                        goods_status.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            goods_status.setText("已拿货");
            goods_status.setVisibility(View.VISIBLE);
        }
        // When the flag is false this call attaches no listener.
        if (isCanInGoodsDetail) {
            mView.setOnClickListener(v -> {
                Intent intent = new Intent(mView.getContext(), GoodsDetailActivity.class);
                intent.putExtra("id", order.getGoodsId());
                mView.getContext().startActivity(intent);
            });
        }
    }

    /**
     * Must be set before onUpdateViews to have an effect.
     */
    public void setSupport(boolean support) {
        isSupport = support;
    }

    public void setCanInGoodsDetail(boolean canInGoodsDetail) {
        isCanInGoodsDetail = canInGoodsDetail;
    }
}
