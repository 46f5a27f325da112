/*
 * Inflates fragment_dialog_spec_list and holds typed handles to its LinearLayout root, a
 * FlowTagLayout with id ftl_spec_tag, a RecyclerView with id ftl_spec_tag2 and a TextView with id
 * tv_spec_name. The inflate overloads inflate detached, optionally add the root to the parent, and
 * call bind. bind checks the three ids in order and throws naming the first absent one.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class FragmentDialogSpecListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout ftlSpecTag;

  /**
   * A separate RecyclerView child, held alongside the FlowTagLayout; bind requires both.
   */
  @NonNull
  public final RecyclerView ftlSpecTag2;

  @NonNull
  public final TextView tvSpecName;

  private FragmentDialogSpecListBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout ftlSpecTag, @NonNull RecyclerView ftlSpecTag2,
      @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.ftlSpecTag = ftlSpecTag;
    this.ftlSpecTag2 = ftlSpecTag2;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSpecListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSpecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_spec_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSpecListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ftl_spec_tag;
      // The variable's type fixes the lookup's type, so a view of another type under this id
      // throws ClassCastException here instead of breaking out.
      FlowTagLayout ftlSpecTag = ViewBindings.findChildViewById(rootView, id);
      if (ftlSpecTag == null) {
        break missingId;
      }

      id = R.id.ftl_spec_tag2;
      RecyclerView ftlSpecTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ftlSpecTag2 == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentDialogSpecListBinding((LinearLayout) rootView, ftlSpecTag, ftlSpecTag2,
          tvSpecName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
