/*
 * Paged Article list view that also supplies an article type string for the presenter to read.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.frame.core.mvp.view.PageControlView;
import com.velbetec.data.model.account.Article;

public interface ArticleView extends BaseMvpView, LoadDataView, PageControlView<Article> {

    String getArticleType();

}
