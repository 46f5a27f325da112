/*
 * Binds the logistics screen layout: inflate builds the view tree from
 * R.layout.activity_logistics, and bind looks up a list, a title bar and two text views and
 * returns them in one object that does not change. If any of the four ids is absent, bind throws
 * and names the first one missing in lookup order; the root must be a LinearLayout.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExcodeName;

  private ActivityLogisticsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TitleBar titleBar, @NonNull TextView tvCopy, @NonNull TextView tvExcodeName) {
    this.rootView = rootView;
    this.list = list;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvExcodeName = tvExcodeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The assignment casts whatever view carries title_bar to TitleBar, so a view of a different
      // class under that id throws ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_excode_name;
      TextView tvExcodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExcodeName == null) {
        break missingId;
      }

      return new ActivityLogisticsBinding((LinearLayout) rootView, list, titleBar, tvCopy,
          tvExcodeName);
    }
    // id still holds the last id tried, which is the missing one; for example, if list and
    // title_bar were found but tv_copy was not, getResourceName reports the tv_copy entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
