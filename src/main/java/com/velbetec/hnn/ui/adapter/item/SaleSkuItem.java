/*
 * Shows one SKU line of a sale goods detail, putting its name, quantity and price into three text
 * views. initItemViews keeps nothing, because onUpdateViews only writes to the bound views.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.goods.SaleGoodDetailBean;
import com.velbetec.hnn.R;

public class SaleSkuItem implements AdapterItem<SaleGoodDetailBean.SkuNameBean> {

    @Bind(R.id.tv_01)
    TextView tv01;
    @Bind(R.id.tv_02)
    TextView tv02;
    @Bind(R.id.tv_03)
    TextView tv03;

    @Override
    public int getLayoutResId() {
        return R.layout.item_sale_sku;
    }

    @Override
    public void initItemViews(View itemView) {

    }

    @Override
    public void onUpdateViews(SaleGoodDetailBean.SkuNameBean skuNameBean, int position) {
        // Column order is fixed: tv01 gets the name, tv02 the quantity and tv03 the price.
        tv01.setText(skuNameBean.getSkuName());
        tv02.setText(skuNameBean.getQuantity());
        tv03.setText(skuNameBean.getPrice());
    }

    @Override
    public void onSetViews() {

    }
}
