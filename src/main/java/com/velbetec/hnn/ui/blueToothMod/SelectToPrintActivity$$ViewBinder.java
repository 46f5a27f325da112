/*
 * Binds the two buttons of the select-to-print screen by id from the source into the target's
 * fields; unbind clears both.
 */
package com.velbetec.hnn.ui.blueToothMod;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SelectToPrintActivity$$ViewBinder<T extends com.velbetec.hnn.ui.blueToothMod.SelectToPrintActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field, when the id is absent.
    view = finder.findRequiredView(source, R.id.tan, "field 'tan'");
    target.tan = finder.castView(view, R.id.tan, "field 'tan'");
    view = finder.findRequiredView(source, R.id.print, "field 'print'");
    target.print = finder.castView(view, R.id.print, "field 'print'");
  }

  @Override public void unbind(T target) {
    target.tan = null;
    target.print = null;
  }
}
