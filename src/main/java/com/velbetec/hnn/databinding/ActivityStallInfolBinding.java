/*
 * Binds the views of R.layout.activity_stall_infol to typed final fields, so callers do not repeat
 * id lookups. Each inflate method builds the view tree and passes its root to bind. Bind finds
 * every required child by id in a fixed order and hands them all to the private constructor.
 * Because bind is the only path to an instance, every field is non-null on any binding returned; a
 * missing child instead ends in a NullPointerException that names it. The root must be a
 * ConstraintLayout, and the layout_title include is wrapped in its own nested binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Holds one final reference per required view; each is set once in the constructor and never
 * reassigned.
 */
public final class ActivityStallInfolBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind also passes this same object as layoutBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView collectButton;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout lanmuLayout;

  /**
   * Not found by a child lookup: bind sets this to the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  /**
   * Stores the nested binding built from the layout_title include, not the raw included view;
   * reach that include's views through this object.
   */
  @NonNull
  public final LayoutHeadSeachBinding layoutTitle;

  @NonNull
  public final View lineview;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final LinearLayout nodataLayout;

  @NonNull
  public final RecyclerView recycview;

  @NonNull
  public final LinearLayout serviceLayout;

  /**
   * Plain TextView; the field name is kept exactly as spelled in the layout id shangxin_conunt.
   */
  @NonNull
  public final TextView shangxinConunt;

  @NonNull
  public final LinearLayout shangxinTotalLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RadiusImageView stallImage;

  @NonNull
  public final TextView stallName;

  @NonNull
  public final LinearLayout stallNameLayout;

  @NonNull
  public final View sxLine;

  @NonNull
  public final TextView sxRemak;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView totalGoods;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final View totalLine;

  @NonNull
  public final TextView totalRemak;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView xjCount;

  @NonNull
  public final View xjLine;

  @NonNull
  public final TextView xjRemark;

  @NonNull
  public final LinearLayout xjTotalLayout;

  /**
   * Private so only bind can create an instance, and only after every view has been found; it just
   * stores each argument.
   */
  private ActivityStallInfolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView collectButton, @NonNull ConstraintLayout infoLayout,
      @NonNull LinearLayout lanmuLayout, @NonNull ConstraintLayout layoutBg,
      @NonNull LayoutHeadSeachBinding layoutTitle, @NonNull View lineview,
      @NonNull AppCompatTextView locationText, @NonNull LinearLayout nodataLayout,
      @NonNull RecyclerView recycview, @NonNull LinearLayout serviceLayout,
      @NonNull TextView shangxinConunt, @NonNull LinearLayout shangxinTotalLayout,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull RadiusImageView stallImage,
      @NonNull TextView stallName, @NonNull LinearLayout stallNameLayout, @NonNull View sxLine,
      @NonNull TextView sxRemak, @NonNull LinearLayout topLayout, @NonNull TextView totalGoods,
      @NonNull LinearLayout totalLayout, @NonNull View totalLine, @NonNull TextView totalRemak,
      @NonNull TextView type, @NonNull LinearLayout typeLayout, @NonNull ImageView vipImage,
      @NonNull TextView xjCount, @NonNull View xjLine, @NonNull TextView xjRemark,
      @NonNull LinearLayout xjTotalLayout) {
    this.rootView = rootView;
    this.collectButton = collectButton;
    this.infoLayout = infoLayout;
    this.lanmuLayout = lanmuLayout;
    this.layoutBg = layoutBg;
    this.layoutTitle = layoutTitle;
    this.lineview = lineview;
    this.locationText = locationText;
    this.nodataLayout = nodataLayout;
    this.recycview = recycview;
    this.serviceLayout = serviceLayout;
    this.shangxinConunt = shangxinConunt;
    this.shangxinTotalLayout = shangxinTotalLayout;
    this.smartRefresh = smartRefresh;
    this.stallImage = stallImage;
    this.stallName = stallName;
    this.stallNameLayout = stallNameLayout;
    this.sxLine = sxLine;
    this.sxRemak = sxRemak;
    this.topLayout = topLayout;
    this.totalGoods = totalGoods;
    this.totalLayout = totalLayout;
    this.totalLine = totalLine;
    this.totalRemak = totalRemak;
    this.type = type;
    this.typeLayout = typeLayout;
    this.vipImage = vipImage;
    this.xjCount = xjCount;
    this.xjLine = xjLine;
    this.xjRemark = xjRemark;
    this.xjTotalLayout = xjTotalLayout;
  }

  /**
   * Returns the view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityStallInfolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStallInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the returned view is
    // the layout's own root rather than parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_stall_infol, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the same order as the constructor's parameters; id always holds the id
   * currently being looked up, so the report names the first missing view in that order.
   */
  @NonNull
  public static ActivityStallInfolBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.collect_button;
      // findChildViewById searches beneath rootView and returns null when no view has this id; its
      // generic result is cast on assignment, so a view of another class throws ClassCastException
      // rather than returning null.
      AppCompatTextView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lanmu_layout;
      LinearLayout lanmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (lanmuLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, which throws ClassCastException if it is not a
      // ConstraintLayout, before the remaining children are checked.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Reached only when the include exists; the child views inside it are resolved by
      // LayoutHeadSeachBinding.bind.
      LayoutHeadSeachBinding binding_layoutTitle = LayoutHeadSeachBinding.bind(layoutTitle);

      id = R.id.lineview;
      View lineview = ViewBindings.findChildViewById(rootView, id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.location_text;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.nodata_layout;
      LinearLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.recycview;
      RecyclerView recycview = ViewBindings.findChildViewById(rootView, id);
      if (recycview == null) {
        break missingId;
      }

      id = R.id.service_layout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.shangxin_conunt;
      TextView shangxinConunt = ViewBindings.findChildViewById(rootView, id);
      if (shangxinConunt == null) {
        break missingId;
      }

      id = R.id.shangxin_total_layout;
      LinearLayout shangxinTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (shangxinTotalLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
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

      id = R.id.stallName_layout;
      LinearLayout stallNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stallNameLayout == null) {
        break missingId;
      }

      id = R.id.sx_line;
      View sxLine = ViewBindings.findChildViewById(rootView, id);
      if (sxLine == null) {
        break missingId;
      }

      id = R.id.sx_remak;
      TextView sxRemak = ViewBindings.findChildViewById(rootView, id);
      if (sxRemak == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_goods;
      TextView totalGoods = ViewBindings.findChildViewById(rootView, id);
      if (totalGoods == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.total_line;
      View totalLine = ViewBindings.findChildViewById(rootView, id);
      if (totalLine == null) {
        break missingId;
      }

      id = R.id.total_remak;
      TextView totalRemak = ViewBindings.findChildViewById(rootView, id);
      if (totalRemak == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.xj_count;
      TextView xjCount = ViewBindings.findChildViewById(rootView, id);
      if (xjCount == null) {
        break missingId;
      }

      id = R.id.xj_line;
      View xjLine = ViewBindings.findChildViewById(rootView, id);
      if (xjLine == null) {
        break missingId;
      }

      id = R.id.xj_remark;
      TextView xjRemark = ViewBindings.findChildViewById(rootView, id);
      if (xjRemark == null) {
        break missingId;
      }

      id = R.id.xj_total_layout;
      LinearLayout xjTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (xjTotalLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast root is passed as rootView and again,
      // through layoutBg, as a field.
      return new ActivityStallInfolBinding((ConstraintLayout) rootView, collectButton, infoLayout,
          lanmuLayout, layoutBg, binding_layoutTitle, lineview, locationText, nodataLayout,
          recycview, serviceLayout, shangxinConunt, shangxinTotalLayout, smartRefresh, stallImage,
          stallName, stallNameLayout, sxLine, sxRemak, topLayout, totalGoods, totalLayout, totalLine,
          totalRemak, type, typeLayout, vipImage, xjCount, xjLine, xjRemark, xjTotalLayout);
    }
    // id still names the view that was not found; getResourceName turns it into a
    // package:type/entry name. For example, if collect_button is present but info_layout is
    // missing, the message ends in ":id/info_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
