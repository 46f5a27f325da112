/*
 * Presenter contract for a search screen with text search, audio listening start and stop, and
 * history clearing.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface SearchPresenter extends BasePresenter {
    void search();

    void startAudioListen();

    void stopAudioListen();

    void clearHistory();
}
