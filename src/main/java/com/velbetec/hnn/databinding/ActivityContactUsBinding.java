/*
 * Wraps the activity_contact_us layout, whose root is a LinearLayout, in typed final fields. The
 * layout has five ConstraintLayout groups, two ImageViews and twelve TextViews. Both inflate
 * methods end in bind, which looks up these nineteen children one by one in a fixed order. The
 * binding is constructed only when every lookup succeeds; the first absent id ends the search and
 * is reported in the exception. Each field's lookup id is the snake_case or mixed-case form of its
 * name, such as tv_mailboxData for tvMailboxData.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five cl* fields are ConstraintLayout groups, looked up first in bind, in the order
   * mailbox, QQ, service, site, workingHours.
   */
  @NonNull
  public final ConstraintLayout clMailbox;

  @NonNull
  public final ConstraintLayout clQQ;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clSite;

  @NonNull
  public final ConstraintLayout clWorkingHours;

  /**
   * Bound from R.id.iv_callUp; the id keeps the capital U, so renaming the view in the layout
   * requires matching this lookup.
   */
  @NonNull
  public final ImageView ivCallUp;

  @NonNull
  public final ImageView ivTitleBack;

  /**
   * The tv* fields come in label and data pairs in the lookups. The mailbox and QQ groups each
   * have a second data view, ending in 2.
   */
  @NonNull
  public final TextView tvMailbox;

  @NonNull
  public final TextView tvMailboxData;

  @NonNull
  public final TextView tvMailboxData2;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvQQData;

  @NonNull
  public final TextView tvQQData2;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceData;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteData;

  @NonNull
  public final TextView tvWorkingHours;

  @NonNull
  public final TextView tvWorkingHoursData;

  /**
   * The parameter order here must match the argument order in bind, since every parameter of the
   * same type is interchangeable and a swap would not fail to compile.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMailbox, @NonNull ConstraintLayout clQQ,
      @NonNull ConstraintLayout clService, @NonNull ConstraintLayout clSite,
      @NonNull ConstraintLayout clWorkingHours, @NonNull ImageView ivCallUp,
      @NonNull ImageView ivTitleBack, @NonNull TextView tvMailbox, @NonNull TextView tvMailboxData,
      @NonNull TextView tvMailboxData2, @NonNull TextView tvQQ, @NonNull TextView tvQQData,
      @NonNull TextView tvQQData2, @NonNull TextView tvService, @NonNull TextView tvServiceData,
      @NonNull TextView tvSite, @NonNull TextView tvSiteData, @NonNull TextView tvWorkingHours,
      @NonNull TextView tvWorkingHoursData) {
    this.rootView = rootView;
    this.clMailbox = clMailbox;
    this.clQQ = clQQ;
    this.clService = clService;
    this.clSite = clSite;
    this.clWorkingHours = clWorkingHours;
    this.ivCallUp = ivCallUp;
    this.ivTitleBack = ivTitleBack;
    this.tvMailbox = tvMailbox;
    this.tvMailboxData = tvMailboxData;
    this.tvMailboxData2 = tvMailboxData2;
    this.tvQQ = tvQQ;
    this.tvQQData = tvQQData;
    this.tvQQData2 = tvQQData2;
    this.tvService = tvService;
    this.tvServiceData = tvServiceData;
    this.tvSite = tvSite;
    this.tvSiteData = tvSiteData;
    this.tvWorkingHours = tvWorkingHours;
    this.tvWorkingHoursData = tvWorkingHoursData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself reaches bind; if attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      // Found views are cast to their declared type on assignment, so a type mismatch throws
      // ClassCastException rather than breaking.
      id = R.id.cl_mailbox;
      ConstraintLayout clMailbox = ViewBindings.findChildViewById(rootView, id);
      if (clMailbox == null) {
        break missingId;
      }

      // Mixed-case ids such as cl_QQ and cl_workingHours must match the layout's id spelling
      // exactly; R.id names are case-sensitive.
      id = R.id.cl_QQ;
      ConstraintLayout clQQ = ViewBindings.findChildViewById(rootView, id);
      if (clQQ == null) {
        break missingId;
      }

      id = R.id.cl_service;
      ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.cl_site;
      ConstraintLayout clSite = ViewBindings.findChildViewById(rootView, id);
      if (clSite == null) {
        break missingId;
      }

      id = R.id.cl_workingHours;
      ConstraintLayout clWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (clWorkingHours == null) {
        break missingId;
      }

      id = R.id.iv_callUp;
      ImageView ivCallUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCallUp == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      // The twelve TextView lookups follow here, running through the label and data views in the
      // same group order as the ConstraintLayouts.
      id = R.id.tv_mailbox;
      TextView tvMailbox = ViewBindings.findChildViewById(rootView, id);
      if (tvMailbox == null) {
        break missingId;
      }

      id = R.id.tv_mailboxData;
      TextView tvMailboxData = ViewBindings.findChildViewById(rootView, id);
      if (tvMailboxData == null) {
        break missingId;
      }

      id = R.id.tv_mailboxData2;
      TextView tvMailboxData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMailboxData2 == null) {
        break missingId;
      }

      id = R.id.tv_QQ;
      TextView tvQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tv_QQData;
      TextView tvQQData = ViewBindings.findChildViewById(rootView, id);
      if (tvQQData == null) {
        break missingId;
      }

      id = R.id.tv_QQData2;
      TextView tvQQData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQQData2 == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_serviceData;
      TextView tvServiceData = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceData == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_siteData;
      TextView tvSiteData = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteData == null) {
        break missingId;
      }

      id = R.id.tv_workingHours;
      TextView tvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      id = R.id.tv_workingHoursData;
      TextView tvWorkingHoursData = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHoursData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nineteen lookups pass, so a wrong
      // root type surfaces as ClassCastException and not as a missing id.
      return new ActivityContactUsBinding((LinearLayout) rootView, clMailbox, clQQ, clService,
          clSite, clWorkingHours, ivCallUp, ivTitleBack, tvMailbox, tvMailboxData, tvMailboxData2,
          tvQQ, tvQQData, tvQQData2, tvService, tvServiceData, tvSite, tvSiteData, tvWorkingHours,
          tvWorkingHoursData);
    }
    // For example, if tv_siteData alone is absent, the sixteen lookups before it succeed and the
    // two after it never run. The message then ends with the resource name ending in
    // id/tv_siteData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
