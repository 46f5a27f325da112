/*
 * Inflates fragment_agentweb and holds typed handles to its LinearLayout root, a nested holder
 * built from the included view with id include_title, and a plain view v_bar. bind finds the
 * include, wraps it with IncludeToolbarWebBinding.bind, then finds v_bar. It throws naming the
 * first id it could not find.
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

public final class FragmentAgentwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the include's own binding rather than a View, so callers use that holder's members
   * instead of the raw view.
   */
  @NonNull
  public final IncludeToolbarWebBinding includeTitle;

  @NonNull
  public final View vBar;

  private FragmentAgentwebBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarWebBinding includeTitle, @NonNull View vBar) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agentweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentwebBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception from IncludeToolbarWebBinding.bind propagates from here uncaught. Because it
      // runs before v_bar is looked up, a missing v_bar is only reported once the include binds.
      IncludeToolbarWebBinding binding_includeTitle = IncludeToolbarWebBinding.bind(includeTitle);

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      return new FragmentAgentwebBinding((LinearLayout) rootView, binding_includeTitle, vBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
