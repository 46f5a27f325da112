/*
 * Article detail contract: a caller reads the current Article and hands one back to fill the web
 * view.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.Article;

public interface MessageHnnItemDetailView extends BaseMvpView ,LoadDataView{

    void setWebViewDate(Article article);

    Article getArticle();
}
