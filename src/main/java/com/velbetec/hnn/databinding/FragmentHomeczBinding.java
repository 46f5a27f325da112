/*
 * Gives typed references to the views of the fragment_homecz layout. Callers either inflate
 * through one of the two inflate overloads or pass an existing tree to bind. bind checks fifteen
 * required children one after another and builds the instance only when all are present. The first
 * missing child aborts binding with a NullPointerException that names its ID. Compared with the
 * fragment_home binding, this layout adds three shop text views and a seven-day layout view, drops
 * the dot and roll views, and uses a ConstraintLayout where that binding uses a LinearLayout for
 * item_title.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentHomeczBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baiyinShop;

  @NonNull
  public final TextView huangjingShop;

  /**
   * Unlike the fragment_home binding, where the item_title ID is bound as a LinearLayout, this
   * layout must give item_title a ConstraintLayout. Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout itemTitle;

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
  public final AppCompatTextView sevenDayHotSearchLayout;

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

  @NonNull
  public final TextView zuanshiShop;

  private FragmentHomeczBinding(@NonNull ConstraintLayout rootView, @NonNull TextView baiyinShop,
      @NonNull TextView huangjingShop, @NonNull ConstraintLayout itemTitle,
      @NonNull AppCompatTextView myCollectLayout, @NonNull AppCompatTextView newGoodsLayout,
      @NonNull MyGridview newGoosListview, @NonNull MyGridview recommendGoods,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView sevenDayHotSearchLayout,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull AppCompatTextView stallPhLayout,
      @NonNull TextView typeName, @NonNull ViewFlipper viewFlipper, @NonNull ViewPager viewpageStall,
      @NonNull TextView zuanshiShop) {
    this.rootView = rootView;
    this.baiyinShop = baiyinShop;
    this.huangjingShop = huangjingShop;
    this.itemTitle = itemTitle;
    this.myCollectLayout = myCollectLayout;
    this.newGoodsLayout = newGoodsLayout;
    this.newGoosListview = newGoosListview;
    this.recommendGoods = recommendGoods;
    this.recyclerView = recyclerView;
    this.sevenDayHotSearchLayout = sevenDayHotSearchLayout;
    this.smartRefresh = smartRefresh;
    this.stallPhLayout = stallPhLayout;
    this.typeName = typeName;
    this.viewFlipper = viewFlipper;
    this.viewpageStall = viewpageStall;
    this.zuanshiShop = zuanshiShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every public field is a view that bind found beneath this root.
    return rootView;
  }

  @NonNull
  public static FragmentHomeczBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeczBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false because with true it would return the parent, not
    // the layout root that bind must receive. The parent still supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.fragment_homecz, parent, false);
    if (attachToParent) {
      // Manual attachment keeps root pointing at the inflated view. It needs a non-null parent
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeczBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup either continues or breaks out of this block. After a break, id names the view
    // that was absent. Success leaves only through the return at the end of the block.
    missingId: {
      // Order matters only for the error: with several views absent, the first in this sequence is
      // reported. For example, with baiyin_shop and huangjing_shop present but item_title absent,
      // the break leaves id at R.id.item_title.
      id = R.id.baiyin_shop;
      // The target type comes from this declaration through the generic return of
      // findChildViewById. A view with this ID but of another class throws ClassCastException, not
      // the missing-view error.
      TextView baiyinShop = ViewBindings.findChildViewById(rootView, id);
      if (baiyinShop == null) {
        break missingId;
      }

      id = R.id.huangjing_shop;
      TextView huangjingShop = ViewBindings.findChildViewById(rootView, id);
      if (huangjingShop == null) {
        break missingId;
      }

      id = R.id.item_title;
      ConstraintLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.seven_day_hot_search_layout;
      AppCompatTextView sevenDayHotSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayHotSearchLayout == null) {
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

      id = R.id.zuanshi_shop;
      TextView zuanshiShop = ViewBindings.findChildViewById(rootView, id);
      if (zuanshiShop == null) {
        break missingId;
      }

      // Casting the root happens only after all fifteen lookups succeed. A root of another class
      // throws ClassCastException here.
      return new FragmentHomeczBinding((ConstraintLayout) rootView, baiyinShop, huangjingShop,
          itemTitle, myCollectLayout, newGoodsLayout, newGoosListview, recommendGoods, recyclerView,
          sevenDayHotSearchLayout, smartRefresh, stallPhLayout, typeName, viewFlipper, viewpageStall,
          zuanshiShop);
    }
    // Only reachable through a break. getResourceName gives the ID in package:type/name form, so
    // the message shows which layout entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
