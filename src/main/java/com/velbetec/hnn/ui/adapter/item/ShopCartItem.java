/*
 * Renders one shop group of the shopping cart: a header with logo, shop name, group checkbox cb
 * and toggle tv, above a nested ListView of that shop's goods. onUpdateViews derives the group
 * check from the goods and builds a fresh adapter whose ShopCartGoodsItem2 children report check
 * changes back through CheckBoxControler. It then wires the header clicks. Every check change is
 * posted on the bus as a map keyed by serviceType and "checkCartStall".
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Intent;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.data.model.account.ShopCartGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCartItem implements AdapterItem<ShopCartBean> {

    @Bind(R.id.cb)        CheckBox cb;
    @Bind(R.id.tv_shop_title)TextView tvShopName;
    @Bind(R.id.tv)        TextView tv;
    @Bind(R.id.listView)   ListView listView;
    @Bind(R.id.view)        View view;
    @Bind(R.id.iv)          ImageView iv;

    private View mItemView;
    private String serviceType;

    public ShopCartItem(String serviceType) {
        isAllEdit = false;
        this.serviceType = serviceType;
    }


    /**
     * Shared by every instance and cleared by each constructor call. When true, each row hides tv
     * and view and disables the shop name click.
     */
    public static boolean isAllEdit;

    @Override
    public void initItemViews(View itemView) {
        mItemView = itemView;
    }

    @Override
    public void onUpdateViews(ShopCartBean model, int position) {
        // The group check is recomputed from the goods on every bind instead of being read from
        // the model. For example, three goods with one unchecked give false, while an empty list
        // gives true because the loop never clears allChecked.
        List<ShopCartGoods> data = model.getGoodss();
        boolean allChecked = true;
        for (ShopCartGoods goods : data)
            if (!goods.isCheck()) {
                allChecked = false;
                break;
            }
        model.setCheck(allChecked);
        cb.setChecked(model.isCheck());
        Glide.with(mItemView.getContext()).load(model.getShopLogo()).into(iv);

        view.setVisibility(isAllEdit?View.GONE:View.VISIBLE);
        tv.setVisibility(isAllEdit?View.GONE:View.VISIBLE);

        tv.setText(model.isEditMode()? "完成" : "编辑");
        tvShopName.setText(model.getShopName());
        // A new adapter is built on each bind so that its child items and callbacks refer to this
        // row's model and serviceType.
        BaseLvAdapter adapter = new BaseLvAdapter<ShopCartGoods>(data) {
            @Override
            @NonNull
            public AdapterItem<ShopCartGoods> onCreateItem(int i) {
                ShopCartGoodsItem2 item = new ShopCartGoodsItem2(serviceType);
                item.setSupportTeam(model.isSupportTeam());
                item.setCheckBoxControler(new CheckBoxControler() {
                    @Override
                    public void childChecked(boolean isChecked) {

                        // Checking one child makes the group checked only if every sibling is now
                        // checked as well. Unchecking any child always unchecks the group, and
                        // both paths post the group on the bus.
                        if (isChecked) {
                            boolean allChecked = true;
                            for (ShopCartGoods shopCartGoods :
                                    getData())
                                if (!shopCartGoods.isCheck()) {
                                    allChecked = false;
                                    break;
                                }

                            model.setCheck(allChecked);
                            cb.setChecked(allChecked);
                            sendOttoMessage("checkCartStall", model);
                        } else {
                            model.setCheck(false);
                            cb.setChecked(false);
                            sendOttoMessage("checkCartStall", model);

                        }
                    }
                });
                return item;
            }
        };

        listView.setAdapter(adapter);

        // Toggles edit mode for the whole group. The label flips, every goods entry gets the same
        // mode, and the shop name is disabled while editing, so tapping it opens nothing.
        tv.setOnClickListener(v -> {
            model.setEditMode(!model.isEditMode());
            tv.setText(model.isEditMode() ? "完成" : "编辑");
            for (ShopCartGoods goods : data) {
                goods.setEditMode(model.isEditMode());
            }
            tvShopName.setEnabled(!model.isEditMode());
            adapter.notifyDataSetChanged();
        });

        // Flips the group check and copies it to every goods entry, then redraws the child list
        // before posting the group.
        cb.setOnClickListener(v -> {
            model.setCheck(!model.isCheck());
            for (ShopCartGoods goods : data) {
                goods.setCheck(model.isCheck());
            }
            adapter.notifyDataSetChanged();
            sendOttoMessage("checkCartStall", model);


        });

        tvShopName.setEnabled(!isAllEdit && !model.isEditMode());

        tvShopName.setOnClickListener(v -> {
            Intent intent = new Intent(tvShopName.getContext(), ShopDetailActivity.class);
            // The shop id is a string parsed here, so a non-numeric or null id makes parseInt
            // throw when the name is tapped.
            intent.putExtra("id", Integer.parseInt(model.getShopId()));
            tvShopName.getContext().startActivity(intent);
        });


    }

    interface CheckBoxControler {
        void childChecked(boolean isChecked);
    }

    /**
     * Puts serviceType mapped to an empty string and spKey mapped to the group bean into one map,
     * then posts that map through BusProvider.
     */
    private void sendOttoMessage(String spKey, ShopCartBean bean) {
        Map<String, Object> spMap = new HashMap<>();
        spMap.put(serviceType, "");
        spMap.put(spKey, bean);
        BusProvider.getInstance().post(spMap);
    }


    @Override
    public void onSetViews() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_shopcart;
    }
}
