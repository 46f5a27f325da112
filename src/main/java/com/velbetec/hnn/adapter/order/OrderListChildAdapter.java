/*
 * Binds one goods line inside an order row: name, price, spec text, item number, quantity and
 * picture, then a status label whose text, colour, underline and tap action depend on two status
 * names and a status code. A flag set at construction turns on a selection mode. In that mode each
 * line with an order-goods status gets a check box, and a status 6 line also gets a link to
 * similar goods. Without it, a status 6 line shows its shortage count and posts a stock-out event
 * on the RxBus when tapped. Rows are recycled, so every bind first resets colour, underline, click
 * handling, background and optional views.
 */
package com.velbetec.hnn.adapter.order;

import android.graphics.Paint;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.httpold.CommonConst;
import com.velbetec.hnn.ui.shop.GoodsSeachListActivity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.Collection;

public class OrderListChildAdapter extends BaseRecyclerAdapter<SkuStocksBean> {

    /**
     * When true, lines with an order-goods status get a check box tied to the item's checked flag.
     */
    private boolean isShowSimilarity;

    public OrderListChildAdapter(Collection<SkuStocksBean> dataSource, boolean isShowSimilarity) {
        super(dataSource);
        this.isShowSimilarity = isShowSimilarity;
    }


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.order_fragment_list_item_child;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, SkuStocksBean item) {
        holder.text(R.id.tv_goods_name, item.getGoodsName());
        holder.text(R.id.tv_goods_price, MoneyUtils.transPrice(item.price));

        if (!StringUtils.isEmpty(item.propertiesName)) {
            // A non-empty properties string takes priority; otherwise the spec is built from color
            // and size, so color Red and size M give "Red、M".
            holder.text(R.id.tv_goods_spec, AppHelper.formatPropertiesName(item.propertiesName));
        } else {
            holder.text(R.id.tv_goods_spec, String.format("%s、%s", item.color, item.size));
        }
        holder.text(R.id.tv_goods_item_no, String.format("货号：%s", item.itemNo));
        holder.text(R.id.tv_goods_number, String.format("x %s", item.getQuantity()));

        // Reset to white because a status 6 line in selection mode changes its background to
        // half_white_20.
        holder.backgroundResId(R.id.rl_item, R.color.white);

        ImageLoader.get().loadImage(holder.getImageView(R.id.iv_goods_pic), item.picUrl);

        TextView goodsStatus = holder.getTextView(R.id.tv_goods_status);
        //默认状态
        goodsStatus.setTextColor(holder.getContext().getResources().getColor(R.color.color_999999));
        // Masks out an underline left by an earlier bind and keeps the linear text flag set.
        goodsStatus.setPaintFlags((goodsStatus.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG) | Paint.LINEAR_TEXT_FLAG);
        // Clears a stock-out tap handler that an earlier status 6 line may have set on this
        // recycled view.
        goodsStatus.setOnClickListener(null);
        goodsStatus.setClickable(false);

        //归属更改状态优先判断
        if (!StringUtils.isEmpty(item.goodsOrderStatusName) && StringUtils.isEmpty(item.orderGoodsStatusName)) {
            // A label appears only when exactly one of the two status names is set; when both are
            // set or both are empty, the label stays blank.
            holder.text(R.id.tv_goods_status, String.format("%s", item.goodsOrderStatusName));
        } else {
            holder.text(R.id.tv_goods_status, "");
            holder.checked(R.id.ctv_goods_check, false);
        }
        // Both optional views start hidden and are shown only by the selection-mode branch below.
        holder.getView(R.id.tv_similarity).setVisibility(View.INVISIBLE);
        holder.getView(R.id.ctv_goods_check).setVisibility(View.GONE);
        //其他状态处理
        if (StringUtils.isEmpty(item.goodsOrderStatusName) && !StringUtils.isEmpty(item.orderGoodsStatusName)) {
            holder.text(R.id.tv_goods_status, String.format("%s", item.orderGoodsStatusName));
            //特定状态颜色不一样
            if (item.orderGoodsStatus == 5 || item.orderGoodsStatus == 6 || item.orderGoodsStatus == 7) {
                // Statuses 5, 6 and 7 turn the label red, and 6 and 7 also underline it.
                holder.textColorId(R.id.tv_goods_status, R.color.red_f61c7a);
            }
            if (item.orderGoodsStatus == 6 || item.orderGoodsStatus == 7) {
                //设置画笔的文本抗锯齿标志,防止字体锯齿
                goodsStatus.setPaintFlags(goodsStatus.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                goodsStatus.getPaint().setAntiAlias(true);
            }
            if (isShowSimilarity) {
                CheckedTextView checkedTextView = (CheckedTextView) holder.getView(R.id.ctv_goods_check);
                checkedTextView.setVisibility(View.VISIBLE);
                checkedTextView.setChecked(item.isChecked());
                // Writes the toggled state back to the item, so the check mark survives rebinding
                // through the setChecked call above.
                holder.click(R.id.ctv_goods_check, v -> {
                    checkedTextView.toggle();
                    item.setChecked(checkedTextView.isChecked());
                });
                if (item.orderGoodsStatus == 6) {
                    holder.getView(R.id.tv_similarity).setVisibility(View.VISIBLE);
                    holder.backgroundResId(R.id.rl_item, R.color.half_white_20);
                }
            } else if (item.orderGoodsStatus == 6) {
                // With scarceNumber 2 the label becomes the status name followed by "(2)".
                holder.text(R.id.tv_goods_status, String.format("%s(%s)", item.orderGoodsStatusName, item.scarceNumber));
                // Only lines outside selection mode with status 6 get this tap handler; it posts
                // the item under the stock-out event tag.
                holder.click(R.id.tv_goods_status, v -> {
                    //缺货补充事件
                    RxBusUtils.get().post("event_goods_stock_out_patch", item);
                });
            }
        } else {
            holder.checked(R.id.ctv_goods_check, false);
        }

        //相似品
        holder.click(R.id.tv_similarity, v -> {
            //如果有图片，通过图片查询相似品
            //如果没有图片，关键字查询
            if (!StringUtils.isEmpty(item.picUrl)) {
                // A line with a picture opens a web page built from the picture URL and the user's
                // domain id; a line without one opens goods search with the title, or with the
                // item number when the title is empty. The link can be tapped only while visible,
                // which is the selection-mode status 6 case.
                String url = CommonConst.getSimilarityUrl(item.picUrl, UserHelper.getDomainId());
                AppHelper.goWeb(holder.getContext(), url);
            } else {
                String searchInfo = !StringUtils.isEmpty(item.title) ? item.title : item.itemNo;
                ActivityUtils.startActivity(GoodsSeachListActivity.class, "seachKey", searchInfo);
            }
        });

    }

}
