/*
 * Renders one cart goods line on a settlement screen: image, title, SKU name, formatted price and
 * a quantity tag. initItemViews keeps the row's root view so onUpdateViews can get a Context for
 * Glide, and the binder must have filled the text and image fields before the first update.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.account.ShopCartGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.util.BasicTools;

public class SettlementGoodsItem implements AdapterItem<ShopCartGoods> {
    private View mItemView;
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

    @Override
    public int getLayoutResId() {
        return R.layout.item_settlement_goods;
    }

    @Override
    public void initItemViews(View mItemView) {
        // Must run before onUpdateViews, which dereferences mItemView for its Context.
        this.mItemView = mItemView;
    }

    @Override
    public void onUpdateViews(ShopCartGoods goods, int position) {
            Glide.with(mItemView.getContext())
                    .load(goods.getImageUrl())
                    .into(goodsImg);
            goodsTitle.setText(goods.getTitle());
            tvSku.setText(goods.getSkuName());
            tvPrice.setText(BasicTools.getPrice(goods.getPrice()));
            // A quantity of 3 is shown as "x3".
            tvNum.setText(String.format("x%s", goods.getQuantity()));
    }

    @Override
    public void onSetViews() {

    }
}
