/*
 * Connects SelectZhuTuDialog's six annotated fields to views found in a source. bind looks up each
 * id, casts it to the field's type and assigns it, and unbind sets the same six fields back to
 * null so the dialog stops holding them.
 */
package com.velbetec.hnn.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SelectZhuTuDialog$$ViewBinder<T extends SelectZhuTuDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and a missing id fails with the quoted field name. The dialog binds
    // after setting dialog_selectzhutu as its content, so that layout must contain all six ids.
    view = finder.findRequiredView(source, R.id.tv_selecttips, "field 'tvselecttips'");
    target.tvselecttips = finder.castView(view, R.id.tv_selecttips, "field 'tvselecttips'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.tv_album, "field 'tvAlbum'");
    target.tvAlbum = finder.castView(view, R.id.tv_album, "field 'tvAlbum'");
    view = finder.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto'");
    target.tvPhoto = finder.castView(view, R.id.tv_photo, "field 'tvPhoto'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  @Override public void unbind(T target) {
    target.tvselecttips = null;
    target.rv = null;
    target.tvTip = null;
    target.tvAlbum = null;
    target.tvPhoto = null;
    target.root = null;
  }
}
