/*
 * Connects an About59Activity to its views. bind looks up the ids title and webView in the source
 * and assigns them to the matching fields; ButterKnife's findRequiredView throws if either view is
 * missing. unbind sets both fields to null.
 */
package com.velbetec.hnn.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class About59Activity$$ViewBinder<T extends About59Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.webView = null;
  }
}
