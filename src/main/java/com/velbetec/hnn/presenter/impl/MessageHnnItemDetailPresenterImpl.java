/*
 * Fetches one article by the id of the article the view already holds and hands the result to the
 * view's setWebViewDate, showing a loading indicator around the request and the server message on
 * failure. Lifecycle methods other than process do nothing.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.Article;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.hnn.presenter.MessageHnnItemDetailPresenter;
import com.velbetec.hnn.presenter.view.MessageHnnItemDetailView;

public class MessageHnnItemDetailPresenterImpl extends BaseMvpPresenter<MessageHnnItemDetailView> implements MessageHnnItemDetailPresenter {
    public MessageHnnItemDetailPresenterImpl(MessageHnnItemDetailView messageHnnItemDetailView, Lifeful lifeful) {
        super(messageHnnItemDetailView, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedInstanceState) {
        getView().showLoading();
        CommJsonObserver<Article> observer = new CommJsonObserver<Article>() {
            @Override
            public void onSuccess(Article data) {
                getView().hideLoading();
                getView().setWebViewDate(data);
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);

            }
        };
        // The numeric id is converted to a string for Article.getArticleById;
        // getView().getArticle() must return a non-null article when process runs.
        Article.getArticleById(String.valueOf(getView().getArticle().getId()), observer, new NetworkConsumer());

    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }


}
