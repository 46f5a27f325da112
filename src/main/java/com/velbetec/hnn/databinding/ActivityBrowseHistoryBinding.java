/*
 * Wraps the activity_browse_history layout, whose root is a ConstraintLayout, in typed final
 * fields. Both inflate methods end in bind, which looks up seven required children in a fixed
 * order and stops at the first one that is absent. The title_layout child is not stored as a view.
 * It is passed to LayoutTitleBinding.bind, so its inner views are reached through titleLayout. A
 * binding is only constructed when every lookup succeeds; otherwise an exception names the failing
 * id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velbetec.hnn.R;

public final class ActivityBrowseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View collectStallLine;

  @NonNull
  public final TextView collectStallView;

  @NonNull
  public final View collentShopLine;

  @NonNull
  public final TextView collentShopView;

  @NonNull
  public final ConstraintLayout tabLayout;

  /**
   * Holds the nested binding for the title_layout child rather than the child view itself.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final ViewPager viewpage;

  private ActivityBrowseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View collectStallLine, @NonNull TextView collectStallView,
      @NonNull View collentShopLine, @NonNull TextView collentShopView,
      @NonNull ConstraintLayout tabLayout, @NonNull LayoutTitleBinding titleLayout,
      @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.collectStallLine = collectStallLine;
    this.collectStallView = collectStallView;
    this.collentShopLine = collentShopLine;
    this.collentShopView = collentShopView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_browse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it names the view that was not found.
      // Each found view is cast to its declared type on assignment, and a view of another type
      // throws ClassCastException.
      id = R.id.collect_stall_line;
      View collectStallLine = ViewBindings.findChildViewById(rootView, id);
      if (collectStallLine == null) {
        break missingId;
      }

      id = R.id.collect_stall_view;
      TextView collectStallView = ViewBindings.findChildViewById(rootView, id);
      if (collectStallView == null) {
        break missingId;
      }

      id = R.id.collent_shop_line;
      View collentShopLine = ViewBindings.findChildViewById(rootView, id);
      if (collentShopLine == null) {
        break missingId;
      }

      id = R.id.collent_shop_view;
      TextView collentShopView = ViewBindings.findChildViewById(rootView, id);
      if (collentShopView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The included title layout is found as a plain View because only its id is checked here;
      // its typed fields come from the nested bind on the next step.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before viewpage is looked up, so any exception it throws surfaces
      // before viewpage is checked.
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException at this point, after all child lookups have passed.
      return new ActivityBrowseHistoryBinding((ConstraintLayout) rootView, collectStallLine,
          collectStallView, collentShopLine, collentShopView, tabLayout, binding_titleLayout,
          viewpage);
    }
    // For example, if only viewpage is absent, the first six lookups succeed, id holds
    // R.id.viewpage, and the message ends with the resource name ending in id/viewpage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
