/*
 * Renders the settlement screen's shop list: each shop row shows its name, then either its domain
 * or an editable remark, and hosts a nested vertical list of that shop's SKUs. Both levels read
 * the shared OnSettleChangeListener to choose their mode. The online/offline flag decides whether
 * the domain or the remark is shown, and editing mode reveals a quantity picker and a delete
 * button for each SKU. Remark and quantity edits are written straight into the bound beans, and
 * quantity and delete events go back through the listener so totals can be recomputed.
 * setChangeListener should be called before binding, because with a null listener every
 * mode-dependent visibility change is skipped.
 */
package com.velbetec.hnn.adapter.settle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.entitylocal.SettleLocalInfo;
import com.velbetec.hnn.listener.OnSettleChangeListener;
import com.velbetec.hnn.ui.settle.EditRemarkDialog;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.widget.NumberPickerView;
import com.velbetec.hnn.widget.delegate.BaseDelegateAdapter;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.common.StringUtils;

import java.util.List;

public class SettleGoodsAdapter extends BaseDelegateAdapter<SettleLocalInfo.ShopBean> {

    /**
     * A span count of 1 makes the grid helper lay out exactly one shop per row.
     */
    private static final int SPAN_COUNT = 1;
    /**
     * Holds the remark dialog while it is open; the dismiss listener clears it, so it is null
     * whenever no dialog is showing.
     */
    private EditRemarkDialog mEditRemarkDialog;
    /**
     * Supplies the mode flags and receives recalculation requests; it may be null, and every use
     * checks for that first.
     */
    private OnSettleChangeListener mChangeListener;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.goods_activity_settle_shop_item;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, SettleLocalInfo.ShopBean item) {
        // Formatting with "%s" turns a null name into the text "null" rather than passing null to
        // the view.
        holder.text(R.id.tv_shop_name, String.format("%s", item.shopName));
        holder.text(R.id.tv_domain_name, String.format("%s", item.domainName));
        // A fresh child adapter and layout manager are built on every bind, so the nested list
        // always reflects the current item.skus, even after the row is recycled for another shop.
        BaseRecyclerAdapter<SkuStocksBean> adapter = getAdapter(item.skus);
        RecyclerView rvChildGoods = (RecyclerView) holder.getView(R.id.rv_child_goods);
        rvChildGoods.setLayoutManager(new XLinearLayoutManager(rvChildGoods.getContext()));
        rvChildGoods.setItemAnimator(new DefaultItemAnimator());
        rvChildGoods.setAdapter(adapter);
        if (mChangeListener != null) {
            // When the flag is true, the domain is shown and the remark is hidden. Its click
            // listener is removed so that a row recycled from the other mode cannot still open the
            // dialog.
            if (mChangeListener.isOnlineOrOffline()) {
                holder.getView(R.id.tv_domain_name).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_shop_remark).setVisibility(View.GONE);
                holder.getView(R.id.tv_shop_remark).setOnClickListener(null);
            } else {
                holder.getView(R.id.tv_domain_name).setVisibility(View.GONE);
                holder.getView(R.id.tv_shop_remark).setVisibility(View.VISIBLE);
                // The dialog is seeded with the current shopRemark. Its callback writes the new
                // text into the bean as well as the label, so the remark survives a rebind.
                holder.getView(R.id.tv_shop_remark).setOnClickListener(v -> {
                    mEditRemarkDialog = new EditRemarkDialog(holder.getContext(), item.shopRemark);
                    mEditRemarkDialog.setOnDismissListener(dialog -> mEditRemarkDialog = null);
                    mEditRemarkDialog.setCallback(content -> {
                        item.setShopRemark(content);
                        holder.text(R.id.tv_shop_remark, content);
                    });
                    mEditRemarkDialog.show();
                });

                // An empty remark shows the placeholder label instead of blank text.
                if (StringUtils.isEmpty(item.shopRemark)) {
                    holder.text(R.id.tv_shop_remark, "备注");
                } else {
                    holder.text(R.id.tv_shop_remark, item.shopRemark);
                }
                // In editing mode the remark is hidden only after its text and click handler are
                // set, so the row is ready again once editing ends and the list rebinds.
                if (mChangeListener.isEditing()) {
                    holder.getView(R.id.tv_shop_remark).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds the SKU adapter for one shop; it reads mChangeListener at bind time, so a mode change
     * appears only after the rows rebind.
     */
    private BaseRecyclerAdapter<SkuStocksBean> getAdapter(List<SkuStocksBean> items) {
        return new BaseRecyclerAdapter<SkuStocksBean>(items) {
            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.goods_activity_settle_goods_item;
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, SkuStocksBean item) {
                holder.text(R.id.tv_goods_name, item.getGoodsName());
                holder.text(R.id.tv_goods_price, MoneyUtils.transPrice(item.price));
                // With neither color nor size set, the formatted propertiesName is shown;
                // otherwise the two are joined, e.g. "Red" and "M" give "Red、M".
                if (StringUtils.isEmpty(item.color) && StringUtils.isEmpty(item.size)) {
                    holder.text(R.id.tv_goods_spec, AppHelper.formatPropertiesName(item.propertiesName));
                } else {
                    holder.text(R.id.tv_goods_spec, String.format("%s、%s", item.color, item.size));
                }
                ImageLoader.get().loadImage(holder.getImageView(R.id.iv_goods_pic), item.picUrl);
                holder.text(R.id.tv_goods_item_no, String.format("%s#货号", item.itemNo));
                holder.text(R.id.tv_goods_number, String.format("x%s", item.getQuantity()));
                // Editing mode shows a picker bounded to 1..99, starting at the SKU's quantity,
                // plus a delete icon; otherwise both are hidden so recycled rows do not keep them.
                if (mChangeListener != null && mChangeListener.isEditing()) {
                    holder.getView(R.id.npv_number).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
                    NumberPickerView npvNumber = (NumberPickerView) holder.getView(R.id.npv_number);
                    npvNumber.setMinDefaultNum(1);
                    npvNumber.setMaxValue(99);
                    npvNumber.setCurrentNum(item.getQuantity());
                    // Each non-empty input is parsed with parseInt and stored as the SKU quantity,
                    // then a recalculation is requested with a null argument. Empty text, such as
                    // mid-edit, is ignored.
                    npvNumber.setOnInputNumberListener(text -> {
                        String number = text.toString();
                        XLogger.d("加减数量=》" + number);
                        if (!StringUtils.isEmpty(number)) {
                            item.setQuantity(Integer.parseInt(number));
                            if (mChangeListener != null) {
                                mChangeListener.onCalculateCheckGoodsQtyAndPrice(null);
                            }
                        }
                    });

                    // Delete calls the same listener method as a quantity change, but passes this
                    // SKU where the quantity path passes null.
                    holder.click(R.id.iv_delete, v -> {
                        if (mChangeListener != null) {
                            mChangeListener.onCalculateCheckGoodsQtyAndPrice(item);
                        }
                    });
                } else {
                    holder.getView(R.id.npv_number).setVisibility(View.GONE);
                    holder.getView(R.id.iv_delete).setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(SPAN_COUNT);
        // Adds a vertical gap of 1 between consecutive shop rows.
        gridLayoutHelper.setVGap(1);
        return gridLayoutHelper;
    }

    public void setChangeListener(OnSettleChangeListener changeListener) {
        mChangeListener = changeListener;
    }
}
