package com.frame.core.mvp.presenter;

/**
 * A presenter that follows the page's resume, pause and destroy.
 */
public interface Presenter {

    void resume();

    void pause();

    void destroy();
}
