/*
 * Resolves the seven views of the address_fragment_replace layout, a LinearLayout root with a
 * ButtonView, an ImageView, a MultipleStatusView, a RecyclerView and three TextViews. inflate
 * creates the tree and passes it to bind, which may also be called directly on a tree inflated
 * elsewhere. bind checks the ids in the same order as the fields and either returns a binding
 * holding all seven views or throws a NullPointerException naming the first id it could not find.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class AddressFragmentReplaceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that was
   * given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnNewAddress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MultipleStatusView mStatusView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  /**
   * Private so that instances come only from bind once every lookup has succeeded; it stores the
   * references without checking them.
   */
  private AddressFragmentReplaceBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView btnNewAddress, @NonNull ImageView ivClose,
      @NonNull MultipleStatusView mStatusView, @NonNull RecyclerView rvAddress,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressPhone) {
    this.rootView = rootView;
    this.btnNewAddress = btnNewAddress;
    this.ivClose = ivClose;
    this.mStatusView = mStatusView;
    this.rvAddress = rvAddress;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFragmentReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFragmentReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so LayoutParams come from parent yet the returned view is
    // the root; attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.address_fragment_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFragmentReplaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with both iv_close and tv_address_phone
      // absent, the exception names iv_close.
      id = R.id.btn_new_address;
      ButtonView btnNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAddress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.tv_address_details;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      return new AddressFragmentReplaceBinding((LinearLayout) rootView, btnNewAddress, ivClose,
          mStatusView, rvAddress, tvAddressDetails, tvAddressName, tvAddressPhone);
    }
    // getResourceName gives the full name for id; that call itself throws if rootView's Resources
    // have no name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
