/*
 * Gives typed references to the views of the fragment_home layout, so callers need no ID lookups
 * of their own. Either inflate overload builds the view tree and passes its root to bind. Callers
 * that already hold an inflated tree can call bind directly. bind finds thirteen required children
 * in a fixed order and hands them, with the root, to the private constructor. The first child it
 * cannot find ends the search with a NullPointerException that names that ID.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.MyGridview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final LinearLayout itemTitle;

  @NonNull
  public final AppCompatTextView myCollectLayout;

  @NonNull
  public final AppCompatTextView newGoodsLayout;

  @NonNull
  public final MyGridview newGoosListview;

  @NonNull
  public final MyGridview recommendGoods;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager rollViewPager;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatTextView stallPhLayout;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewPager viewpageStall;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dotLayout,
      @NonNull LinearLayout itemTitle, @NonNull AppCompatTextView myCollectLayout,
      @NonNull AppCompatTextView newGoodsLayout, @NonNull MyGridview newGoosListview,
      @NonNull MyGridview recommendGoods, @NonNull RecyclerView recyclerView,
      @NonNull ViewPager rollViewPager, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull AppCompatTextView stallPhLayout, @NonNull TextView typeName,
      @NonNull ViewFlipper viewFlipper, @NonNull ViewPager viewpageStall) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.itemTitle = itemTitle;
    this.myCollectLayout = myCollectLayout;
    this.newGoodsLayout = newGoodsLayout;
    this.newGoosListview = newGoosListview;
    this.recommendGoods = recommendGoods;
    this.recyclerView = recyclerView;
    this.rollViewPager = rollViewPager;
    this.smartRefresh = smartRefresh;
    this.stallPhLayout = stallPhLayout;
    this.typeName = typeName;
    this.viewFlipper = viewFlipper;
    this.viewpageStall = viewpageStall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view a fragment uses as its content. Every public field holds a view that bind
    // found under this root.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere, so the caller must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment on, LayoutInflater returns the
    // parent instead of the layout's root, and bind needs the root. The parent, when given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching by hand here gives the same hierarchy as letting the inflater attach. A caller
    // that passes true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup leaves this labeled block early, with id still holding the ID that was not
    // found. Falling off the end of the block is impossible, because its last statement returns.
    missingId: {
      // The lookups run in this order, so when several views are missing the error names the
      // earliest. For example, if dotLayout is found but item_title is not, the break leaves id
      // equal to R.id.item_title and the message names that resource.
      id = R.id.dotLayout;
      // findChildViewById is generic, so the declared type of the variable decides the cast. A
      // view with this ID but of another class throws ClassCastException instead of reaching the
      // missing-ID path.
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.item_title;
      LinearLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.my_collect_layout;
      AppCompatTextView myCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollectLayout == null) {
        break missingId;
      }

      id = R.id.new_goods_layout;
      AppCompatTextView newGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newGoodsLayout == null) {
        break missingId;
      }

      id = R.id.newGoos_listview;
      MyGridview newGoosListview = ViewBindings.findChildViewById(rootView, id);
      if (newGoosListview == null) {
        break missingId;
      }

      id = R.id.recommend_goods;
      MyGridview recommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoods == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roll_view_pager;
      ViewPager rollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rollViewPager == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.stall_ph_layout;
      AppCompatTextView stallPhLayout = ViewBindings.findChildViewById(rootView, id);
      if (stallPhLayout == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewpage_stall;
      ViewPager viewpageStall = ViewBindings.findChildViewById(rootView, id);
      if (viewpageStall == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen children are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, dotLayout, itemTitle,
          myCollectLayout, newGoodsLayout, newGoosListview, recommendGoods, recyclerView,
          rollViewPager, smartRefresh, stallPhLayout, typeName, viewFlipper, viewpageStall);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
