/*
 * Gives typed access to the address_fragment_edit layout: a LinearLayout root holding a
 * ButtonView, three EditText fields and an AppCompatTextView. Both inflate overloads end in bind,
 * which looks up the five views by id in the order btn_save, et_address_detail, et_name, et_tel,
 * tv_picker_dialog. An instance exists only when all five are found; otherwise bind throws a
 * NullPointerException naming the first id that was missing.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.button.ButtonView;

public final class AddressFragmentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnSave;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  /**
   * Declared as AppCompatTextView, so the view with id tv_picker_dialog must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPickerDialog;

  private AddressFragmentEditBinding(@NonNull LinearLayout rootView, @NonNull ButtonView btnSave,
      @NonNull EditText etAddressDetail, @NonNull EditText etName, @NonNull EditText etTel,
      @NonNull AppCompatTextView tvPickerDialog) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddressDetail = etAddressDetail;
    this.etName = etName;
    this.etTel = etTel;
    this.tvPickerDialog = tvPickerDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressFragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_fragment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressFragmentEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      // If the view under btn_save has a class other than ButtonView, this assignment throws
      // ClassCastException instead of reaching the null check.
      ButtonView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.tv_picker_dialog;
      AppCompatTextView tvPickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerDialog == null) {
        break missingId;
      }

      return new AddressFragmentEditBinding((LinearLayout) rootView, btnSave, etAddressDetail,
          etName, etTel, tvPickerDialog);
    }
    // id still holds the value of the failed lookup, for example the et_tel id when the first
    // three views were found but et_tel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
