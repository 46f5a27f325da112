/*
 * Finds the six views of a NewBestShopItem row by resource id and stores each one, cast to its
 * field's type, in the matching item field. unbind sets all six back to null.
 * NewBestShopItem.initItemViews configures mRv, so bind has to run before that call.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.CircleImageView;

public class NewBestShopItem$$ViewBinder<T extends NewBestShopItem> implements ButterKnife.ViewBinder<T> {
    /**
     * The type argument on each castView call fixes the cast target: RecyclerView, ImageView,
     * CircleImageView, TextView or RelativeLayout. A missing id is reported using the quoted field
     * name.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRv'");
      target.mRv = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'mRv'");
      view = finder.findRequiredView(source, R.id.iv_big, "field 'mIvBig'");
      target.mIvBig = finder.<ImageView>castView(view, R.id.iv_big, "field 'mIvBig'");
      // The id riv is stored in mCir, and rl in mRl.
      view = finder.findRequiredView(source, R.id.riv, "field 'mCir'");
      target.mCir = finder.<CircleImageView>castView(view, R.id.riv, "field 'mCir'");
      view = finder.findRequiredView(source, R.id.tv_shop_title, "field 'tvShopTitle'");
      target.tvShopTitle = finder.<TextView>castView(view, R.id.tv_shop_title, "field 'tvShopTitle'");
      view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'");
      target.tvShopAddress = finder.<TextView>castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
      view = finder.findRequiredView(source, R.id.rl, "field 'mRl'");
      target.mRl = finder.<RelativeLayout>castView(view, R.id.rl, "field 'mRl'");
    }

    /**
     * Clears every field that bind set, so the item stops holding the row's views.
     */
    @Override public void unbind(T target) {
      target.mRv = null;
      target.mIvBig = null;
      target.mCir = null;
      target.tvShopTitle = null;
      target.tvShopAddress = null;
      target.mRl = null;
    }
  }
