/*
 * Wraps the activity_goods_detail layout, a CoordinatorLayout root holding 37 required child
 * views, in one object whose public final fields give typed access to each view. Both inflate
 * overloads end in bind, which looks up every view by its id under the root and either builds the
 * object through the private constructor or throws. The constructor is reachable only from bind,
 * and bind passes it only views it has null-checked, so every field is set for the life of an
 * instance. Adding a view means adding a field, a constructor parameter and assignment, and a
 * lookup in bind, with the constructor arguments kept in parameter order.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
   * rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, and the import decides
   * which class the lookup result in bind is cast to.
   */
  @NonNull
  public final Toolbar appbarLayoutToolbar;

  /**
   * Typed as AppCompatCheckedTextView, like joinCollection, so callers get the checkable text
   * view's checked state as well as its text.
   */
  @NonNull
  public final AppCompatCheckedTextView btnOfflineCart;

  @NonNull
  public final AppCompatTextView btnOnlineCart;

  @NonNull
  public final AppCompatTextView btnOnlineCart2;

  @NonNull
  public final TextView copyTitle3;

  @NonNull
  public final TextView copyTitle5;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final LinearLayout goodsAttributeLayout;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ViewPager goodsViewpage;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final AppCompatCheckedTextView joinCollection;

  @NonNull
  public final LinearLayout rlBottomRight01;

  @NonNull
  public final LinearLayout rlBottomRight02;

  @NonNull
  public final RelativeLayout rlStallButton;

  @NonNull
  public final RecyclerView rvGoodsDesc;

  @NonNull
  public final AppCompatTextView searchGoodsButton;

  @NonNull
  public final AppCompatTextView stallButton;

  /**
   * The view with the stall_image id must be a RadiusImageView or a subclass; any other class
   * fails when bind assigns the lookup result.
   */
  @NonNull
  public final RadiusImageView stallImage;

  @NonNull
  public final TextView stallName;

  @NonNull
  public final AppCompatTextView stallRemark;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView taobaoLinkButton;

  @NonNull
  public final TextView tbGoodsPrice;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvGoodsAttrColor;

  @NonNull
  public final AppCompatTextView tvGoodsAttrSize;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvRichContent;

  @NonNull
  public final AppCompatTextView tvShareDetail;

  @NonNull
  public final TextView tvShopEnable;

  @NonNull
  public final ButtonView tvSimilarity;

  @NonNull
  public final AppCompatTextView tvUpload;

  @NonNull
  public final AppCompatTextView tvUpload2;

  /**
   * Last in lookup order, so a layout missing only this view fails after all 36 other lookups have
   * run.
   */
  @NonNull
  public final ImageView vipImage;

  /**
   * Stores each argument in the field of the same name and checks nothing itself. Many parameters
   * share a type (TextView, AppCompatTextView), so swapping two of them in bind's call still
   * compiles but attaches the wrong view to a field.
   */
  private ActivityGoodsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Toolbar appbarLayoutToolbar,
      @NonNull AppCompatCheckedTextView btnOfflineCart, @NonNull AppCompatTextView btnOnlineCart,
      @NonNull AppCompatTextView btnOnlineCart2, @NonNull TextView copyTitle3,
      @NonNull TextView copyTitle5, @NonNull LinearLayout dotLayout,
      @NonNull LinearLayout goodsAttributeLayout, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull ViewPager goodsViewpage, @NonNull ImageView ivCart,
      @NonNull AppCompatCheckedTextView joinCollection, @NonNull LinearLayout rlBottomRight01,
      @NonNull LinearLayout rlBottomRight02, @NonNull RelativeLayout rlStallButton,
      @NonNull RecyclerView rvGoodsDesc, @NonNull AppCompatTextView searchGoodsButton,
      @NonNull AppCompatTextView stallButton, @NonNull RadiusImageView stallImage,
      @NonNull TextView stallName, @NonNull AppCompatTextView stallRemark,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView taobaoLinkButton,
      @NonNull TextView tbGoodsPrice, @NonNull TextView tvCreateTime,
      @NonNull AppCompatTextView tvGoodsAttrColor, @NonNull AppCompatTextView tvGoodsAttrSize,
      @NonNull TextView tvItemNo, @NonNull TextView tvRichContent,
      @NonNull AppCompatTextView tvShareDetail, @NonNull TextView tvShopEnable,
      @NonNull ButtonView tvSimilarity, @NonNull AppCompatTextView tvUpload,
      @NonNull AppCompatTextView tvUpload2, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.appbarLayoutToolbar = appbarLayoutToolbar;
    this.btnOfflineCart = btnOfflineCart;
    this.btnOnlineCart = btnOnlineCart;
    this.btnOnlineCart2 = btnOnlineCart2;
    this.copyTitle3 = copyTitle3;
    this.copyTitle5 = copyTitle5;
    this.dotLayout = dotLayout;
    this.goodsAttributeLayout = goodsAttributeLayout;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsViewpage = goodsViewpage;
    this.ivCart = ivCart;
    this.joinCollection = joinCollection;
    this.rlBottomRight01 = rlBottomRight01;
    this.rlBottomRight02 = rlBottomRight02;
    this.rlStallButton = rlStallButton;
    this.rvGoodsDesc = rvGoodsDesc;
    this.searchGoodsButton = searchGoodsButton;
    this.stallButton = stallButton;
    this.stallImage = stallImage;
    this.stallName = stallName;
    this.stallRemark = stallRemark;
    this.tabLayout = tabLayout;
    this.taobaoLinkButton = taobaoLinkButton;
    this.tbGoodsPrice = tbGoodsPrice;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsAttrColor = tvGoodsAttrColor;
    this.tvGoodsAttrSize = tvGoodsAttrSize;
    this.tvItemNo = tvItemNo;
    this.tvRichContent = tvRichContent;
    this.tvShareDetail = tvShareDetail;
    this.tvShopEnable = tvShopEnable;
    this.tvSimilarity = tvSimilarity;
    this.tvUpload = tvUpload;
    this.tvUpload2 = tvUpload2;
    this.vipImage = vipImage;
  }

  /**
   * Returns the root given to the constructor, the same object on every call and the top of the
   * tree that bind searched.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the root is built detached; with no
   * parent, LayoutInflater has no container to build layout params from, so the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's layout params, and it
    // returns the inflated root itself. When attaching, inflate would return parent instead, which
    // bind could not use.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that is already inflated. rootView must be this layout's
   * CoordinatorLayout root, because the final step casts it to that type.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below.
    // Because id is assigned before each lookup, after a break it still holds the id that failed.
    // The block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      // Lookups follow field-name order. If goods_price and vip_image are both absent, the break
      // at goods_price leaves id = R.id.goods_price, and vip_image is never checked.
      id = R.id.appbar_layout;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // is the only failure checked here. A view found with an unexpected class surfaces as a
      // ClassCastException at this assignment, because the generic result is cast here.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.appbar_layout_toolbar;
      Toolbar appbarLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.btn_offline_cart;
      AppCompatCheckedTextView btnOfflineCart = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineCart == null) {
        break missingId;
      }

      id = R.id.btn_online_cart;
      AppCompatTextView btnOnlineCart = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineCart == null) {
        break missingId;
      }

      id = R.id.btn_online_cart2;
      AppCompatTextView btnOnlineCart2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineCart2 == null) {
        break missingId;
      }

      id = R.id.copy_title3;
      TextView copyTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (copyTitle3 == null) {
        break missingId;
      }

      id = R.id.copy_title5;
      TextView copyTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (copyTitle5 == null) {
        break missingId;
      }

      id = R.id.dotLayout;
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.goods_attribute_layout;
      LinearLayout goodsAttributeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsAttributeLayout == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_viewpage;
      ViewPager goodsViewpage = ViewBindings.findChildViewById(rootView, id);
      if (goodsViewpage == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.join_collection;
      AppCompatCheckedTextView joinCollection = ViewBindings.findChildViewById(rootView, id);
      if (joinCollection == null) {
        break missingId;
      }

      id = R.id.rl_bottom_right01;
      LinearLayout rlBottomRight01 = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomRight01 == null) {
        break missingId;
      }

      id = R.id.rl_bottom_right02;
      LinearLayout rlBottomRight02 = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomRight02 == null) {
        break missingId;
      }

      id = R.id.rl_stall_button;
      RelativeLayout rlStallButton = ViewBindings.findChildViewById(rootView, id);
      if (rlStallButton == null) {
        break missingId;
      }

      id = R.id.rv_goods_desc;
      RecyclerView rvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.search_goods_button;
      AppCompatTextView searchGoodsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchGoodsButton == null) {
        break missingId;
      }

      id = R.id.stall_button;
      AppCompatTextView stallButton = ViewBindings.findChildViewById(rootView, id);
      if (stallButton == null) {
        break missingId;
      }

      id = R.id.stall_image;
      RadiusImageView stallImage = ViewBindings.findChildViewById(rootView, id);
      if (stallImage == null) {
        break missingId;
      }

      id = R.id.stall_name;
      TextView stallName = ViewBindings.findChildViewById(rootView, id);
      if (stallName == null) {
        break missingId;
      }

      id = R.id.stall_remark;
      AppCompatTextView stallRemark = ViewBindings.findChildViewById(rootView, id);
      if (stallRemark == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.taobao_link_button;
      AppCompatTextView taobaoLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (taobaoLinkButton == null) {
        break missingId;
      }

      id = R.id.tb_goods_price;
      TextView tbGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tbGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_attr_color;
      AppCompatTextView tvGoodsAttrColor = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAttrColor == null) {
        break missingId;
      }

      id = R.id.tv_goods_attr_size;
      AppCompatTextView tvGoodsAttrSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAttrSize == null) {
        break missingId;
      }

      id = R.id.tv_item_no;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tv_rich_content;
      TextView tvRichContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRichContent == null) {
        break missingId;
      }

      id = R.id.tv_share_detail;
      AppCompatTextView tvShareDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDetail == null) {
        break missingId;
      }

      id = R.id.tv_shop_enable;
      TextView tvShopEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvShopEnable == null) {
        break missingId;
      }

      id = R.id.tv_similarity;
      ButtonView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarity == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload2;
      AppCompatTextView tvUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload2 == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // Reached only after all 37 lookups succeed. A View that is not a CoordinatorLayout fails
      // this cast with ClassCastException even though every child was found.
      return new ActivityGoodsDetailBinding((CoordinatorLayout) rootView, appbarLayout,
          appbarLayoutToolbar, btnOfflineCart, btnOnlineCart, btnOnlineCart2, copyTitle3,
          copyTitle5, dotLayout, goodsAttributeLayout, goodsName, goodsPrice, goodsViewpage, ivCart,
          joinCollection, rlBottomRight01, rlBottomRight02, rlStallButton, rvGoodsDesc,
          searchGoodsButton, stallButton, stallImage, stallName, stallRemark, tabLayout,
          taobaoLinkButton, tbGoodsPrice, tvCreateTime, tvGoodsAttrColor, tvGoodsAttrSize,
          tvItemNo, tvRichContent, tvShareDetail, tvShopEnable, tvSimilarity, tvUpload, tvUpload2,
          vipImage);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry (for example
    // ending in id/goods_price), so the message names the view as in the layout rather than as a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed required lookup ends here. Neither inflate overload catches the exception, so
    // their callers receive it unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
