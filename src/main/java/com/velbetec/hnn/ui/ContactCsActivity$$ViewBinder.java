/*
 * Connects a ContactCsActivity to its views. bind assigns title from id title and webView from the
 * lowercase id webview, throwing if either is missing. unbind sets both fields to null.
 */
package com.velbetec.hnn.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ContactCsActivity$$ViewBinder<T extends ContactCsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webView'"), R.id.webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.webView = null;
  }
}
