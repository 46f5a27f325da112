/*
 * Inflates the after_activity_apply_image_item layout and exposes its RelativeLayout root plus two
 * ImageViews, ivDelete and ivImage, as final fields. Both inflate overloads end in bind. bind
 * requires both ids under the root, throws NullPointerException for the first one missing, and
 * casts the root to RelativeLayout before calling the private constructor.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

/**
 * 售后申请页图片条目布局的ViewBinding。
 * 对应布局文件：res/layout/after_activity_apply_image_item.xml。
 * <p>
 * 字段命名和 XML 里的 @+id 一致，通过 {@code binding.xxx} 直接访问。
 */
public final class AfterActivityApplyImageItemBinding implements ViewBinding {

    /** 布局根节点（相对布局）。 */
    @NonNull
    private final RelativeLayout rootView;

    /** 删除按钮，对应 @+id/iv_delete。 */
    @NonNull
    public final ImageView ivDelete;

    /** 图片预览，对应 @+id/iv_image。 */
    @NonNull
    public final ImageView ivImage;

    /**
     * Both parameters are ImageView, so swapping them in the call from bind would compile and
     * silently exchange the delete button with the preview image.
     */
    private AfterActivityApplyImageItemBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ImageView ivDelete,
                                              @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 使用 LayoutInflater 创建 ViewBinding 实例（不挂载到父容器）。
     */
    @NonNull
    public static AfterActivityApplyImageItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static AfterActivityApplyImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflated without attaching, so bind always receives this layout's own root; the parent
        // only supplies layout params, and with attachToParent true it must be non-null for
        // addView below.
        View root = inflater.inflate(R.layout.after_activity_apply_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已经填充好的布局根视图。
     */
    @NonNull
    public static AfterActivityApplyImageItemBinding bind(@NonNull View rootView) {
        int id;

        // 删除按钮
        id = R.id.iv_delete;
        // Lookup order decides the error: when both views are missing, the exception names
        // iv_delete.
        ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivDelete == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 图片预览
        id = R.id.iv_image;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast requires the top element to be a RelativeLayout; any other root type throws
        // ClassCastException after both lookups have succeeded.
        return new AfterActivityApplyImageItemBinding((RelativeLayout) rootView,
                ivDelete, ivImage);
    }
}
