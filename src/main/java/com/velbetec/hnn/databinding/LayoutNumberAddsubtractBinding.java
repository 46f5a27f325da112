/*
 * Binds the add/subtract counter layout: two image views and an editable count inside a
 * LinearLayout root. inflate builds the views and delegates to bind. bind finds each child by id
 * in a fixed order and either returns a binding holding all of them or throws, naming the first
 * one absent.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class LayoutNumberAddsubtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView buttonAdd;

  @NonNull
  public final AppCompatImageView buttonSub;

  @NonNull
  public final AppCompatEditText middleCount;

  /**
   * Refers to the same LinearLayout as rootView; this public field exposes it by name, while
   * getRoot returns it through the private field.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutNumberAddsubtractBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView buttonAdd, @NonNull AppCompatImageView buttonSub,
      @NonNull AppCompatEditText middleCount, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonSub = buttonSub;
    this.middleCount = middleCount;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberAddsubtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberAddsubtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether the view joins the parent is
    // decided by attachToParent on the next line.
    View root = inflater.inflate(R.layout.layout_number_addsubtract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberAddsubtractBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run add, sub, then count, so if both buttons are missing the exception names
      // button_add, because it is checked first.
      id = R.id.button_add;
      AppCompatImageView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_sub;
      AppCompatImageView buttonSub = ViewBindings.findChildViewById(rootView, id);
      if (buttonSub == null) {
        break missingId;
      }

      id = R.id.middle_count;
      AppCompatEditText middleCount = ViewBindings.findChildViewById(rootView, id);
      if (middleCount == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because the child lookups do not inspect the
      // root itself.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutNumberAddsubtractBinding((LinearLayout) rootView, buttonAdd, buttonSub,
          middleCount, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
