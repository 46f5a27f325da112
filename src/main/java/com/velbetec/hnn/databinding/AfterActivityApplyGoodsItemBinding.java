/*
 * Inflates the after_activity_apply_goods_item layout and exposes fourteen of its child views,
 * plus the LinearLayout root, as final fields. Control runs from either inflate overload to bind.
 * bind looks up each required id, throws a NullPointerException naming the first one missing,
 * casts the root to LinearLayout and hands everything to the private constructor. The fields are
 * final, so a binding keeps the views found at bind time, even if ids in the tree change later.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.NumberPickerView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 售后申请页商品条目布局的ViewBinding。
 * 对应布局文件：res/layout/after_activity_apply_goods_item.xml。
 * <p>
 * 字段命名和 XML 里的 @+id 一致，通过 {@code binding.xxx} 直接访问。
 */
public final class AfterActivityApplyGoodsItemBinding implements ViewBinding {

    /** 布局根节点（LinearLayout）。 */
    @NonNull
    private final LinearLayout rootView;

    /** 店铺复选框，对应 @+id/ctv_shop_check。 */
    @NonNull
    public final CheckedTextView ctvShopCheck;

    /** 店铺信息区域容器，对应 @+id/rl_shop_layout。 */
    @NonNull
    public final RelativeLayout rlShopLayout;

    /** 店铺名称，对应 @+id/tv_shop_name。 */
    @NonNull
    public final AppCompatTextView tvShopName;

    /** 店铺地址，对应 @+id/tv_shop_address。 */
    @NonNull
    public final AppCompatTextView tvShopAddress;

    /** 商品复选框，对应 @+id/ctv_check。 */
    @NonNull
    public final CheckedTextView ctvCheck;

    /** 商品图片，对应 @+id/iv_goods_pic。 */
    @NonNull
    public final RadiusImageView ivGoodsPic;

    /** 商品规格，对应 @+id/tv_goods_spec。 */
    @NonNull
    public final TextView tvGoodsSpec;

    /** 商品状态，对应 @+id/tv_goods_status。 */
    @NonNull
    public final TextView tvGoodsStatus;

    /** 商品价格，对应 @+id/tv_goods_price。 */
    @NonNull
    public final TextView tvGoodsPrice;

    /** 商品货号，对应 @+id/tv_goods_item_no。 */
    @NonNull
    public final TextView tvGoodsItemNo;

    /** 商品名称，对应 @+id/tv_goods_name。 */
    @NonNull
    public final TextView tvGoodsName;

    /** 第二个商品复选框，对应 @+id/ctv_check2。 */
    @NonNull
    public final CheckedTextView ctvCheck2;

    /** 域名标识，对应 @+id/tv_domain_name。 */
    @NonNull
    public final TextView tvDomainName;

    /** 数量选择器，对应 @+id/npv_number。 */
    @NonNull
    public final NumberPickerView npvNumber;

    /**
     * Parameters are ordered alphabetically by id, not in field order, and bind passes its locals
     * in this same order. Six parameters are TextView and three are CheckedTextView, so swapping
     * two neighbours of the same type would still compile and silently wire the wrong view to a
     * field.
     */
    private AfterActivityApplyGoodsItemBinding(@NonNull LinearLayout rootView,
                                               @NonNull CheckedTextView ctvCheck,
                                               @NonNull CheckedTextView ctvCheck2,
                                               @NonNull CheckedTextView ctvShopCheck,
                                               @NonNull RadiusImageView ivGoodsPic,
                                               @NonNull NumberPickerView npvNumber,
                                               @NonNull RelativeLayout rlShopLayout,
                                               @NonNull TextView tvDomainName,
                                               @NonNull TextView tvGoodsItemNo,
                                               @NonNull TextView tvGoodsName,
                                               @NonNull TextView tvGoodsPrice,
                                               @NonNull TextView tvGoodsSpec,
                                               @NonNull TextView tvGoodsStatus,
                                               @NonNull AppCompatTextView tvShopAddress,
                                               @NonNull AppCompatTextView tvShopName) {
        this.rootView = rootView;
        this.ctvShopCheck = ctvShopCheck;
        this.rlShopLayout = rlShopLayout;
        this.tvShopName = tvShopName;
        this.tvShopAddress = tvShopAddress;
        this.ctvCheck = ctvCheck;
        this.ivGoodsPic = ivGoodsPic;
        this.tvGoodsSpec = tvGoodsSpec;
        this.tvGoodsStatus = tvGoodsStatus;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsItemNo = tvGoodsItemNo;
        this.tvGoodsName = tvGoodsName;
        this.ctvCheck2 = ctvCheck2;
        this.tvDomainName = tvDomainName;
        this.npvNumber = npvNumber;
    }

    /**
     * Returns the same view that bind received, typed as LinearLayout rather than View so callers
     * need no cast; on the inflate path this is the inflated layout root, never the parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 使用 LayoutInflater 创建 ViewBinding 实例（不挂载到父容器）。
     */
    @NonNull
    public static AfterActivityApplyGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so LayoutInflater ignores the
        // root's layout_ attributes, and the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * 使用 LayoutInflater 创建 ViewBinding 实例。
     *
     * @param inflater          布局填充器
     * @param parent            父容器
     * @param attachToParent    是否挂载到父容器
     */
    @NonNull
    public static AfterActivityApplyGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params for the root from
        // the parent's type. Attaching is always false here and done by hand below, so bind
        // receives the inflated layout root rather than the parent.
        View root = inflater.inflate(R.layout.after_activity_apply_goods_item, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly; the view is appended after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已经填充好的布局根视图。
     */
    @NonNull
    public static AfterActivityApplyGoodsItemBinding bind(@NonNull View rootView) {
        // Reused for every lookup so the error path can resolve the name of the id that was being
        // searched when it failed.
        int id;

        // 商品复选框
        id = R.id.ctv_check;
        // findChildViewById searches below rootView by id and returns null when nothing matches.
        // The checks run in this fixed order, so if several views are missing the exception names
        // ctv_check first, then ctv_check2, and so on.
        CheckedTextView ctvCheck = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
        if (ctvCheck == null) {
            // The message carries the full resource name from getResourceName, in
            // package:type/entry form. A layout variant lacking this id therefore fails here at
            // bind time instead of leaving a null field to fail later.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 第二个商品复选框
        id = R.id.ctv_check2;
        CheckedTextView ctvCheck2 = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
        if (ctvCheck2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 店铺复选框
        id = R.id.ctv_shop_check;
        CheckedTextView ctvShopCheck = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
        if (ctvShopCheck == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 商品图片
        id = R.id.iv_goods_pic;
        RadiusImageView ivGoodsPic = (RadiusImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivGoodsPic == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 数量选择器
        id = R.id.npv_number;
        // The cast assumes the view under npv_number is the NumberPickerView widget; a view of
        // another type with this id throws ClassCastException here rather than the
        // NullPointerException above.
        NumberPickerView npvNumber = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
        if (npvNumber == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 店铺信息区域容器
        id = R.id.rl_shop_layout;
        RelativeLayout rlShopLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlShopLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 域名标识
        id = R.id.tv_domain_name;
        TextView tvDomainName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDomainName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 商品货号
        id = R.id.tv_goods_item_no;
        TextView tvGoodsItemNo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvGoodsItemNo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 商品名称
        id = R.id.tv_goods_name;
        TextView tvGoodsName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvGoodsName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 商品价格
        id = R.id.tv_goods_price;
        TextView tvGoodsPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvGoodsPrice == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 商品规格
        id = R.id.tv_goods_spec;
        TextView tvGoodsSpec = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvGoodsSpec == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 商品状态
        id = R.id.tv_goods_status;
        TextView tvGoodsStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvGoodsStatus == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 店铺地址
        id = R.id.tv_shop_address;
        // These two lookups cast to AppCompatTextView, stricter than the TextView casts above, so
        // the views under tv_shop_address and tv_shop_name must be AppCompatTextView instances at
        // runtime or the cast fails.
        AppCompatTextView tvShopAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvShopAddress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 店铺名称
        id = R.id.tv_shop_name;
        AppCompatTextView tvShopName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvShopName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root cast requires the layout's top element to be a LinearLayout. bind is public, so
        // a root of another type passed in directly fails here, after all fourteen lookups have
        // already succeeded.
        return new AfterActivityApplyGoodsItemBinding((LinearLayout) rootView,
                ctvCheck, ctvCheck2, ctvShopCheck, ivGoodsPic, npvNumber,
                rlShopLayout, tvDomainName, tvGoodsItemNo, tvGoodsName,
                tvGoodsPrice, tvGoodsSpec, tvGoodsStatus,
                tvShopAddress, tvShopName);
    }
}
