/*
 * Upload list contract: a ListView with a page listener, a position getter, a delete prompt taking
 * position and upload id, and jumps to image search or auth screens.
 */
package com.velbetec.hnn.presenter.view;

import android.os.Bundle;
import android.widget.ListView;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

public interface MyUploadView extends BaseMvpView, LoadDataView {

    ListView getListView();

    OnNotifyPageListener getListener();

    void intentImgSearchPage(Bundle bd);

    void showHelpBtn(boolean allowUpload);

    int getPos();

    void switchTaobao();

    void showDeleteDialog(int position, String uploadId);

    void intentAuth();

    void intentAuth(Bundle bd);
}
