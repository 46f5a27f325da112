/*
 * Shows one team's share of a checkout as a list row: its shops and goods, the item count, and a
 * total built from goods, coupon, team fee, selected services and shipping. initItemViews must run
 * first, since mView supplies context and resources. onUpdateViews recomputes everything from the
 * Settlement on each call and wires rows that open dialogs or post on the shared bus. These posts
 * are the row position for coupon choice, 0.5f before dialogs open and 1f when the shipping and
 * message dialogs close. It also writes back to the model: the sole shipping option and a forced
 * send-first value.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Intent;
import androidx.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.Encryptor;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.CustomListView;
import com.velbetec.data.Constants;
import com.velbetec.data.model.account.CouponItemBean;
import com.velbetec.data.model.account.Settlement;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.data.model.account.ShopCartGoods;
import com.velbetec.data.model.team.ServiceSon;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.dialog.ExpressDialog;
import com.velbetec.hnn.ui.dialog.MessageDialog;
import com.velbetec.hnn.ui.dialog.TeamServiceDialog;
import com.velbetec.hnn.ui.dialog.TipDialog;
import com.velbetec.hnn.ui.teamMod.newTeamMod.AgencyTeamDetailActivity;
import com.velbetec.hnn.util.BasicTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentItem implements AdapterItem<Settlement> {

    @Bind(R.id.tv_team)
    TextView tvTeam;
    @Bind(R.id.team_goods)
    CustomListView teamGoods;
    @Bind(R.id.tv_total_fee)
    TextView tvTotalFee;
    @Bind(R.id.tv_shipping_fee)
    TextView tvShippingFee;
    @Bind(R.id.tv_team_fee)
    TextView tvTeamFee;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.tv_total_num)
    TextView tvTotalNum;

    /**
     * The row root saved by initItemViews; every color, dialog and navigation in onUpdateViews
     * goes through it.
     */
    View mView;

    @Bind(R.id.tv_service_fee)
    TextView tvServiceFee;

    @Bind(R.id.tv_coupon_fee)
    TextView tvCouponFee;

    @Bind(R.id.tv_coupon_name)
    TextView tvCouponName;

    @Bind(R.id.ll_01)
    LinearLayout ll01;

    @Bind(R.id.ll_02)
    LinearLayout ll02;

    @Bind(R.id.ll_03)
    LinearLayout ll03;
    @Bind(R.id.ll_00)
    LinearLayout ll00;
    @Bind(R.id.tv_shipping_fahuo)
    TextView tvFahuo;

    @Override
    public void onSetViews() {


    }

    @Override
    public void initItemViews(View view) {
        mView = view;
    }

    @Override
    public void onUpdateViews(final Settlement model, final int position) {

        tvTeam.setText(model.getTeamName());
        // list interleaves one SparseArray header per shop (key 0 name, key 1 logo) followed by
        // that shop's goods; the nested adapter tells them apart by type.
        List<Object> list = new ArrayList<>();
        int num = 0;
        // price starts as the goods subtotal. Goods of 12.50 x 2 and 3.00 x 1 give num 3 and price
        // 28.00.
        BigDecimal price = new BigDecimal(0.00);
        for (ShopCartBean shop : model.getShopGoods()) {
            SparseArray<String> array = new SparseArray<>();
            array.put(0, shop.getShopName());
            array.put(1, shop.getShopLogo());
            list.add(array);
            List<ShopCartGoods> goodsList = shop.getGoodss();
            list.addAll(goodsList);
            for (ShopCartGoods goods : goodsList) {
                num += goods.getQuantity();
                price = price.add(new BigDecimal(goods.getPrice()).multiply(new BigDecimal(goods.getQuantity())));
            }

        }
        // A fresh adapter is set on every update, so the nested list never shows a recycled row's
        // goods.
        teamGoods.setAdapter(new BaseLvAdapter<Object>(list) {
            @Override
            public int getItemViewType(int position) {
                // Headers get type -1 and goods type 0; onCreateItem maps the same two values back
                // to shop and goods items, matching the count of 2 below.
                return getItem(position) instanceof SparseArray ? -1 : 0;
            }


            @Override
            @NonNull
            public AdapterItem onCreateItem(int type) {
                TLog.i("type", type);
                if (type == -1)
                    return new SettlementShopItem();
                return new SettlementGoodsItem();
            }


            @Override
            public int getViewTypeCount() {
                return 2;
            }
        });

        tvTotalNum.setText(String.format("共%s件商品", num));
        // With no coupons the row shows a gray notice and loses its click listener, so it cannot
        // be tapped.
        if (model.getCoupon() == null || model.getCoupon().size() == 0) {
            tvCouponName.setText("优惠券");
            tvCouponFee.setText("无可用优惠券");
            tvCouponFee.setTextColor(mView.getResources().getColor(R.color.my_gray_color));
            ll03.setOnClickListener(null);
        } else {
            if (model.getSelCoupon() != null) {
                CouponItemBean couponItemBean = model.getSelCoupon();
                tvCouponName.setText(couponItemBean.getTitle());
                tvCouponFee.setTextColor(mView.getResources().getColor(R.color.theme_color));
                String str = String.format("-￥%s", couponItemBean.getAmounts());
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                // The first span shrinks the first two characters, the minus and currency sign, to
                // 12dp; the second shrinks the decimal part. For -￥5.50 that is "-￥" and ".50".
                builder.setSpan(new AbsoluteSizeSpan(12, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (str.contains("."))
                    builder.setSpan(new AbsoluteSizeSpan(12, true), str.indexOf("."), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCouponFee.setText(builder);
                // compareTo == 1 means the subtotal is strictly larger. 28.00 less a 5 coupon
                // leaves 23.00, while a 30 coupon clamps price to 0.
                if (price.compareTo(new BigDecimal(couponItemBean.getAmounts())) == 1) {
                    price = price.subtract(new BigDecimal(couponItemBean.getAmounts()));
                } else {
                    price = new BigDecimal(0.00);
                }
                // Posting the row position tells a bus subscriber which settlement the coupon
                // choice is for.
                ll03.setOnClickListener(v -> BusProvider.getInstance().post(position));
            } else {
                tvCouponName.setText("优惠券");
                tvCouponFee.setText("请选择优惠券");
                tvCouponFee.setTextColor(mView.getResources().getColor(R.color.my_black_color));
                ll03.setOnClickListener(v -> BusProvider.getInstance().post(position));
            }


        }

        //计算团费
        BigDecimal teamFee = new BigDecimal(model.getConsignorFee()).multiply(new BigDecimal(num));
        // The team fee is the consignor fee times the total item count; a fee of 1.50 with 3 items
        // adds 4.50.
        price = price.add(teamFee);
        tvTeamFee.setText(BasicTools.getPrice(teamFee.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));

        //统计增值服务费
        BigDecimal serviceFee = new BigDecimal(0.00);
        // Only services already selected on the model count; a null selection leaves the fee at
        // zero.
        if (model.getSelServices() != null) {
            for (ServiceSon serviceSon : model.getSelServices()) {
                serviceFee = serviceFee.add(new BigDecimal(serviceSon.getTotalPrice()));
            }
        }
        price = price.add(serviceFee);
        tvServiceFee.setText(BasicTools.getPrice(serviceFee.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));

        //物流信息
        if (model.getShipping().size() == 1) {
            // With exactly one shipping option the row is disabled and that option is stored as
            // the selection, so its fee is always added below.
            ll01.setEnabled(false);
            model.setSelShipping(model.getShipping().get(0));
        } else
            ll01.setEnabled(true);

        // Shipping adds to price only once an option is selected; otherwise the row prompts for
        // one and the total leaves shipping out.
        if (model.getSelShipping() == null) {
            tvShippingFee.setTextColor(mView.getResources().getColor(R.color.my_black_color));
            tvShippingFee.setText("请选择物流");
        } else {
            tvShippingFee.setTextColor(mView.getResources().getColor(R.color.theme_color));
            String title = model.getSelShipping().getShippingName();
            BigDecimal expressFee = new BigDecimal(model.getSelShipping() != null ? model.getSelShipping().getExpressFee() : "0.00");
            price = price.add(expressFee);
            // The label is name, colon and formatted fee; the colon is dropped when the name is
            // empty.
            SpannableStringBuilder builder = new SpannableStringBuilder(title).append(StringUtils.isEmpty(title) ? "" : ":").append(BasicTools.getPrice(expressFee.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
            tvShippingFee.setText(builder);
        }

        // Rounding half up to two places is applied only to the displayed string.
        tvTotalFee.setText(BasicTools.getPrice(price.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));

        tvMessage.setText(StringUtils.isEmpty(model.getMessage()) ? "" : model.getMessage());

        // Before the services dialog opens, each already-selected service is marked checked so the
        // dialog starts from the current choice. With no services on offer it only shows a toast.
        ll02.setOnClickListener(v -> {
            //增值服务费
            if (model.getServices() == null || model.getServices().size() == 0) {
                ToastUtil.showShort(mView.getContext(), "该代发无可选的增值服务");
            } else {
                if (model.getSelServices() != null) {
                    for (ServiceSon serviceSon : model.getSelServices()) {
                        serviceSon.setChecked(true);
                    }
                }
                TeamServiceDialog dialog = new TeamServiceDialog(mView.getContext(), R.style.Dialog_Delete, model);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.AnimBottomEnter);
                BusProvider.getInstance().post(0.5f);
                dialog.show();
            }
        });

        // The shipping dialog posts 0.5f as it opens and 1f when dismissed, bracketing its
        // lifetime on the bus.
        ll01.setOnClickListener(v -> {
            //物流信息
            ExpressDialog dialog = new ExpressDialog(mView.getContext(), R.style.Dialog_Delete, model);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.AnimBottomEnter);
            dialog.setOnDismissListener(dialogInterface -> BusProvider.getInstance().post(1f));
            BusProvider.getInstance().post(0.5f);
            dialog.show();
        });

        tvTeam.setOnClickListener(v -> {
            Intent intent = new Intent(mView.getContext(), AgencyTeamDetailActivity.class);
            // The team id is encrypted with Constants.INDEX_KEY before being passed as the teamId
            // extra.
            intent.putExtra("teamId", Encryptor.encrypt(Constants.INDEX_KEY, model.getTeamId()));
            mView.getContext().startActivity(intent);
        });

        tvMessage.setOnClickListener(v -> {
            //留言
            MessageDialog dialog = new MessageDialog(mView.getContext(), R.style.Dialog_Delete, model);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Dialog_Anim);
            dialog.setOnDismissListener(dialogInterface -> BusProvider.getInstance().post(1f));
            BusProvider.getInstance().post(0.5f);
            dialog.show();
        });

        // The send-first row appears only for more than one item; with zero or one item it is
        // hidden and the choice is forced to "0".
        if (num > 1) {
            ll00.setVisibility(View.VISIBLE);
            ll00.setOnClickListener(v -> {
                TipDialog dialog = new TipDialog(mView.getContext(), R.style.Dialog_Tip, model);
                Window window = dialog.getWindow();
                window.setWindowAnimations(R.style.AnimBottomEnter);
                dialog.show();
            });
        } else {
            ll00.setVisibility(View.GONE);
            model.setSendFirst("0");
        }

        // "0" and "1" map to their labels, any other non-empty value blanks the label, and an
        // empty value shows the prompt. When the row is hidden, the label is left untouched.
        if (ll00.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(model.getSendFirst())) {
                switch (model.getSendFirst()) {
                    case "0"://订单缺货不发
                        tvFahuo.setText("订单缺货不发");
                        break;
                    case "1":
                        tvFahuo.setText("订单有货先发");
                        break;
                    default:
                        tvFahuo.setText("");
                        break;
                }
            } else
                tvFahuo.setText("是否有货先发");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.expandablelistview_group_item;
    }

}
