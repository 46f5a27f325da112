/*
 * Gives typed access to the pop_supply_item layout: one checked text view under a RelativeLayout
 * root. The inflate overloads build the view detached, add it to the parent only when asked, and
 * pass it to bind, which throws a NullPointerException naming the ID if the text view is missing.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class PopSupplyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView ctvSupplyName;

  private PopSupplyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckedTextView ctvSupplyName) {
    this.rootView = rootView;
    this.ctvSupplyName = ctvSupplyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSupplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.pop_supply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSupplyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bind makes only this one lookup, so it is the only ID that can be reported as missing.
      id = R.id.ctv_supply_name;
      AppCompatCheckedTextView ctvSupplyName = ViewBindings.findChildViewById(rootView, id);
      if (ctvSupplyName == null) {
        break missingId;
      }

      // A root other than a RelativeLayout fails this cast.
      return new PopSupplyItemBinding((RelativeLayout) rootView, ctvSupplyName);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
