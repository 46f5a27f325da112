/*
 * Binds the make-mini button and the mini-image RecyclerView of MiniImgFragment by id into
 * btn_makeMini and rvMini. unbind nulls both fields again.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MiniImgFragment$$ViewBinder<T extends MiniImgFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_makeMini, "field 'btn_makeMini'");
    target.btn_makeMini = finder.castView(view, R.id.btn_makeMini, "field 'btn_makeMini'");
    view = finder.findRequiredView(source, R.id.rv_mini, "field 'rvMini'");
    target.rvMini = finder.castView(view, R.id.rv_mini, "field 'rvMini'");
  }

  @Override public void unbind(T target) {
    target.btn_makeMini = null;
    target.rvMini = null;
  }
}
