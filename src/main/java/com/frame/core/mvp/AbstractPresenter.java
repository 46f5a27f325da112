package com.frame.core.mvp;

import android.content.Context;

import com.frame.core.BaseApplication;
import com.frame.core.mvp.presenter.Presenter;
import com.frame.core.rx.Lifeful;

/**
 * A small presenter base for pages without the MVP page template: it holds the view and the
 * page's Lifeful, and does nothing on resume, pause and destroy unless a subclass does.
 */
public abstract class AbstractPresenter<T> implements Presenter {

    private final T view;
    private final Lifeful lifeful;

    public AbstractPresenter(T view, Lifeful lifeful) {
        this.view = view;
        this.lifeful = lifeful;
    }

    public T getView() {
        return view;
    }

    public Lifeful getLifeful() {
        return lifeful;
    }

    public Context getApplicationContext() {
        return BaseApplication.get_context();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }
}
