/*
 * Article detail view: the presenter reads the article id, then fills in the content, title and
 * time strings.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

public interface ArticleDetailView extends BaseMvpView, LoadDataView{
    String getArticleId();
    void loadNewsContent(String content);
    void setNewsTitle(String title);
    void setNewsTime(String time);
}
