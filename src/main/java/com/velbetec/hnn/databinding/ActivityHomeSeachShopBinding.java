/*
 * Gives typed access to the views of the activity_home_seach_shop layout: a RelativeLayout root
 * and sixteen descendants looked up by id. Both inflate overloads inflate that layout and pass its
 * root to bind, and bind may also be called directly on a tree inflated elsewhere. bind resolves
 * every child once and stores it in a final field, so later reads are plain field accesses with no
 * tree search. If any child is absent, no instance is built and a NullPointerException naming the
 * first absent id is thrown.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ActivityHomeSeachShopBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is typed as RelativeLayout because bind casts the root it
   * receives to that class, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the descendant whose id is the field name in snake case, for example
   * clearHistory from R.id.clear_history. All are assigned once in the constructor and none can be
   * null.
   */
  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final FrameLayout flHistoryLayout;

  @NonNull
  public final ImageView ivSimilarity;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView resouType;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView seachButton;

  @NonNull
  public final RecyclerView seachHistoryRecyc;

  @NonNull
  public final RecyclerView seachShopRecyc;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView searchHistory;

  @NonNull
  public final ConstraintLayout searchHistoryLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final View vOverlay;

  /**
   * Private, so instances come only from bind, which passes views here only after every lookup has
   * returned non-null.
   */
  private ActivityHomeSeachShopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearHistory, @NonNull FrameLayout flHistoryLayout,
      @NonNull ImageView ivSimilarity, @NonNull LinearLayout llContainer,
      @NonNull TextView resouType, @NonNull RecyclerView rvHistory, @NonNull TextView seachButton,
      @NonNull RecyclerView seachHistoryRecyc, @NonNull RecyclerView seachShopRecyc,
      @NonNull EditText searchEdit, @NonNull TextView searchHistory,
      @NonNull ConstraintLayout searchHistoryLayout, @NonNull ConstraintLayout searchLayout,
      @NonNull ConstraintLayout tabLayout, @NonNull TextView tvClearHistory, @NonNull View vOverlay) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.flHistoryLayout = flHistoryLayout;
    this.ivSimilarity = ivSimilarity;
    this.llContainer = llContainer;
    this.resouType = resouType;
    this.rvHistory = rvHistory;
    this.seachButton = seachButton;
    this.seachHistoryRecyc = seachHistoryRecyc;
    this.seachShopRecyc = seachShopRecyc;
    this.searchEdit = searchEdit;
    this.searchHistory = searchHistory;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.tvClearHistory = tvClearHistory;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityHomeSeachShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSeachShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent. The parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_home_seach_shop, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSeachShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both clear_history and v_overlay are absent the message
      // names only clear_history.
      id = R.id.clear_history;
      // findChildViewById searches the descendants of rootView and the result is cast to the
      // declared type. A view with this id but another class fails with ClassCastException, not
      // with the missing-view error.
      TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.fl_history_layout;
      FrameLayout flHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (flHistoryLayout == null) {
        break missingId;
      }

      id = R.id.iv_similarity;
      ImageView ivSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarity == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.resou_type;
      TextView resouType = ViewBindings.findChildViewById(rootView, id);
      if (resouType == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.seach_button;
      TextView seachButton = ViewBindings.findChildViewById(rootView, id);
      if (seachButton == null) {
        break missingId;
      }

      id = R.id.seach_history_recyc;
      RecyclerView seachHistoryRecyc = ViewBindings.findChildViewById(rootView, id);
      if (seachHistoryRecyc == null) {
        break missingId;
      }

      id = R.id.seach_shop_recyc;
      RecyclerView seachShopRecyc = ViewBindings.findChildViewById(rootView, id);
      if (seachShopRecyc == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_history;
      TextView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_history_layout;
      ConstraintLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.v_overlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root itself must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new ActivityHomeSeachShopBinding((RelativeLayout) rootView, clearHistory,
          flHistoryLayout, ivSimilarity, llContainer, resouType, rvHistory, seachButton,
          seachHistoryRecyc, seachShopRecyc, searchEdit, searchHistory, searchHistoryLayout,
          searchLayout, tabLayout, tvClearHistory, vOverlay);
    }
    // id still holds the value that failed, and getResourceName turns it into the full
    // package:id/name form so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
