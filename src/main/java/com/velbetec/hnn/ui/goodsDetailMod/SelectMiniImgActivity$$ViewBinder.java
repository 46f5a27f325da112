/*
 * Binds the eight views of SelectMiniImgActivity's layout to the activity's package-private
 * fields, and clears them again later. bind looks up each id in source through the finder, which
 * reports the quoted field name if a view is absent, and then casts the view to the field's type.
 * unbind sets the same fields back to null so the views can be released once the page goes away.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SelectMiniImgActivity$$ViewBinder<T extends SelectMiniImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rv_allImg, "field 'rvAllImg'");
    target.rvAllImg = finder.castView(view, R.id.rv_allImg, "field 'rvAllImg'");
    view = finder.findRequiredView(source, R.id.rv_seletedImg, "field 'rvSeletedImg'");
    target.rvSeletedImg = finder.castView(view, R.id.rv_seletedImg, "field 'rvSeletedImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.btn_publish, "field 'btnPublish'");
    target.btnPublish = finder.castView(view, R.id.btn_publish, "field 'btnPublish'");
    view = finder.findRequiredView(source, R.id.tv_selectednum, "field 'tvSelectednum'");
    target.tvSelectednum = finder.castView(view, R.id.tv_selectednum, "field 'tvSelectednum'");
    view = finder.findRequiredView(source, R.id.btn_customImg, "field 'btnCustomImg'");
    target.btnCustomImg = finder.castView(view, R.id.btn_customImg, "field 'btnCustomImg'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.rvAllImg = null;
    target.rvSeletedImg = null;
    target.tvTitle = null;
    target.btnSave = null;
    target.btnPublish = null;
    target.tvSelectednum = null;
    target.btnCustomImg = null;
  }
}
