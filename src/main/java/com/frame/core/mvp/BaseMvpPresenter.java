package com.frame.core.mvp;

import android.content.Context;
import android.os.Bundle;

import com.frame.core.BaseApplication;
import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.rx.Lifeful;

/**
 * Base of the presenters. It holds the page's view and the Lifeful that tells whether the page
 * is still alive; the page calls init, initPage and process while it is created, then resume,
 * pause and destroy.
 */
public abstract class BaseMvpPresenter<T extends BaseMvpView> implements BasePresenter {

    private final T view;
    private final Lifeful lifeful;

    public BaseMvpPresenter(T view) {
        this(view, view instanceof Lifeful ? (Lifeful) view : null);
    }

    public BaseMvpPresenter(T view, Lifeful lifeful) {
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

    /**
     * Called once the page's views are set up, before process; nothing by default.
     */
    @Override
    public void initPage() {
    }

    @Override
    public abstract void init();

    @Override
    public abstract void process(Bundle savedInstanceState);

    @Override
    public abstract void resume();

    @Override
    public abstract void pause();

    @Override
    public abstract void destroy();
}
