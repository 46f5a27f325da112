/*
 * Shows the cart as a two-level list: each CartInfo row is a shop with a nested RecyclerView, and
 * a fresh inner adapter binds that shop's SkuStocksBean goods. Check state lives on the entity
 * objects, as flags on each shop and each goods item. Shop toggles, select-all, clear and
 * checked-id collection all walk getData() and read or change those flags. The listener gives the
 * online and editing modes at bind time and receives callbacks to recompute totals, update a
 * quantity, show the spec dialog or switch sites. Shops count as on-site by comparing their
 * domainId with homeDomainId, so setHomeDomainId should be called before rows bind.
 */
package com.velbetec.hnn.adapter.cart;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.CartInfo;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.httpold.CommonConst;
import com.velbetec.hnn.listener.OnCartItemClickListener;
import com.velbetec.hnn.ui.goods.GoodsDetailActivity;
import com.velbetec.hnn.ui.shop.GoodsSeachListActivity;
import com.velbetec.hnn.ui.stall.activity.StallInfoActivity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.widget.NumberPickerView;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车适配器
 *
 */
public class CartAdapter extends BaseRecyclerAdapter<CartInfo> {

    /**
     * Gives the online and editing mode flags read during binding and receives every change
     * notification; it may be null, so each use is guarded.
     */
    private OnCartItemClickListener mItemClickListener;
    /**
     * Domain id of the current site; a shop whose domainId equals it is on-site, which controls
     * overlays and partial select-all.
     */
    private String homeDomainId;

    public CartAdapter(OnCartItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Binds one shop row: header text and navigation, site or offline overlays, a new child
     * adapter for its goods, and the shop checkbox.
     */
    @Override
    protected void bindData(RecyclerViewHolder holder, int position, CartInfo item) {
        holder.text(R.id.tv_shop_name, String.format("%s", item.name));
        holder.click(R.id.tv_shop_name, v -> gotoShopDetails(holder.getContext(), item));
        holder.text(R.id.tv_domain_name, String.format("%s", item.getDomainName()));

        // Compared on each bind, so a changed homeDomainId shows only after rows are rebound.
        boolean isSite = StringUtils.equals(homeDomainId, item.domainId);
        // Online mode: an off-site shop shows the tip and both shelter overlays, and tapping the
        // tip asks the listener to switch sites; an on-site shop hides all three.
        if (mItemClickListener != null && mItemClickListener.isOnline()) {
            holder.getView(R.id.tv_shop_tip).setVisibility(isSite ? View.GONE : View.VISIBLE);
            holder.getView(R.id.v_shop_shelter_left).setVisibility(isSite ? View.GONE : View.VISIBLE);
            holder.getView(R.id.v_shop_shelter_right).setVisibility(isSite ? View.GONE : View.VISIBLE);
            holder.text(R.id.tv_shop_tip, "异地货源，请切换站点>");
            holder.click(R.id.tv_shop_tip, v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.switchSites();
                }
            });
        } else {
            // Offline mode hides everything first, because recycled holders may still show a
            // previous row's overlays; they are shown again only when the shop's first goods item
            // has status 0.
            holder.getView(R.id.tv_shop_tip).setVisibility(View.GONE);
            holder.getView(R.id.v_shop_shelter_left).setVisibility(View.GONE);
            holder.getView(R.id.v_shop_shelter_right).setVisibility(View.GONE);
            holder.text(R.id.tv_shop_tip, "商品失效，请联系店铺开通线下报单");
            holder.click(R.id.tv_shop_tip, v -> {
            });

            if (item.listCartGoods != null && item.listCartGoods.size() > 0) {
                // Only the first goods item decides; goods statuses [0, 1] show the overlay, [1,
                // 0] do not.
                if (item.listCartGoods.get(0).status == 0) {
                    holder.getView(R.id.tv_shop_tip).setVisibility(View.VISIBLE);
                    holder.getView(R.id.v_shop_shelter_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.v_shop_shelter_right).setVisibility(View.VISIBLE);
                }
            }
        }

        // Applied after both branches, so editing mode always hides the left shelter whatever they
        // set.
        if (mItemClickListener != null && mItemClickListener.isEditing()) {
            holder.getView(R.id.v_shop_shelter_left).setVisibility(View.GONE);
        }

        // A new child adapter is built on every bind over the shop's own listCartGoods list, so
        // check flags set on those items are seen at both levels.
        BaseRecyclerAdapter<SkuStocksBean> adapter = getAdapter(item.listCartGoods, isSite);

        RecyclerView rvChildGoods = holder.getView(R.id.rv_child_goods);
        rvChildGoods.setLayoutManager(new XLinearLayoutManager(rvChildGoods.getContext()));
        rvChildGoods.setItemAnimator(new DefaultItemAnimator());
        rvChildGoods.setAdapter(adapter);

        // The view is toggled first so setCheckChildAll gets the new state; an unchecked shop
        // becomes checked, and so do all its goods.
        final CheckedTextView ctvShopCheck = holder.getView(R.id.ctv_shop_check);
        ctvShopCheck.setChecked(item.isChecked());
        holder.click(R.id.ctv_shop_check, v -> {
            ctvShopCheck.toggle();
            setCheckChildAll(adapter, item, ctvShopCheck.isChecked());
        });
    }

    private void gotoShopDetails(Context context, CartInfo item) {
        // A shop with a null or empty goods list does not open the stall page.
        if (item.listCartGoods == null || item.listCartGoods.size() <= 0) {
            return;
        }
        StallInfoActivity.start(context, item.shopId);
    }

    /**
     * isSite comes from the parent bind, so all goods rows of a shop share the shop's on-site
     * state.
     */
    private BaseRecyclerAdapter<SkuStocksBean> getAdapter(List<SkuStocksBean> listCartGoods, boolean isSite) {
        return new BaseRecyclerAdapter<SkuStocksBean>(listCartGoods) {
            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.fragment_main_cart_item_list;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, SkuStocksBean item) {
                holder.text(R.id.tv_goods_name, item.getGoodsName());
                holder.text(R.id.tv_goods_price, MoneyUtils.transPrice(item.price));
                holder.text(R.id.tv_goods_spec, String.format("%s、%s", item.color, item.size));
                ImageLoader.get().loadImage(holder.getImageView(R.id.iv_goods_pic), item.picUrl);

                // Online: shelters follow isSite, the similar-goods entry is hidden and the spec
                // text stays tappable. Offline: shelters follow the item's own status (0 shows
                // them), the similar entry shows, and the spec text loses its drawables and is
                // disabled.
                if (mItemClickListener != null && mItemClickListener.isOnline()) {
                    holder.getView(R.id.v_shelter_left).setVisibility(isSite ? View.GONE : View.VISIBLE);
                    holder.getView(R.id.v_shelter_right).setVisibility(isSite ? View.GONE : View.VISIBLE);

                    holder.getView(R.id.tv_similarity).setVisibility(View.GONE);

                    holder.getTextView(R.id.tv_goods_spec).setClickable(true);
                    holder.getTextView(R.id.tv_goods_spec).setEnabled(true);
                } else {
                    holder.getView(R.id.v_shelter_left).setVisibility(item.status == 0 ? View.VISIBLE : View.GONE);
                    holder.getView(R.id.v_shelter_right).setVisibility(item.status == 0 ? View.VISIBLE : View.GONE);

                    holder.getView(R.id.tv_similarity).setVisibility(View.VISIBLE);

                    holder.getTextView(R.id.tv_goods_spec).setCompoundDrawables(null, null, null, null);
                    holder.getTextView(R.id.tv_goods_spec).setClickable(false);
                    holder.getTextView(R.id.tv_goods_spec).setEnabled(false);
                }

                if (mItemClickListener != null && mItemClickListener.isEditing()) {
                    holder.getView(R.id.v_shelter_left).setVisibility(View.GONE);
                }

                // During editing the picker is made invisible rather than gone, so the row keeps
                // its space.
                if (mItemClickListener != null && mItemClickListener.isEditing()) {
                    holder.visible(R.id.npv_number, View.INVISIBLE);
                } else {
                    holder.visible(R.id.npv_number, View.VISIBLE);
                }

                NumberPickerView pvAddSubtract = holder.getView(R.id.npv_number);
                // The picker allows 1 to 99 and starts from the item's stored quantity.
                pvAddSubtract.setMinDefaultNum(1);
                pvAddSubtract.setMaxValue(99);
                pvAddSubtract.setCurrentNum(item.getQuantity());
                pvAddSubtract.setOnInputNumberListener(editable -> {
                    String numStr = editable.toString();
                    XLogger.d("加减数量=》" + numStr);
                    // Empty input, as while the field is cleared, is ignored; otherwise the number
                    // is stored on the item, totals are recomputed, and then the single-item
                    // update is sent.
                    if (StringUtils.isEmpty(numStr)) {
                        return;
                    }
                    item.setQuantity(Integer.parseInt(numStr));
                    if (mItemClickListener != null) {
                        mItemClickListener.onCalculateCheckGoodsQtyAndPrice();
                        mItemClickListener.onUpdateSingleCartGoods(item);
                    }
                });

                // A single item's check changes only its own flag; the shop's checked flag is not
                // recomputed here.
                final CheckedTextView ctvCheck = holder.getView(R.id.ctv_check);
                ctvCheck.setChecked(item.isChecked());
                holder.click(R.id.ctv_check, v -> {
                    ctvCheck.toggle();
                    item.setChecked(ctvCheck.isChecked());
                    if (mItemClickListener != null) {
                        mItemClickListener.onCalculateCheckGoodsQtyAndPrice();
                    }
                });
                holder.click(R.id.tv_goods_spec, v -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onShowGoodsSpecDialog(item);
                    }
                });
                // With a picture url it opens the web page from getSimilarityUrl for the user's
                // domain id; without one it searches by title, or by itemNo when the title is
                // empty.
                holder.click(R.id.tv_similarity, v -> {
                    if (!StringUtils.isEmpty(item.picUrl)) {
                        String url = CommonConst.getSimilarityUrl(item.picUrl, UserHelper.getDomainId());
                        AppHelper.goWeb(holder.getContext(), url);
                    } else {
                        String key = "";
                        if (!StringUtils.isEmpty(item.title)) {
                            key = item.title;
                        } else {
                            key = item.itemNo;
                        }
                        ActivityUtils.startActivity(GoodsSeachListActivity.class, "seachKey", key);
                    }
                });
                // Tapping anywhere else on the goods row opens that item's detail page.
                holder.itemView.setOnClickListener(v -> GoodsDetailActivity.start(holder.getContext(), item.getGoodsId()));
            }
        };
    }

    /**
     * Sets the shop flag and every child flag, recomputes totals, and then refreshes only the
     * given child adapter; the caller has already toggled the shop checkbox view.
     */
    public void setCheckChildAll(BaseRecyclerAdapter adapter, CartInfo parent, boolean checked) {
        parent.setChecked(checked);
        if (parent.listCartGoods != null) {
            for (SkuStocksBean child : parent.listCartGoods) {
                child.setChecked(checked);
            }
        }
        if (mItemClickListener != null) {
            mItemClickListener.onCalculateCheckGoodsQtyAndPrice();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * With isAll true, isCheck applies to every shop; with isAll false, only on-site shops are
     * checked and all others are unchecked. For isCheck=true, isAll=false, an on-site shop A and
     * an off-site shop B: A and its goods become checked, B and its goods unchecked. isCheck=false
     * unchecks everything either way.
     */
    public void setCheckGoodsAll(boolean isCheck, boolean isAll) {
        for (CartInfo parent : getData()) {
            boolean isSites = StringUtils.equals(homeDomainId, parent.domainId);
            boolean isCheckShop = isAll ? isCheck : (isCheck && isSites);

            if (parent.listCartGoods != null) {
                for (SkuStocksBean child : parent.listCartGoods) {
                    child.setChecked(isCheckShop);
                }
            }
            parent.setChecked(isCheckShop);
        }
        if (mItemClickListener != null) {
            mItemClickListener.onCalculateCheckGoodsQtyAndPrice();
        }
        notifyDataSetChanged();
    }

    /**
     * Builds one map per checked goods item across all shops and skips shops with a null list; the
     * skuId and cartGoodsId keys both hold child.id. Returns an empty list when nothing is
     * checked.
     */
    public List<Map<String, Object>> getCheckGoodsIds() {
        List<Map<String, Object>> listCartIds = new ArrayList<>();
        for (CartInfo parent : getData()) {
            if (parent.listCartGoods == null) {
                continue;
            }
            for (SkuStocksBean child : parent.listCartGoods) {
                if (child.isChecked()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("skuId", child.id);
                    map.put("domainId", child.domainId);
                    map.put("cartGoodsId", child.id);
                    map.put("shopId", child.shopId);
                    listCartIds.add(map);
                }
            }
        }
        return listCartIds;
    }

    /**
     * Unlike setCheckGoodsAll, this neither notifies the listener nor refreshes the list.
     */
    public void clearCheckGoodsAll() {
        for (CartInfo parent : getData()) {
            if (parent.listCartGoods != null) {
                for (SkuStocksBean child : parent.listCartGoods) {
                    child.setChecked(false);
                }
            }
            parent.setChecked(false);
        }
    }

    /**
     * Used on the next bind or the next setCheckGoodsAll call.
     */
    public void setHomeDomainId(String homeDomainId) {
        this.homeDomainId = homeDomainId;
    }

    /**
     * Outer rows use the shop layout; the goods rows inside them use the list-item layout from
     * getAdapter.
     */
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.fragment_main_cart_item_shop;
    }
}
