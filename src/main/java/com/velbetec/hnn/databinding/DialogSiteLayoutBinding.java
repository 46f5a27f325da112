/*
 * Inflates dialog_site_layout and keeps typed handles to its LinearLayout root, a RecyclerView and
 * a plain view with id shelter. Both inflate overloads end in bind, which looks up each required
 * child by id and either builds the holder or throws, naming the first id it could not find.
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

public final class DialogSiteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogRecycview;

  @NonNull
  public final View shelter;

  private DialogSiteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogRecycview, @NonNull View shelter) {
    this.rootView = rootView;
    this.dialogRecycview = dialogRecycview;
    this.shelter = shelter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attaching happens only through the addView below. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_site_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSiteLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_recycview;
      RecyclerView dialogRecycview = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecycview == null) {
        break missingId;
      }

      id = R.id.shelter;
      View shelter = ViewBindings.findChildViewById(rootView, id);
      if (shelter == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogSiteLayoutBinding((LinearLayout) rootView, dialogRecycview, shelter);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
