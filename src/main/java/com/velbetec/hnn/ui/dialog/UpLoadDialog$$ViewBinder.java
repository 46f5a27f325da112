/*
 * Fills UpLoadDialog's six view fields by id from the given source and clears them in unbind.
 * findRequiredView throws if an id is not found, and the quoted field name goes into the error
 * message. castView converts each found view to the declared type of its field.
 */
package com.velbetec.hnn.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class UpLoadDialog$$ViewBinder<T extends UpLoadDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for each lookup, and each result is stored in its field
    // straight away.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
    target.imageView3 = finder.castView(view, R.id.imageView3, "field 'imageView3'");
    view = finder.findRequiredView(source, R.id.ll_taobao, "field 'llTaobao'");
    target.llTaobao = finder.castView(view, R.id.ll_taobao, "field 'llTaobao'");
    view = finder.findRequiredView(source, R.id.ll_pinduoduo, "field 'llPinduoduo'");
    target.llPinduoduo = finder.castView(view, R.id.ll_pinduoduo, "field 'llPinduoduo'");
    view = finder.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin'");
    target.llWeixin = finder.castView(view, R.id.ll_weixin, "field 'llWeixin'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the dialog's references to its views after unbind.
    target.ivDelete = null;
    target.imageView3 = null;
    target.llTaobao = null;
    target.llPinduoduo = null;
    target.llWeixin = null;
    target.rl = null;
  }
}
