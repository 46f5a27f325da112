/*
 * Connects the views of the ShowBlueToothActivity layout to its eleven annotated fields. bind
 * looks up each view by resource id in source through the finder, casts it to the field's declared
 * widget type and stores it on the target, and unbind sets the same eleven fields back to null.
 * bind must run before the activity reads any of these fields, since they stay null until then.
 */
package com.velbetec.hnn.ui.blueToothMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ShowBlueToothActivity$$ViewBinder<T extends com.velbetec.hnn.ui.blueToothMod.ShowBlueToothActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every pair of lines repeats the same two steps. findRequiredView fails with an error carrying
   * the quoted field description when the id is absent from source, and castView checks the view
   * against the widget class in the cast. Each field is set on its own, so the order of the pairs
   * does not change the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.et_zhandian, "field 'et_zhandian'");
    target.et_zhandian = (EditText) finder.castView(view, R.id.et_zhandian, "field 'et_zhandian'");
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = (TextView) finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = (TextView) finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view = (View) finder.findRequiredView(source, R.id.bt_sub, "field 'bt_sub'");
    target.bt_sub = (Button) finder.castView(view, R.id.bt_sub, "field 'bt_sub'");
    view = (View) finder.findRequiredView(source, R.id.tv_kuaidi, "field 'tv_kuaidi'");
    target.tv_kuaidi = (TextView) finder.castView(view, R.id.tv_kuaidi, "field 'tv_kuaidi'");
    view = (View) finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = (ProgressBar) finder.castView(view, R.id.pb, "field 'pb'");
    view = (View) finder.findRequiredView(source, R.id.rv_showlist, "field 'rv_showlist'");
    target.rv_showlist = (RecyclerView) finder.castView(view, R.id.rv_showlist, "field 'rv_showlist'");
    view = (View) finder.findRequiredView(source, R.id.et_pro, "field 'et_pro'");
    target.et_pro = (EditText) finder.castView(view, R.id.et_pro, "field 'et_pro'");
    view = (View) finder.findRequiredView(source, R.id.et_city, "field 'et_city'");
    target.et_city = (EditText) finder.castView(view, R.id.et_city, "field 'et_city'");
    view = (View) finder.findRequiredView(source, R.id.et_qu, "field 'et_qu'");
    target.et_qu = (EditText) finder.castView(view, R.id.et_qu, "field 'et_qu'");
    view = (View) finder.findRequiredView(source, R.id.et_jiedao, "field 'et_jiedao'");
    target.et_jiedao = (EditText) finder.castView(view, R.id.et_jiedao, "field 'et_jiedao'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the target drops its references to the views
   * and any later use of them sees null.
   */
  @Override public void unbind(T target) {
    target.et_zhandian = null;
    target.tv_status = null;
    target.tv_search = null;
    target.bt_sub = null;
    target.tv_kuaidi = null;
    target.pb = null;
    target.rv_showlist = null;
    target.et_pro = null;
    target.et_city = null;
    target.et_qu = null;
    target.et_jiedao = null;
  }
}
