/*
 * Binds the address_fragment_list layout, exposing a ButtonView, a MultipleStatusView, a
 * RecyclerView and a TitleBar under a LinearLayout root. The layout is inflated here or an
 * existing tree is passed in, and bind resolves the four ids one after another, stopping at the
 * first that finds no view. That stop becomes a NullPointerException carrying the missing id's
 * resource name, so a returned binding holds all four views.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class AddressFragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnNewAddress;

  @NonNull
  public final MultipleStatusView mStatusView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBar titleBar;

  private AddressFragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView btnNewAddress, @NonNull MultipleStatusView mStatusView,
      @NonNull RecyclerView rvAddress, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnNewAddress = btnNewAddress;
    this.mStatusView = mStatusView;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root LayoutParams from parent while
    // returning the root; the addView below attaches it only on request and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.address_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFragmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_new_address;
      ButtonView btnNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAddress == null) {
        break missingId;
      }

      // The id m_status_view fills the field mStatusView; a view under that id of another class
      // fails the implicit cast at this assignment.
      id = R.id.m_status_view;
      MultipleStatusView mStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusView == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching getRoot's return type.
      return new AddressFragmentListBinding((LinearLayout) rootView, btnNewAddress, mStatusView,
          rvAddress, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
