/*
 * Looks up each of the eight views of a MyUploadItem row by resource id and stores it in the item
 * field of the same name. unbind later sets every one of those fields back to null, so the item no
 * longer holds the row's views. MyUploadItem.initItemViews reads btnSynchronized, so bind has to
 * have run on the row before that call.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MyUploadItem$$ViewBinder<T extends MyUploadItem> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls finds a view that must exist in source and then casts it to the type of
     * the field it is assigned to. The quoted text names that field when the view cannot be found.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_switch_goods, "field 'tvSwitchGoods'");
      target.tvSwitchGoods = finder.castView(view, R.id.tv_switch_goods, "field 'tvSwitchGoods'");
      // The id btn_delete is stored in the field tvDelete. The description quotes the field, not
      // the id.
      view = finder.findRequiredView(source, R.id.btn_delete, "field 'tvDelete'");
      target.tvDelete = finder.castView(view, R.id.btn_delete, "field 'tvDelete'");
      view = finder.findRequiredView(source, R.id.btn_synchronized, "field 'btnSynchronized'");
      target.btnSynchronized = finder.castView(view, R.id.btn_synchronized, "field 'btnSynchronized'");
      view = finder.findRequiredView(source, R.id.title, "field 'title'");
      target.title = finder.castView(view, R.id.title, "field 'title'");
      view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
      target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
      view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
      target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
      view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
      target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
      view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
      target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    }

    /**
     * Nulls exactly the eight fields that bind assigned.
     */
    @Override public void unbind(T target) {
      target.tvSwitchGoods = null;
      target.tvDelete = null;
      target.btnSynchronized = null;
      target.title = null;
      target.tvTime = null;
      target.tvStatus = null;
      target.ivImage = null;
      target.tvTip = null;
    }
  }
