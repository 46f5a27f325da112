/*
 * Renders one cart goods row and turns taps into actions. The check box updates the goods and
 * tells the owning shop row. The SKU, quantity and, for "daina", price texts open editing dialogs,
 * and the delete text posts a bus map. onUpdateViews reassigns every listener on each bind, so
 * each closure holds the goods of the current position. serviceType is fixed per instance, while
 * the owner sets supportTeam and the check box controller before binding.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velbetec.data.model.account.ShopCartGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.dialog.ShopCartPriceDialog;
import com.velbetec.hnn.ui.dialog.ShopCartPropDialog;
import com.velbetec.hnn.ui.dialog.ShopCartQuantityDialog;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 代发/代拿购物车中一个档口下的一件商品:勾选、规格、数量、(代拿)出价,编辑模式下可删除。
 * 修改和删除通过总线发出带 serviceType 的 map,由对应购物车的 presenter 处理
 */
public class ShopCartGoodsItem2 implements AdapterItem<ShopCartGoods> {

    /**
     * Filled by the binder from the row layout; these fields are null before binding and after
     * unbinding.
     */
    @Bind(R.id.cb_goods)
    CheckBox cbGoods;
    @Bind(R.id.iv_goods)
    ImageView ivGoods;
    @Bind(R.id.tv_goods_title)
    TextView tvTitle;
    @Bind(R.id.tv_goods_sku)
    TextView tvSku;
    @Bind(R.id.tv_goods_tip)
    TextView tvTip;
    @Bind(R.id.tv_goods_price)
    TextView tvPrice;
    @Bind(R.id.tv_goods_quantity)
    TextView tvQuantity;
    @Bind(R.id.tv_goods_delete)
    TextView tvDelete;

    /**
     * Besides selecting the "daina" behaviour, this string becomes a key in the delete map and is
     * handed to the SKU and quantity dialogs.
     */
    private final String serviceType;
    /**
     * Defaults to true, which keeps the tip hidden unless the owner sets false.
     */
    private boolean supportTeam = true;
    /**
     * Optional; when it is null, a check change only updates the goods.
     */
    private ShopCartItem.CheckBoxControler checkBoxControler;

    public ShopCartGoodsItem2(String serviceType) {
        this.serviceType = serviceType;
    }

    /** 档口是否支持代发 */
    public void setSupportTeam(boolean supportTeam) {
        this.supportTeam = supportTeam;
    }

    /** 勾选变化时通知档口行 */
    public void setCheckBoxControler(ShopCartItem.CheckBoxControler checkBoxControler) {
        this.checkBoxControler = checkBoxControler;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_shop_cart_goods2;
    }

    @Override
    public void initItemViews(View itemView) {
    }

    @Override
    public void onSetViews() {
    }

    @Override
    public void onUpdateViews(ShopCartGoods goods, int position) {
        final boolean daina = "daina".equals(serviceType);
        // The state is set before the listener, and a click listener is used instead of a change
        // listener, so restoring the state of a recycled row never reports a user check to the
        // shop row.
        cbGoods.setChecked(goods.isCheck());
        cbGoods.setOnClickListener(v -> {
            goods.setCheck(cbGoods.isChecked());
            if (checkBoxControler != null) {
                checkBoxControler.childChecked(cbGoods.isChecked());
            }
        });
        ImageLoader.getInstance().displayImage(goods.getImageUrl(), new LifeImageAware(ivGoods),
                DisplayImageOptionsUtils.getInstance().showOrderOptions());
        tvTitle.setText(goods.getTitle());
        tvSku.setText(goods.getSkuName());
        // Example: supportTeam false with a serviceType other than "daina" shows the tip; if
        // either condition holds, the tip is hidden.
        tvTip.setVisibility(supportTeam || daina ? View.GONE : View.VISIBLE);
        // For "daina" the bid price wins when present. Example: bid "12.50" with price "15.00"
        // shows ¥12.50. A null bid falls back to the price, and when both are null only ¥ is
        // shown.
        String price = daina && goods.getBidPrice() != null ? goods.getBidPrice() : goods.getPrice();
        tvPrice.setText("¥" + (price != null ? price : ""));
        tvQuantity.setText("x" + goods.getQuantity());

        boolean editMode = goods.isEditMode();
        tvDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        tvDelete.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put(serviceType, "");
            map.put("code", "delete");
            map.put("shopCartGoods", goods);
            BusProvider.getInstance().post(map);
        });
        tvSku.setOnClickListener(v -> {
            ShopCartPropDialog dialog = new ShopCartPropDialog(v.getContext(), R.style.Dialog_Delete);
            dialog.setShopCartGoods(goods);
            dialog.setServiceType(serviceType);
            dialog.show();
        });
        tvQuantity.setOnClickListener(v -> {
            ShopCartQuantityDialog dialog = new ShopCartQuantityDialog(v.getContext(), R.style.Dialog_Delete);
            dialog.setServiceType(serviceType);
            dialog.setGoods(goods);
            dialog.show();
        });
        // 代拿可以修改出价
        tvPrice.setOnClickListener(daina ? v -> {
            ShopCartPriceDialog dialog = new ShopCartPriceDialog(v.getContext(), R.style.Dialog_Delete);
            dialog.setGoods(goods);
            dialog.show();
        } : null);
    }
}
