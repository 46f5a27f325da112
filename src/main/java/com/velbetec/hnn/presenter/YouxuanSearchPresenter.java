/*
 * Presenter contract for a search screen: search, history clearing, and starting or stopping audio
 * listening.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface YouxuanSearchPresenter extends BasePresenter {

    void search();

    void clearHistory();

    void startAudioListen();

    void stopAudioListen();
}
