/*
 * Gives typed access to the xui_dialog_loading_mini2 layout, a LinearLayout root holding a
 * MiniLoadingView and a TextView. The inflate overloads inflate the layout detached, attach it
 * only when asked, and hand it to bind. bind exposes the root a second time as dialogView, then
 * looks up the two children in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;

public final class XuiDialogLoadingMini2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final MiniLoadingView miniLoadingView;

  @NonNull
  public final TextView tvTipMessage;

  private XuiDialogLoadingMini2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull MiniLoadingView miniLoadingView,
      @NonNull TextView tvTipMessage) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.miniLoadingView = miniLoadingView;
    this.tvTipMessage = tvTipMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiDialogLoadingMini2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiDialogLoadingMini2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.xui_dialog_loading_mini2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiDialogLoadingMini2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dialogView is the root itself, found by a cast instead of a lookup, so it can never
      // trigger the missing-view path; a root of the wrong type throws ClassCastException here
      // instead.
      LinearLayout dialogView = (LinearLayout) rootView;

      // If this lookup fails, id keeps this value and the code after the block reports it.
      id = R.id.mini_loading_view;
      MiniLoadingView miniLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (miniLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_tip_message;
      TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessage == null) {
        break missingId;
      }

      // rootView and dialogView refer to the same object, so changes made through either field act
      // on the same view.
      return new XuiDialogLoadingMini2Binding((LinearLayout) rootView, dialogView, miniLoadingView,
          tvTipMessage);
    }
    // Reports the missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
