/*
 * Connects a BaseTextActivity to its views. bind assigns toolbar from id toolbar, txt from id
 * content and tv_title from id alert; field names and ids differ for the last two. Each lookup
 * throws if the view is missing. unbind sets all three fields to null.
 */
package com.velbetec.hnn.ui;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class BaseTextActivity$$ViewBinder<T extends BaseTextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.txt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'txt'"), R.id.content, "field 'txt'");
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.alert, "field 'tv_title'"), R.id.alert, "field 'tv_title'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.txt = null;
    target.tv_title = null;
  }
}
