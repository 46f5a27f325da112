/*
 * Gives typed access to the views of the dialog_share_mode layout, a FrameLayout root holding
 * image views, three LinearLayout groups, a RelativeLayout and a set of TextView and
 * AppCompatTextView entries. The inflate overloads build the tree and pass its root to bind. bind
 * first casts the root, then resolves twenty-four child ids in declaration order and throws a
 * NullPointerException naming the first absent one. All fields are final and assigned once by the
 * private constructor, so they keep pointing at the views found at bind time even if the tree is
 * changed later.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class DialogShareModeBinding implements ViewBinding {
  /**
   * Same object as fl, since both are rootView cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public alias of the root; it is never looked up by id, so no missing-id error can concern it.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivClose3;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Typed RelativeLayout, unlike the three LinearLayout fields below; a view of another class
   * under ll_dl makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDl;

  @NonNull
  public final LinearLayout llLayout01;

  @NonNull
  public final LinearLayout llLayout02;

  @NonNull
  public final LinearLayout llLayout03;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemnoTitleSkuLink;

  /**
   * Fields typed AppCompatTextView require that class or a subclass at their ids, while plain
   * TextView fields such as tvMiniWxCircle accept any TextView.
   */
  @NonNull
  public final AppCompatTextView tvMiniImage;

  @NonNull
  public final TextView tvMiniWxCircle;

  @NonNull
  public final AppCompatTextView tvMultiImage;

  @NonNull
  public final AppCompatTextView tvPuzzleImage;

  @NonNull
  public final AppCompatTextView tvShareCopy;

  @NonNull
  public final AppCompatTextView tvShareDownload;

  @NonNull
  public final AppCompatTextView tvShareLink;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final AppCompatTextView tvWechatCircle;

  @NonNull
  public final AppCompatTextView tvWechatFriend;

  /**
   * Arguments are matched by position and many neighbours share a type, so this order must track
   * the call in bind; swapping ivClose2 and ivClose3 would compile and bind the wrong icons.
   */
  private DialogShareModeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivBack2, @NonNull ImageView ivClose, @NonNull ImageView ivClose2,
      @NonNull ImageView ivClose3, @NonNull ImageView ivGoodsPic, @NonNull ImageView ivQrCode,
      @NonNull RelativeLayout llDl, @NonNull LinearLayout llLayout01,
      @NonNull LinearLayout llLayout02, @NonNull LinearLayout llLayout03,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle, @NonNull TextView tvItemNo,
      @NonNull TextView tvItemnoTitleSkuLink, @NonNull AppCompatTextView tvMiniImage,
      @NonNull TextView tvMiniWxCircle, @NonNull AppCompatTextView tvMultiImage,
      @NonNull AppCompatTextView tvPuzzleImage, @NonNull AppCompatTextView tvShareCopy,
      @NonNull AppCompatTextView tvShareDownload, @NonNull AppCompatTextView tvShareLink,
      @NonNull TextView tvShopName, @NonNull AppCompatTextView tvWechatCircle,
      @NonNull AppCompatTextView tvWechatFriend) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBack2 = ivBack2;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivClose3 = ivClose3;
    this.ivGoodsPic = ivGoodsPic;
    this.ivQrCode = ivQrCode;
    this.llDl = llDl;
    this.llLayout01 = llLayout01;
    this.llLayout02 = llLayout02;
    this.llLayout03 = llLayout03;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvItemNo = tvItemNo;
    this.tvItemnoTitleSkuLink = tvItemnoTitleSkuLink;
    this.tvMiniImage = tvMiniImage;
    this.tvMiniWxCircle = tvMiniWxCircle;
    this.tvMultiImage = tvMultiImage;
    this.tvPuzzleImage = tvPuzzleImage;
    this.tvShareCopy = tvShareCopy;
    this.tvShareDownload = tvShareDownload;
    this.tvShareLink = tvShareLink;
    this.tvShopName = tvShopName;
    this.tvWechatCircle = tvWechatCircle;
    this.tvWechatFriend = tvWechatFriend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout itself, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static DialogShareModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the same bind call serves both paths;
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the failing one and the
    // code after this block can name it.
    missingId: {
      // This cast comes before any lookup, so a root of the wrong class throws ClassCastException
      // before any id is searched.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      // iv_close, iv_close2 and iv_close3 are separate required ids; lacking only iv_close2 stops
      // bind there and reports iv_close2, leaving later ids unchecked.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.iv_close3;
      ImageView ivClose3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose3 == null) {
        break missingId;
      }

      // ivGoodsPic and ivQrCode are bound only as ImageView, so any ImageView subclass placed
      // under these ids passes.
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_dl;
      RelativeLayout llDl = ViewBindings.findChildViewById(rootView, id);
      if (llDl == null) {
        break missingId;
      }

      // The three ll_layout ids are checked as 01, then 02, then 03, so the first absent one in
      // that order is reported.
      id = R.id.ll_layout_01;
      LinearLayout llLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout01 == null) {
        break missingId;
      }

      id = R.id.ll_layout_02;
      LinearLayout llLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout02 == null) {
        break missingId;
      }

      id = R.id.ll_layout_03;
      LinearLayout llLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout03 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_no;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tv_itemno_title_sku_link;
      TextView tvItemnoTitleSkuLink = ViewBindings.findChildViewById(rootView, id);
      if (tvItemnoTitleSkuLink == null) {
        break missingId;
      }

      id = R.id.tv_mini_image;
      AppCompatTextView tvMiniImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniImage == null) {
        break missingId;
      }

      id = R.id.tv_mini_wx_circle;
      TextView tvMiniWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniWxCircle == null) {
        break missingId;
      }

      id = R.id.tv_multi_image;
      AppCompatTextView tvMultiImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiImage == null) {
        break missingId;
      }

      id = R.id.tv_puzzle_image;
      AppCompatTextView tvPuzzleImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPuzzleImage == null) {
        break missingId;
      }

      id = R.id.tv_share_copy;
      AppCompatTextView tvShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCopy == null) {
        break missingId;
      }

      id = R.id.tv_share_download;
      AppCompatTextView tvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      AppCompatTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_wechat_circle;
      AppCompatTextView tvWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCircle == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means all twenty-four ids were found.
      id = R.id.tv_wechat_friend;
      AppCompatTextView tvWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriend == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; this cannot fail, since the same cast
      // already succeeded for fl.
      return new DialogShareModeBinding((FrameLayout) rootView, fl, ivBack2, ivClose, ivClose2,
          ivClose3, ivGoodsPic, ivQrCode, llDl, llLayout01, llLayout02, llLayout03, tvGoodsPrice,
          tvGoodsTitle, tvItemNo, tvItemnoTitleSkuLink, tvMiniImage, tvMiniWxCircle, tvMultiImage,
          tvPuzzleImage, tvShareCopy, tvShareDownload, tvShareLink, tvShopName, tvWechatCircle,
          tvWechatFriend);
    }
    // getResourceName turns the stored int back into its package:type/entry name, so a missing
    // tv_share_link is reported as the package name followed by ":id/tv_share_link".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
