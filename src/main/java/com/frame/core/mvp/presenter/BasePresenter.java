package com.frame.core.mvp.presenter;

import android.os.Bundle;

/**
 * The presenter a page drives: init, initPage and process while the page is created, then
 * resume, pause and destroy.
 */
public interface BasePresenter extends Presenter {

    void init();

    /**
     * Called once after the page's views are set up, before process.
     */
    void initPage();

    void process(Bundle savedInstanceState);
}
