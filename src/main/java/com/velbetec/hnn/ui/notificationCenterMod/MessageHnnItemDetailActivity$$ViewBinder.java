/*
 * Links MessageHnnItemDetailActivity's title, article title, article date and web view fields to
 * their views. bind finds each by id and casts it, and unbind clears all four. A missing id makes
 * findRequiredView fail with the quoted field name, so bind must succeed before initView reads
 * these fields.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MessageHnnItemDetailActivity$$ViewBinder<T extends MessageHnnItemDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTvTitle'"), R.id.title, "field 'mTvTitle'");
    target.mTvArticleTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_article_title, "field 'mTvArticleTitle'"), R.id.tv_article_title, "field 'mTvArticleTitle'");
    target.mTvArticleDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_article_date, "field 'mTvArticleDate'"), R.id.tv_article_date, "field 'mTvArticleDate'");
    target.mWebView = finder.castView((View) finder.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvArticleTitle = null;
    target.mTvArticleDate = null;
    target.mWebView = null;
  }
}
