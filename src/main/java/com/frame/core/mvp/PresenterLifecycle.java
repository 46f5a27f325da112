package com.frame.core.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.frame.core.mvp.presenter.BasePresenter;

/**
 * Takes a page's presenter through the page's life, for MvpBaseActivity and BaseMvpFragment alike:
 * init as soon as it is made, initPage and process after the page's process, then resume, pause
 * and destroy as the lifecycle it follows goes (the activity's; a fragment's view's).
 */
final class PresenterLifecycle implements LifecycleEventObserver {

    private final BasePresenter presenter;

    private PresenterLifecycle(BasePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Starts the presenter (when there is one) and has it follow the lifecycle; returns it.
     */
    static <T extends BasePresenter> T follow(T presenter, Lifecycle lifecycle) {
        if (presenter != null) {
            presenter.init();
            lifecycle.addObserver(new PresenterLifecycle(presenter));
        }
        return presenter;
    }

    static void process(BasePresenter presenter, Bundle savedInstanceState) {
        if (presenter != null) {
            presenter.initPage();
            presenter.process(savedInstanceState);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            presenter.resume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            presenter.pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            presenter.destroy();
        }
    }
}
