/*
 * Wraps the activity_collection layout, whose root is a LinearLayout, in typed final fields. Both
 * inflate methods end in bind, which looks up seven required children in a fixed order. A binding
 * is built only when all of them are found; otherwise an exception names the first id that was
 * absent. The title bar is bound directly as a TitleBar view, with no nested binding object.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Bound directly from R.id.title_bar, so its type must match TitleBar or the lookup's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewpage;

  private ActivityCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull View collectStallLine, @NonNull TextView collectStallView,
      @NonNull View collentShopLine, @NonNull TextView collentShopView,
      @NonNull ConstraintLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.collectStallLine = collectStallLine;
    this.collectStallView = collectStallView;
    this.collentShopLine = collentShopLine;
    this.collentShopView = collentShopView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; with attachToParent
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the failing
      // id. Each found view is cast to its declared type on assignment.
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with ClassCastException rather than with the missing-id message.
      return new ActivityCollectionBinding((LinearLayout) rootView, collectStallLine,
          collectStallView, collentShopLine, collentShopView, tabLayout, titleBar, viewpage);
    }
    // For example, with collect_stall_line absent, the first lookup breaks at once, id holds
    // R.id.collect_stall_line, and none of the other six are checked; the message ends with the
    // resource name ending in id/collect_stall_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
