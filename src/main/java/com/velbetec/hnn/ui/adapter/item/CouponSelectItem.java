/*
 * Renders one selectable coupon row: its price, title, expiry date, up to two summary detail
 * lines, a check box marking the chosen coupon, and a collapsible nested list of all detail lines.
 * initItemViews keeps the row root, and onSetViews wires the arrow toggle once. onUpdateViews
 * fills the row for each model, resets the toggle and decides whether the arrow and the nested
 * list are offered. Tapping the row marks the model checked and posts it on the shared bus. The
 * show flag and the two fade animations are per-item state shared between the arrow handler and
 * onUpdateViews.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.StringUtils;
import com.velbetec.data.model.account.CouponItemBean;
import com.velbetec.hnn.R;

import java.util.List;

public class CouponSelectItem implements AdapterItem<CouponItemBean> {

    private View mView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.tv_off)
    TextView tvOff;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.condition)
    TextView condition;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.cb)
    CheckBox cb;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    /**
     * True while the nested detail list is expanded; the arrow click flips it and every
     * onUpdateViews resets it to false.
     */
    private boolean show = false;
    /**
     * Keeps the last fade that was started, so that the next toggle can cancel it before starting
     * a new one.
     */
    private AlphaAnimation mHideAnimation = null;
    private AlphaAnimation mShowAnimation = null;

    @Override
    public int getLayoutResId() {
        return R.layout.item_select_discount;
    }

    @Override
    public void initItemViews(View view) {
        mView = view;

    }

    @Override
    public void onSetViews() {
        // On expand, fades the list in over 1000 ms and points the arrow up; on collapse, fades it
        // out and points the arrow down. The listener reads rv and show, so it acts on whatever
        // model onUpdateViews bound last.
        ivArrow.setOnClickListener(view -> {
            show = !show;
            if (show) {
                setShowAnimation(rv, 1000);
                rv.setVisibility(View.VISIBLE);
                ivArrow.setImageDrawable(mView.getResources().getDrawable(R.drawable.img_up));
            } else {
                setHideAnimation(rv,1000);
                rv.setVisibility(View.GONE);
                ivArrow.setImageDrawable(mView.getResources().getDrawable(R.drawable.img_dowm));
            }
        });
    }

    @Override
    public void onUpdateViews(CouponItemBean model, int position) {
        // Large amounts get a smaller size to fit: "150" gives 26 and "99.5" gives 30. A
        // non-numeric amount leaves the size from the previous binding.
        if (StringUtils.isFloat(model.getAmounts())) {
            if (Float.valueOf(Float.parseFloat(model.getAmounts())) >= 100)
                price.setTextSize(26);
            else price.setTextSize(30);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(String.format("￥%s", model.getAmounts()));
        // Index 0 is the currency sign, which is shrunk to 16dp; the remaining characters, the
        // amount, are made bold. For a three-character result, index 0 is the sign and indices 1
        // to 2 are bold.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 1, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        price.setText(builder);

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder(model.getTitle());
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvOff.setText(titleBuilder);
        tvTime.setText(String.format("有效期至：%s", model.getExpirationDate()));

        List<String> details = model.getDetails();
        // With two or more details, both lines are filled. With exactly one, area is INVISIBLE and
        // keeps its space when the text exceeds 12 chars, otherwise it is GONE. With null or empty
        // details, both lines are hidden.
        if (details != null && details.size() > 1) {
            condition.setText(String.format("%s", details.get(0)));
            area.setText(String.format("%s", details.get(1)));
            condition.setVisibility(View.VISIBLE);
            area.setVisibility(View.VISIBLE);
        } else if (details != null && details.size() > 0) {
            if (details.get(0).length() > 12) {
                condition.setText(String.format("%s", details.get(0)));
                condition.setVisibility(View.VISIBLE);
                area.setVisibility(View.INVISIBLE);
            } else {
                condition.setText(String.format("%s", details.get(0)));
                condition.setVisibility(View.VISIBLE);
                area.setVisibility(View.GONE);
            }
        } else {
            condition.setVisibility(View.GONE);
            area.setVisibility(View.GONE);
        }
        // The box is shown only when the coupon is checked. The listener below re-checks it
        // whenever it becomes unchecked, so tapping the box itself can never clear a selection.
        cb.setVisibility(model.isChecked() ? View.VISIBLE : View.INVISIBLE);
        cb.setChecked(model.isChecked());
        cb.setOnCheckedChangeListener((btn, checked) -> {
            if (!checked)
                btn.setChecked(true);

        });
        // Selection happens through the whole row: the model is marked checked and posted on the
        // bus. This item never unchecks other coupons itself.
        mView.setOnClickListener(v -> {
            model.setChecked(true);
            BusProvider.getInstance().post(model);

        });



        // The nested list is offered when there are more than two details or any detail is longer
        // than 12 chars, which the two summary lines cannot fully show. For example, three short
        // details, or a single detail of 15 chars, make the arrow appear.
        List<String> lt = model.getDetails();
        int max = 0;
        for (int i = 0; lt != null && i < lt.size(); i++) {
            if (lt.get(i).length() > max)
                max = lt.get(i).length();
        }
        if(lt != null && (lt.size() > 2 || max > 12)){
            rv.setLayoutManager(new LinearLayoutManager(mView.getContext()));
            rv.setVisibility(View.GONE);

            // Each nested row is a CouponTextItem given this coupon's status, which picks its
            // point icon and text color.
            BaseRvAdapter<String> rvAdapter = new BaseRvAdapter<String>(lt) {
                @NonNull
                @Override
                public AdapterItem<String> onCreateItem(int type) {
                    return new CouponTextItem(model.getStatus());
                }
            };
            rv.setAdapter(rvAdapter);
            show = false;
            ivArrow.setVisibility(View.VISIBLE);
            ivArrow.setImageDrawable(mView.getResources().getDrawable(R.drawable.img_dowm));
        }else {
            rv.setVisibility(View.GONE);
            show = false;
            ivArrow.setVisibility(View.GONE);
            ivArrow.setImageDrawable(mView.getResources().getDrawable(R.drawable.img_dowm));
        }

    }

    /**
     * Fades the view from opaque to clear over duration ms and keeps the final alpha. A null view
     * or a negative duration does nothing, and any earlier hide fade is cancelled first.
     */
    private void setHideAnimation(View view, int duration) {
        if (null == view || duration < 0) {
            return;
        }

        if (null != mHideAnimation) {
            mHideAnimation.cancel();
        }

        mHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        mHideAnimation.setDuration(duration);
        mHideAnimation.setFillAfter(true);
        view.startAnimation(mHideAnimation);
    }

    /**
     * Same as setHideAnimation but fades from clear to opaque, using its own cancellable field.
     */
    private void setShowAnimation(View view, int duration) {
        if (null == view || duration < 0) {
            return;
        }

        if (null != mShowAnimation) {
            mShowAnimation.cancel();
        }

        mShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        mShowAnimation.setDuration(duration);
        mShowAnimation.setFillAfter(true);
        view.startAnimation(mShowAnimation);
    }


}
