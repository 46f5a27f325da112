/*
 * Wraps the item_size_num layout: a RelativeLayout root with a NumberPickerView from the app's
 * widget package and two TextViews. inflate builds the tree and sends its root to bind. bind finds
 * the three children by id in the order npv_number, tv_price, tv_size and stops at the first that
 * is absent, throwing NullPointerException with its name. On success the views are stored in final
 * fields.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.NumberPickerView;

public final class ItemSizeNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's NumberPickerView, so the layout's npv_number view must be that class or
   * a subclass; any other type fails with ClassCastException during bind.
   */
  @NonNull
  public final NumberPickerView npvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  private ItemSizeNumBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberPickerView npvNumber, @NonNull TextView tvPrice, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.npvNumber = npvNumber;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the root, not parent; addView attaches it instead
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_size_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeNumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.npv_number;
      NumberPickerView npvNumber = ViewBindings.findChildViewById(rootView, id);
      if (npvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_size is looked up last, so if both tv_price and tv_size are missing, only tv_price is
      // reported.
      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a missing child is reported before a
      // wrong root type would be.
      return new ItemSizeNumBinding((RelativeLayout) rootView, npvNumber, tvPrice, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
