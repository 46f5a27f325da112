/*
 * Binds the eleven views of a SelectDrawbackItem row: each id is looked up in source through the
 * ButterKnife finder, cast to its widget type (CheckBox, ImageView, Button, EditText or TextView)
 * and stored in a package-private field of target, and unbind sets all eleven back to null. Some
 * field names differ from their ids, with cb stored as cb_select, btn_minus as minus_btn and
 * btn_plus as add_btn, so a search for one name will not find the other.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SelectDrawbackItem$$ViewBinder<T extends SelectDrawbackItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: if the layout lacks one of these ids, bind fails with the quoted
    // field description rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.cb, "field 'cb_select'");
    target.cb_select = (CheckBox) finder.castView(view, R.id.cb, "field 'cb_select'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goods_title'");
    target.goods_title = (TextView) finder.castView(view, R.id.goods_title, "field 'goods_title'");
    view = finder.findRequiredView(source, R.id.color_size, "field 'color_size'");
    target.color_size = (TextView) finder.castView(view, R.id.color_size, "field 'color_size'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.goods_num, "field 'goods_num'");
    target.goods_num = (TextView) finder.castView(view, R.id.goods_num, "field 'goods_num'");
    view = finder.findRequiredView(source, R.id.btn_minus, "field 'minus_btn'");
    target.minus_btn = (Button) finder.castView(view, R.id.btn_minus, "field 'minus_btn'");
    view = finder.findRequiredView(source, R.id.btn_plus, "field 'add_btn'");
    target.add_btn = (Button) finder.castView(view, R.id.btn_plus, "field 'add_btn'");
    view = finder.findRequiredView(source, R.id.number_edit, "field 'number_edit'");
    target.number_edit = (EditText) finder.castView(view, R.id.number_edit, "field 'number_edit'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (TextView) finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.tv_recover, "field 'tvRecover'");
    target.tvRecover = (TextView) finder.castView(view, R.id.tv_recover, "field 'tvRecover'");
  }

  /**
   * Every field set in bind is cleared here; a new binding needs a matching line to release it.
   */
  @Override public void unbind(T target) {
    target.cb_select = null;
    target.img = null;
    target.goods_title = null;
    target.color_size = null;
    target.price = null;
    target.goods_num = null;
    target.minus_btn = null;
    target.add_btn = null;
    target.number_edit = null;
    target.status = null;
    target.tvRecover = null;
  }
}
