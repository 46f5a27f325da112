/*
 * Binds the authorization screen's WebView, progress bar and title text by resource id into
 * mWebView, pb and title, failing with the field name when a view is missing.
 */
package com.velbetec.hnn.ui.taobaoMod;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class TaobaoAuthorized$$ViewBinder<T extends TaobaoAuthorized> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.taobao_login_wv1, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.taobao_login_wv1, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = finder.castView(view, R.id.pb, "field 'pb'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Nulls each of the three fields so the activity keeps no stale view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mWebView = null;
    target.pb = null;
    target.title = null;
  }
}
