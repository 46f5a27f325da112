/*
 * Binds the goods_activity_settle2_offline_item layout, whose LinearLayout root must contain one
 * required MultiLineEditText; inflate builds the view tree and bind checks for that view before
 * constructing the holder.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public final class GoodsActivitySettle2OfflineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiLineEditText etOfflineRemark;

  private GoodsActivitySettle2OfflineItemBinding(@NonNull LinearLayout rootView,
      @NonNull MultiLineEditText etOfflineRemark) {
    this.rootView = rootView;
    this.etOfflineRemark = etOfflineRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivitySettle2OfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivitySettle2OfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the returned root is always the layout's own LinearLayout,
    // never the parent.
    View root = inflater.inflate(R.layout.goods_activity_settle2_offline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivitySettle2OfflineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If et_offline_remark is absent, the break keeps this id, and the code after the block
      // turns it into a resource name for the exception message.
      id = R.id.et_offline_remark;
      MultiLineEditText etOfflineRemark = ViewBindings.findChildViewById(rootView, id);
      if (etOfflineRemark == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root.
      return new GoodsActivitySettle2OfflineItemBinding((LinearLayout) rootView, etOfflineRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
