/*
 * Binds the image view img_item and the text view tv_01 from an ImageTextItem row into img and
 * tv01, and sets both fields back to null on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ImageTextItem$$ViewBinder<T extends ImageTextItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The lookup is required, so a layout without these ids fails during bind instead of leaving
    // the fields null.
    view = (View) finder.findRequiredView(source, R.id.img_item, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img_item, "field 'img'");
    view = (View) finder.findRequiredView(source, R.id.tv_01, "field 'tv01'");
    target.tv01 = (TextView) finder.castView(view, R.id.tv_01, "field 'tv01'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the row's views from the item.
    target.img = null;
    target.tv01 = null;
  }
}
