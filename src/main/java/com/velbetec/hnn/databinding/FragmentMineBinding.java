/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * NestedScrollView. inflate creates the tree from R.layout.fragment_mine and passes its root to
 * bind. bind resolves 26 descendants by id, in the same order as the fields, and either builds the
 * holder or throws. If a caller needs a view that is not in this list, it must be added in three
 * places: the field, the constructor and bind. The order of the constructor's arguments must match
 * the call at the end of bind.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * Immutable after construction; every public field is final and, when built through bind,
 * non-null.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which narrows the root type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout browseLayout;

  @NonNull
  public final RelativeLayout clAsRegards;

  @NonNull
  public final RelativeLayout clCleaCache;

  @NonNull
  public final RelativeLayout clContactUs;

  @NonNull
  public final RelativeLayout clVersions;

  @NonNull
  public final LinearLayout collectShopLayout;

  @NonNull
  public final LinearLayout collectStallLayout;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView stallCount;

  @NonNull
  public final AppCompatTextView stvOrderAfter;

  /**
   * Unlike the other stvOrder fields, this one is typed as the xui SuperTextView, so the view with
   * id stv_order_all in the layout must be that class or a subclass.
   */
  @NonNull
  public final SuperTextView stvOrderAll;

  @NonNull
  public final AppCompatTextView stvOrderDue;

  @NonNull
  public final AppCompatTextView stvOrderEvaluate;

  @NonNull
  public final AppCompatTextView stvOrderSent;

  @NonNull
  public final AppCompatTextView stvOrderWait;

  @NonNull
  public final AppCompatTextView tvCleaCache;

  @NonNull
  public final AppCompatTextView tvCleaCacheData;

  @NonNull
  public final AppCompatTextView tvTvAsRegards;

  @NonNull
  public final AppCompatTextView tvVersionsData;

  /**
   * Typed as the xui RadiusImageView, so the user_head view must be that class or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RadiusImageView userHead;

  @NonNull
  public final TextView userMobie;

  @NonNull
  public final TextView userNick;

  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout addressLayout, @NonNull RelativeLayout browseLayout,
      @NonNull RelativeLayout clAsRegards, @NonNull RelativeLayout clCleaCache,
      @NonNull RelativeLayout clContactUs, @NonNull RelativeLayout clVersions,
      @NonNull LinearLayout collectShopLayout, @NonNull LinearLayout collectStallLayout,
      @NonNull TextView goodsCount, @NonNull ConstraintLayout loginLayout,
      @NonNull TextView messageCount, @NonNull LinearLayout messageLayout,
      @NonNull TextView stallCount, @NonNull AppCompatTextView stvOrderAfter,
      @NonNull SuperTextView stvOrderAll, @NonNull AppCompatTextView stvOrderDue,
      @NonNull AppCompatTextView stvOrderEvaluate, @NonNull AppCompatTextView stvOrderSent,
      @NonNull AppCompatTextView stvOrderWait, @NonNull AppCompatTextView tvCleaCache,
      @NonNull AppCompatTextView tvCleaCacheData, @NonNull AppCompatTextView tvTvAsRegards,
      @NonNull AppCompatTextView tvVersionsData, @NonNull RadiusImageView userHead,
      @NonNull TextView userMobie, @NonNull TextView userNick) {
    // Each parameter is stored as is; no view is copied or altered here.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.browseLayout = browseLayout;
    this.clAsRegards = clAsRegards;
    this.clCleaCache = clCleaCache;
    this.clContactUs = clContactUs;
    this.clVersions = clVersions;
    this.collectShopLayout = collectShopLayout;
    this.collectStallLayout = collectStallLayout;
    this.goodsCount = goodsCount;
    this.loginLayout = loginLayout;
    this.messageCount = messageCount;
    this.messageLayout = messageLayout;
    this.stallCount = stallCount;
    this.stvOrderAfter = stvOrderAfter;
    this.stvOrderAll = stvOrderAll;
    this.stvOrderDue = stvOrderDue;
    this.stvOrderEvaluate = stvOrderEvaluate;
    this.stvOrderSent = stvOrderSent;
    this.stvOrderWait = stvOrderWait;
    this.tvCleaCache = tvCleaCache;
    this.tvCleaCacheData = tvCleaCacheData;
    this.tvTvAsRegards = tvTvAsRegards;
    this.tvVersionsData = tvVersionsData;
    this.userHead = userHead;
    this.userMobie = userMobie;
    this.userNick = userNick;
  }

  /**
   * Returns the same NestedScrollView that bind received, so it is the view a fragment would
   * return as its content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so inflate returns this layout's root, not the parent,
    // which is what bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // pointing at that view. The 26 lookups run top to bottom and the first null ends the search.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById walks the children of rootView, so an id placed on the NestedScrollView
      // itself would not be found here.
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.browse_layout;
      RelativeLayout browseLayout = ViewBindings.findChildViewById(rootView, id);
      if (browseLayout == null) {
        break missingId;
      }

      id = R.id.cl_asRegards;
      RelativeLayout clAsRegards = ViewBindings.findChildViewById(rootView, id);
      if (clAsRegards == null) {
        break missingId;
      }

      id = R.id.cl_cleaCache;
      RelativeLayout clCleaCache = ViewBindings.findChildViewById(rootView, id);
      if (clCleaCache == null) {
        break missingId;
      }

      id = R.id.cl_contactUs;
      RelativeLayout clContactUs = ViewBindings.findChildViewById(rootView, id);
      if (clContactUs == null) {
        break missingId;
      }

      id = R.id.cl_versions;
      RelativeLayout clVersions = ViewBindings.findChildViewById(rootView, id);
      if (clVersions == null) {
        break missingId;
      }

      id = R.id.collect_shop_layout;
      LinearLayout collectShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectShopLayout == null) {
        break missingId;
      }

      id = R.id.collect_stall_layout;
      LinearLayout collectStallLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectStallLayout == null) {
        break missingId;
      }

      id = R.id.goods_count;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.login_layout;
      // The declared type on the left is the cast target; loginLayout must be a ConstraintLayout
      // in the layout, while the sibling groups above are RelativeLayout or LinearLayout.
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.stall_count;
      TextView stallCount = ViewBindings.findChildViewById(rootView, id);
      if (stallCount == null) {
        break missingId;
      }

      id = R.id.stv_order_after;
      AppCompatTextView stvOrderAfter = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderAfter == null) {
        break missingId;
      }

      id = R.id.stv_order_all;
      // The generic lookup casts to SuperTextView at this assignment, so a plain TextView with
      // this id throws ClassCastException here rather than at use.
      SuperTextView stvOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderAll == null) {
        break missingId;
      }

      id = R.id.stv_order_due;
      AppCompatTextView stvOrderDue = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderDue == null) {
        break missingId;
      }

      id = R.id.stv_order_evaluate;
      AppCompatTextView stvOrderEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderEvaluate == null) {
        break missingId;
      }

      id = R.id.stv_order_sent;
      AppCompatTextView stvOrderSent = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderSent == null) {
        break missingId;
      }

      id = R.id.stv_order_wait;
      AppCompatTextView stvOrderWait = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderWait == null) {
        break missingId;
      }

      id = R.id.tv_cleaCache;
      AppCompatTextView tvCleaCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaCache == null) {
        break missingId;
      }

      id = R.id.tv_cleaCacheData;
      AppCompatTextView tvCleaCacheData = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaCacheData == null) {
        break missingId;
      }

      id = R.id.tv_tv_asRegards;
      AppCompatTextView tvTvAsRegards = ViewBindings.findChildViewById(rootView, id);
      if (tvTvAsRegards == null) {
        break missingId;
      }

      id = R.id.tv_versionsData;
      AppCompatTextView tvVersionsData = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionsData == null) {
        break missingId;
      }

      id = R.id.user_head;
      // A RadiusImageView lookup; the same cast-on-assignment rule applies as for the text views.
      RadiusImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_mobie;
      TextView userMobie = ViewBindings.findChildViewById(rootView, id);
      if (userMobie == null) {
        break missingId;
      }

      id = R.id.user_nick;
      // Last lookup; passing it means all 26 required views exist under rootView.
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a NestedScrollView, even
      // after every child was found.
      return new FragmentMineBinding((NestedScrollView) rootView, addressLayout, browseLayout,
          clAsRegards, clCleaCache, clContactUs, clVersions, collectShopLayout, collectStallLayout,
          goodsCount, loginLayout, messageCount, messageLayout, stallCount, stvOrderAfter,
          stvOrderAll, stvOrderDue, stvOrderEvaluate, stvOrderSent, stvOrderWait, tvCleaCache,
          tvCleaCacheData, tvTvAsRegards, tvVersionsData, userHead, userMobie, userNick);
    }
    // Reached only through a break, so id names the first absent view. For example, a missing
    // user_nick gives a name ending in id/user_nick.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers cannot tell a missing view from other null errors
    // by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
