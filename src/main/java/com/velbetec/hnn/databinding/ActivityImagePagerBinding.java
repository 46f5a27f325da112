/*
 * Gives typed access to the views of the activity_image_pager layout: a ViewPager and two
 * TextViews under a FrameLayout root. Both inflate overloads hand the inflated root to bind, which
 * looks the three children up once and stores them in final fields, so later reads need no tree
 * search. When any of them is absent, a NullPointerException naming its id is thrown and no
 * binding is built.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velbetec.hnn.R;

public final class ActivityImagePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager hvImagepagerImg;

  @NonNull
  public final TextView tvImagepagerIndicator;

  @NonNull
  public final TextView tvImagepagerSave;

  private ActivityImagePagerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager hvImagepagerImg, @NonNull TextView tvImagepagerIndicator,
      @NonNull TextView tvImagepagerSave) {
    this.rootView = rootView;
    this.hvImagepagerImg = hvImagepagerImg;
    this.tvImagepagerIndicator = tvImagepagerIndicator;
    this.tvImagepagerSave = tvImagepagerSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is what gets bound. It is added to
    // parent only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order hv_imagepager_img, tv_imagepager_indicator, tv_imagepager_save, and
      // the first absent id is the one reported. A match of the wrong class throws
      // ClassCastException instead.
      id = R.id.hv_imagepager_img;
      ViewPager hvImagepagerImg = ViewBindings.findChildViewById(rootView, id);
      if (hvImagepagerImg == null) {
        break missingId;
      }

      id = R.id.tv_imagepager_indicator;
      TextView tvImagepagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvImagepagerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_imagepager_save;
      TextView tvImagepagerSave = ViewBindings.findChildViewById(rootView, id);
      if (tvImagepagerSave == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityImagePagerBinding((FrameLayout) rootView, hvImagepagerImg,
          tvImagepagerIndicator, tvImagepagerSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
