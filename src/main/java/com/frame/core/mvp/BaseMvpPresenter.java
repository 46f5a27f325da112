package com.frame.core.mvp;

import android.os.Bundle;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.rx.Lifeful;

/**
 * Base of the presenters. It holds the page's view and the Lifeful that tells whether the page
 * is still alive (as AbstractPresenter does); the page calls init, initPage and process while it
 * is created, then resume, pause and destroy.
 */
public abstract class BaseMvpPresenter<T extends BaseMvpView> extends AbstractPresenter<T> implements BasePresenter {

    public BaseMvpPresenter(T view) {
        this(view, view instanceof Lifeful ? (Lifeful) view : null);
    }

    public BaseMvpPresenter(T view, Lifeful lifeful) {
        super(view, lifeful);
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
