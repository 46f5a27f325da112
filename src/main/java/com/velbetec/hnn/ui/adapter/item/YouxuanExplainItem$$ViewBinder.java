/*
 * On bind, finds the required view with id cir_youxuan, throwing if it is absent, and stores it
 * cast to CircleImageView in mCircleImageView; unbind sets that field back to null.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.CircleImageView;

public class YouxuanExplainItem$$ViewBinder<T extends YouxuanExplainItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cir_youxuan, "field 'mCircleImageView'");
    target.mCircleImageView = finder.castView(view, R.id.cir_youxuan, "field 'mCircleImageView'");
  }

  @Override public void unbind(T target) {
    target.mCircleImageView = null;
  }
}
