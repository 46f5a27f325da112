/*
 * Binds the views of the fragment_main_cart_item_shop layout to typed fields. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up seven child views by id
 * and either returns one holder with every reference filled, or throws naming the first id it
 * could not find.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class FragmentMainCartItemShopBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvShopCheck;

  @NonNull
  public final RecyclerView rvChildGoods;

  @NonNull
  public final AppCompatTextView tvDomainName;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopTip;

  @NonNull
  public final View vShopShelterLeft;

  @NonNull
  public final View vShopShelterRight;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * every lookup has returned non-null; it just stores the references.
   */
  private FragmentMainCartItemShopBinding(@NonNull RelativeLayout rootView,
                                          @NonNull CheckedTextView ctvShopCheck,
                                          @NonNull RecyclerView rvChildGoods,
                                          @NonNull AppCompatTextView tvDomainName,
                                          @NonNull AppCompatTextView tvShopName,
                                          @NonNull AppCompatTextView tvShopTip,
                                          @NonNull View vShopShelterLeft,
                                          @NonNull View vShopShelterRight) {
    this.rootView = rootView;
    this.ctvShopCheck = ctvShopCheck;
    this.rvChildGoods = rvChildGoods;
    this.tvDomainName = tvDomainName;
    this.tvShopName = tvShopName;
    this.tvShopTip = tvShopTip;
    this.vShopShelterLeft = vShopShelterLeft;
    this.vShopShelterRight = vShopShelterRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCartItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCartItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent, while the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_main_cart_item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCartItemShopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order and the first absent view ends the block. For example, if
    // tv_shop_name is missing, id is left as R.id.tv_shop_name and the three lookups after it
    // never run.
    missingId: {
      id = R.id.ctv_shop_check;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // declared type on assignment, so a view of another class throws ClassCastException here.
      CheckedTextView ctvShopCheck = ViewBindings.findChildViewById(rootView, id);
      if (ctvShopCheck == null) {
        break missingId;
      }

      id = R.id.rv_child_goods;
      RecyclerView rvChildGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvChildGoods == null) {
        break missingId;
      }

      id = R.id.tv_domain_name;
      AppCompatTextView tvDomainName = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_tip;
      AppCompatTextView tvShopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTip == null) {
        break missingId;
      }

      id = R.id.v_shop_shelter_left;
      View vShopShelterLeft = ViewBindings.findChildViewById(rootView, id);
      if (vShopShelterLeft == null) {
        break missingId;
      }

      id = R.id.v_shop_shelter_right;
      View vShopShelterRight = ViewBindings.findChildViewById(rootView, id);
      if (vShopShelterRight == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws if the inflated root is not
      // a RelativeLayout.
      return new FragmentMainCartItemShopBinding((RelativeLayout) rootView, ctvShopCheck,
          rvChildGoods, tvDomainName, tvShopName, tvShopTip, vShopShelterLeft, vShopShelterRight);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/tv_shop_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
