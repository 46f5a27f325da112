/*
 * Wraps the activity_agent_web layout, whose root FrameLayout is the only view it exposes; bind
 * looks up no child views. Both inflate paths end in bind, and bind exposes that one FrameLayout
 * through both getRoot and containerFrameLayout.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbetec.hnn.R;

public final class ActivityAgentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFrameLayout;

  private ActivityAgentWebBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFrameLayout) {
    this.rootView = rootView;
    this.containerFrameLayout = containerFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard, so a null root fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout containerFrameLayout = (FrameLayout) rootView;

    return new ActivityAgentWebBinding((FrameLayout) rootView, containerFrameLayout);
  }
}
