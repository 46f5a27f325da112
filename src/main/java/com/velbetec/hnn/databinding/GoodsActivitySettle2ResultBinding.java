/*
 * Binds the goods_activity_settle2_result layout, giving typed access to its LinearLayout root, a
 * TitleBar and two TextViews. inflate creates the tree and calls bind, which looks up the three
 * views in field order and either returns a fully populated binding or throws naming the first
 * absent id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class GoodsActivitySettle2ResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvViewContent;

  @NonNull
  public final TextView tvViewOrder;

  private GoodsActivitySettle2ResultBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvViewContent, @NonNull TextView tvViewOrder) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvViewContent = tvViewContent;
    this.tvViewOrder = tvViewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivitySettle2ResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivitySettle2ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_activity_settle2_result, parent, false);
    if (attachToParent) {
      // Reached with attachToParent true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivitySettle2ResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run title_bar, tv_view_content, tv_view_order; if both TextViews were missing,
      // only tv_view_content would be reported because the first break ends the block.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_view_content;
      TextView tvViewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewContent == null) {
        break missingId;
      }

      id = R.id.tv_view_order;
      TextView tvViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrder == null) {
        break missingId;
      }

      return new GoodsActivitySettle2ResultBinding((LinearLayout) rootView, titleBar, tvViewContent,
          tvViewOrder);
    }
    // Reached only through a break, with id holding the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
