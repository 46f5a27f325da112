/*
 * Fills the seven view fields of a WithdrawItem from its row layout by id and nulls them again on
 * unbind. For each id, bind calls findRequiredView, which throws if the view is missing, and then
 * castView casts the view to the field's declared type. The quoted field names are used only in
 * those error messages. unbind must run before the views are dropped so that the item holds no
 * stale references.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class WithdrawItem$$ViewBinder<T extends WithdrawItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_type, "field 'img_type'");
    target.img_type = finder.castView(view, R.id.img_type, "field 'img_type'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tv_account'");
    target.tv_account = finder.castView(view, R.id.tv_account, "field 'tv_account'");
    view = finder.findRequiredView(source, R.id.modify_btn, "field 'modify_btn'");
    target.modify_btn = finder.castView(view, R.id.modify_btn, "field 'modify_btn'");
    view = finder.findRequiredView(source, R.id.delete_btn, "field 'delete_btn'");
    target.delete_btn = finder.castView(view, R.id.delete_btn, "field 'delete_btn'");
    view = finder.findRequiredView(source, R.id.setDef_btn, "field 'setDef_btn'");
    target.setDef_btn = finder.castView(view, R.id.setDef_btn, "field 'setDef_btn'");
    view = finder.findRequiredView(source, R.id.isDefault, "field 'isDefault'");
    target.isDefault = finder.castView(view, R.id.isDefault, "field 'isDefault'");
  }

  /**
   * Resets every field bound above to null; keep this list in step with bind when a field is
   * added.
   */
  @Override public void unbind(T target) {
    target.img_type = null;
    target.tv_name = null;
    target.tv_account = null;
    target.modify_btn = null;
    target.delete_btn = null;
    target.setDef_btn = null;
    target.isDefault = null;
  }
}
