/*
 * Binds the custom empty-state layout, whose LinearLayout root is exposed twice: through getRoot
 * and as the public emptyView field. Only the text view is searched for, so it is the only id the
 * missing-view error can report.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class MsvCustomEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, exposed publicly as a second name for the root.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppCompatTextView emptyViewTv;

  private MsvCustomEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull AppCompatTextView emptyViewTv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewTv = emptyViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsvCustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsvCustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.msv_custom_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsvCustomEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException rather
      // than the missing-view message. The id variable is still unassigned here, which compiles
      // because no break comes before its first assignment.
      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.empty_view_tv;
      AppCompatTextView emptyViewTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTv == null) {
        break missingId;
      }

      return new MsvCustomEmptyViewBinding((LinearLayout) rootView, emptyView, emptyViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
