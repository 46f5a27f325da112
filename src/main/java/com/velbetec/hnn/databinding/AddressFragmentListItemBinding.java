/*
 * Binds the address_fragment_list_item layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to four TextView fields and one AppCompatTextView. bind looks the five ids up in
 * order and constructs the binding only when every one is present, otherwise throwing a
 * NullPointerException with the first missing id's name. The inflate overloads share this check by
 * handing their result to bind.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class AddressFragmentListItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns the layout's own class and the cast in bind fails
   * for a root of any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvDefaultTag;

  @NonNull
  public final AppCompatTextView tvEditAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  private AddressFragmentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvDefaultTag,
      @NonNull AppCompatTextView tvEditAddress, @NonNull TextView tvName, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDefaultTag = tvDefaultTag;
    this.tvEditAddress = tvEditAddress;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the item root comes back detached and its layout_ attributes
    // give no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_fragment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFragmentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_default_tag;
      TextView tvDefaultTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTag == null) {
        break missingId;
      }

      // tv_edit_address must resolve to an AppCompatTextView or subclass; a plain TextView there
      // throws ClassCastException at this assignment.
      id = R.id.tv_edit_address;
      AppCompatTextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      return new AddressFragmentListItemBinding((RelativeLayout) rootView, tvAddressDetail,
          tvDefaultTag, tvEditAddress, tvName, tvTel);
    }
    // For example, with tv_name absent, id equals the tv_name id and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
