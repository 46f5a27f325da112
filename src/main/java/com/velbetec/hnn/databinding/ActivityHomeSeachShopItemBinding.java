/*
 * Gives typed access to the views of the activity_home_seach_shop_item layout, whose root is a
 * ConstraintLayout. bind is reached from both inflate overloads or called directly; it looks up
 * three descendants by id and keeps them in final fields. The root is also kept a second time as
 * searchHistoryLayout. An absent descendant stops the build with a NullPointerException naming its
 * id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ActivityHomeSeachShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDayView;

  /**
   * Same object as the root returned by getRoot(), set by casting rootView in bind rather than by
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout searchHistoryLayout;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ActivityHomeSeachShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDayView, @NonNull ConstraintLayout searchHistoryLayout,
      @NonNull AppCompatTextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDayView = rvDayView;
    this.searchHistoryLayout = searchHistoryLayout;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSeachShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSeachShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root. Attaching, if asked
    // for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_seach_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSeachShopItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_day_view;
      RecyclerView rvDayView = ViewBindings.findChildViewById(rootView, id);
      if (rvDayView == null) {
        break missingId;
      }

      // Taken from rootView itself, so it cannot be missing. Because it comes after the
      // rv_day_view check, a wrong root class is only detected once that child is found.
      ConstraintLayout searchHistoryLayout = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityHomeSeachShopItemBinding((ConstraintLayout) rootView, rvDayView,
          searchHistoryLayout, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
