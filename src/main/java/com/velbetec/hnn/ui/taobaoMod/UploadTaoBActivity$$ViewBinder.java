/*
 * Wires the activity's widget fields to views in its inflated layout, and clears them again. bind
 * does one lookup per field: findRequiredView fetches the view by resource ID from source, and
 * castView casts it to the field's declared type. The quoted field name is used in the error text
 * if either step fails. unbind sets the same sixteen fields back to null. So bind must run before
 * any field is used, and the fields must not be read after unbind.
 */
package com.velbetec.hnn.ui.taobaoMod;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.velbetec.hnn.R;

/**
 * T may be UploadTaoBActivity or any subclass of it; every field assigned here is declared on
 * UploadTaoBActivity.
 */
public class UploadTaoBActivity$$ViewBinder<T extends UploadTaoBActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; its value only matters between a
    // findRequiredView call and the castView that follows it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.upload_btn, "field 'upload_btn'");
    target.upload_btn = (Button) finder.castView(view, R.id.upload_btn, "field 'upload_btn'");
    view = (View) finder.findRequiredView(source, R.id.upload_name, "field 'upload_name'");
    target.upload_name = (EditText) finder.castView(view, R.id.upload_name, "field 'upload_name'");
    view = (View) finder.findRequiredView(source, R.id.tab_account, "field 'tab_account'");
    target.tab_account = (TextView) finder.castView(view, R.id.tab_account, "field 'tab_account'");
    // Some resource IDs differ from their field names: goods_name fills name, title fills tvTitle,
    // and donut_progress fills progress. The quoted text always follows the field name, not the
    // ID.
    view = (View) finder.findRequiredView(source, R.id.goods_name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.goods_name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.price, "field 'price'");
    view = (View) finder.findRequiredView(source, R.id.show_tem, "field 'showTem'");
    target.showTem = (TextView) finder.castView(view, R.id.show_tem, "field 'showTem'");
    view = (View) finder.findRequiredView(source, R.id.cho_tem, "field 'choTem'");
    target.choTem = (ImageView) finder.castView(view, R.id.cho_tem, "field 'choTem'");
    view = (View) finder.findRequiredView(source, R.id.et_weight, "field 'etWeight'");
    target.etWeight = (EditText) finder.castView(view, R.id.et_weight, "field 'etWeight'");
    view = (View) finder.findRequiredView(source, R.id.et_volume, "field 'etVolume'");
    target.etVolume = (EditText) finder.castView(view, R.id.et_volume, "field 'etVolume'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.et_price_percent, "field 'etPricePercent'");
    target.etPricePercent = (EditText) finder.castView(view, R.id.et_price_percent, "field 'etPricePercent'");
    view = (View) finder.findRequiredView(source, R.id.et_other_price, "field 'etOtherPrice'");
    target.etOtherPrice = (EditText) finder.castView(view, R.id.et_other_price, "field 'etOtherPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_price_result, "field 'tvPriceResult'");
    target.tvPriceResult = (TextView) finder.castView(view, R.id.tv_price_result, "field 'tvPriceResult'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'rl'");
    view = (View) finder.findRequiredView(source, R.id.donut_progress, "field 'progress'");
    target.progress = (DonutProgress) finder.castView(view, R.id.donut_progress, "field 'progress'");
  }

  @Override
  public void unbind(T target) {
    // Drops all sixteen references in the same order as bind, so the activity holds no views after
    // teardown; the views themselves are left untouched.
    target.upload_btn = null;
    target.upload_name = null;
    target.tab_account = null;
    target.name = null;
    target.price = null;
    target.showTem = null;
    target.choTem = null;
    target.etWeight = null;
    target.etVolume = null;
    target.tvPrice = null;
    target.etPricePercent = null;
    target.etOtherPrice = null;
    target.tvPriceResult = null;
    target.tvTitle = null;
    target.rl = null;
    target.progress = null;
  }
}
