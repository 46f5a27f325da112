/*
 * Shows one coupon row in a RecyclerView and handles its two interactions. initItemViews stores
 * the Context and makes a tap on the row expand or collapse a nested list of detail lines.
 * onUpdateViews runs on each bind. It fills texts and colours from the CouponItemBean, decides
 * whether the nested list and arrow are needed, and sets up the use button to open a screen chosen
 * by the jump page number. The toggle depends on the show flag, which onUpdateViews resets so a
 * recycled row starts collapsed. initItemViews must run first because it sets context.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.data.model.account.CouponItemBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.goodsMod.MainStyleListActivity;
import com.velbetec.hnn.ui.realShotAreaMod.RealShotActivity;
import com.velbetec.hnn.ui.shopMod.ShopDetailActivity;
import com.velbetec.hnn.ui.suFaMod.SuFaActivity;
import com.velbetec.hnn.ui.youxuanMod.YouxuanActivity;
import com.velbetec.hnn.util.BasicTools;

import java.util.List;

public class DiscountRvItem implements AdapterItem<CouponItemBean> {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_off)
    TextView tvOff;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_time)
    RelativeLayout rlTime;
    @Bind(R.id.condition)
    TextView condition;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_use)
    TextView tvUse;
    @Bind(R.id.iv_arrow)
    ImageView iv_arrow;
    @Bind(R.id.iv_point_condition)
    ImageView iv_point_condition;
    @Bind(R.id.iv_point_area)
    ImageView iv_point_area;

    /**
     * True while the nested detail list is expanded; the row tap flips it, and every bind sets it
     * back to false.
     */
    private boolean show = false;
    /**
     * Holds the adapter position of the most recent bind, or -1 before the first one.
     */
    private Integer mPosition = -1;
    /**
     * The animations are kept so that one still running can be cancelled before a replacement
     * starts on the same view.
     */
    private AlphaAnimation mHideAnimation = null;
    private AlphaAnimation mShowAnimation = null;
    /**
     * Taken from the row view and used for resources and for starting activities from the use
     * button.
     */
    Context context;

    @Override
    public int getLayoutResId() {
        return R.layout.item_discount_rv;
    }

    @Override
    public void initItemViews(View view) {
        context = view.getContext();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state flips on every tap of the row while the arrow is shown. onUpdateViews
                // resets it to collapsed on every bind.
                if (iv_arrow.getVisibility() != View.VISIBLE) {
                    return;
                }
                show = !show;
                if (show) {
                    // Expanding fades the list in over 1000 ms, shows it and turns the arrow up;
                    // collapsing fades it out, hides it and turns the arrow down.
                    setShowAnimation(rv, 1000);
                    rv.setVisibility(View.VISIBLE);
                    iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.img_up));
                } else {
                    setHideAnimation(rv, 1000);
                    rv.setVisibility(View.GONE);
                    iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.img_dowm));
                }
            }
        });
    }

    @Override
    public void onUpdateViews(final CouponItemBean model, int position) {
        mPosition = position;
        tvName.setText(model.getType());
        // Status "1" means unused and "0" means used; any other value, including null, is labelled
        // as expired.
        if ("1".equals(model.getStatus())) {
            tvState.setText("未使用");
        } else if ("0".equals(model.getStatus())) {
            tvState.setText("已使用");
        } else {

            tvState.setText("已过期");
        }

        // Only status "1" gets the active style: red left panel, use button shown, state label
        // hidden. Every other status is greyed out, shows the state label and hides the use
        // button.
        if ("1".equals(model.getStatus())) {//可用
            llLeft.setBackground(context.getResources().getDrawable(R.drawable.img_discount_lift_red));
            tvState.setVisibility(View.GONE);
            tvUse.setVisibility(View.VISIBLE);
            tvOff.setTextColor(context.getResources().getColor(R.color.blackc4));
            condition.setTextColor(context.getResources().getColor(R.color.blackc4));
            area.setTextColor(context.getResources().getColor(R.color.blackc4));
            price.setTextColor(context.getResources().getColor(R.color.textpink));
            tvTime.setTextColor(context.getResources().getColor(R.color.logistics_gray_color));
            iv_point_condition.setImageDrawable(context.getResources().getDrawable(R.drawable.img_point));
            iv_point_area.setImageDrawable(context.getResources().getDrawable(R.drawable.img_point));
        } else {//灰色
            llLeft.setBackground(context.getResources().getDrawable(R.drawable.img_discount_lift_gray));
            tvState.setVisibility(View.VISIBLE);
            tvUse.setVisibility(View.GONE);
            tvOff.setTextColor(context.getResources().getColor(R.color.div));
            condition.setTextColor(context.getResources().getColor(R.color.div));
            area.setTextColor(context.getResources().getColor(R.color.div));
            price.setTextColor(context.getResources().getColor(R.color.div));
            tvTime.setTextColor(context.getResources().getColor(R.color.div));
            iv_point_condition.setImageDrawable(context.getResources().getDrawable(R.drawable.img_point_gray));
            iv_point_area.setImageDrawable(context.getResources().getDrawable(R.drawable.img_point_gray));
        }

        // The last three characters are dropped, so "100.00" gives "100", which is longer than 2
        // characters and is drawn at size 26, while "50.00" gives "50" at size 30. Amounts shorter
        // than three characters make substring throw.
        String amounts = model.getAmounts();
        String price1 = amounts.substring(0, amounts.length() - 3);
        if (price1.length() > 2) {
            price.setTextSize(26);
            price.setText(BasicTools.getPrice(price1));
        } else {
            price.setTextSize(30);
            price.setText(BasicTools.getPrice(price1));
        }
        tvName.setText(model.getType());
        tvOff.setText(model.getTitle());
        tvTime.setText("有效期至：" + model.getExpirationDate());


        // A new listener is set on each bind so that it uses the model bound most recently to this
        // row.
        tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Pages 1 and 8 both open MainStyleListActivity, but only 8 passes a category.
                // Pages 2 and 3 pass itemId as an int. Any other number, such as 7, does nothing.
                switch (model.getJumpPage()) {
                    case 1://超级大分类
                        intent.setClass(context, MainStyleListActivity.class);
                        context.startActivity(intent);
                        break;
                    case 2://商品详情页
                        intent.setClass(context, GoodsDetailActivity.class);
                        // parseInt throws if itemId is not a plain decimal number.
                        intent.putExtra("id", Integer.parseInt(model.getItemId()));
                        context.startActivity(intent);
                        break;
                    case 3://超级店铺详情页
                        intent.setClass(context, ShopDetailActivity.class);
                        intent.putExtra("id", Integer.parseInt(model.getItemId()));
                        context.startActivity(intent);
                        break;
                    case 4://优选首页
                        intent.setClass(context, YouxuanActivity.class);
                        context.startActivity(intent);
                        break;
                    case 5://实拍首页
                        intent.setClass(context, RealShotActivity.class);
                        context.startActivity(intent);
                        break;
                    case 6://溯法首页
                        intent.setClass(context, SuFaActivity.class);
                        context.startActivity(intent);
                        break;
                    case 8://超级列表页
                        intent.setClass(context, MainStyleListActivity.class);
                        // The category id travels as a serialized GoodsParams inside a Bundle
                        // under the key "goodsParams".
                        GoodsParams goodsParams = new GoodsParams();
                        goodsParams.setCategoryId(model.getItemId() + "");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("goodsParams", goodsParams);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                }
            }
        });

        // number ends as the length of the longest detail line; with no details it stays 0.
        List<String> details = model.getDetails();
        int number = 0;
        for (int i = 0; i < details.size(); i++) {
            if (details.get(i).length() > number) {
                number = details.get(i).length();
            }
        }
        // The first two details appear inline as the condition and area lines, and each dot icon
        // is shown or hidden with its text.
        if (details.size() >= 1) {
            condition.setText(details.get(0));
            iv_point_condition.setVisibility(View.VISIBLE);
            condition.setVisibility(View.VISIBLE);
        } else {
            iv_point_condition.setVisibility(View.GONE);
            condition.setVisibility(View.GONE);
        }

        if (details.size() >= 2) {
            area.setText(details.get(1));
            iv_point_area.setVisibility(View.VISIBLE);
            area.setVisibility(View.VISIBLE);
        } else {
            iv_point_area.setVisibility(View.GONE);
            area.setVisibility(View.GONE);
        }
        // The expandable list is offered when there are more than two details or any line is over
        // 12 characters. For example, two 15-character lines still show the arrow. The list
        // repeats all details, including the two shown inline, and each CouponTextItem gets the
        // status so its styling matches.
        if (details.size() > 2 || number > 12) {
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setVisibility(View.GONE);
            rv.setAdapter(new BaseRvAdapter<String>(details) {
                @Override
                public
                @NonNull
                AdapterItem onCreateItem(int type) {
                    return new CouponTextItem(model.getStatus());
                }
            });
            show = false;
            iv_arrow.setVisibility(View.VISIBLE);
            iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.img_dowm));
        } else {
            // Without the arrow the row tap returns early, so the list cannot be opened.
            rv.setVisibility(View.GONE);
            show = false;
            iv_arrow.setVisibility(View.GONE);
            iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.img_dowm));
        }
    }

    /**
     * 设置动画切换效果
     */
    private void setHideAnimation(final View view, int duration) {
        // Does nothing for a null view or a negative duration.
        if (null == view || duration < 0) {
            return;
        }
        if (null != mHideAnimation) {
            mHideAnimation.cancel();
        }
        // 透明度动画效果
        mHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        mHideAnimation.setDuration(duration); // 设置动画持续的时间
        // The alpha stays at 0 after this animation, and the caller also sets the view to GONE
        // right away.
        mHideAnimation.setFillAfter(true); // 动画结束后保留结束时的状态
        view.startAnimation(mHideAnimation);
    }

    /**
     * 设置动画切换效果
     */
    private void setShowAnimation(final View view, int duration) {
        if (null == view || duration < 0) {
            return;
        }
        if (null != mShowAnimation) {
            mShowAnimation.cancel();
        }
        // 透明度动画效果
        mShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        mShowAnimation.setDuration(duration); // 设置动画持续的时间
        mShowAnimation.setFillAfter(true); // 动画结束后保留结束时的状态
        view.startAnimation(mShowAnimation);
    }

    /**
     * Left empty; all view setup happens in initItemViews and onUpdateViews.
     */
    @Override
    public void onSetViews() {

    }


}
