/*
 * Loads the current user's image-search history, hands it to the view as one flat list, and can
 * clear the whole history. process shows the loading state and fetches, refreshData fetches again
 * without showing it, and delHistory deletes on the server and then calls refreshData. Both
 * requests use the uid held by UserTabShare. Each callback hides loading before it updates the
 * view.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.ImgHistoryBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.ImageHistoryPresenter;
import com.velbetec.hnn.presenter.view.ImageHistoryView;

import java.util.ArrayList;
import java.util.List;

public class ImageHistoryPresenterImpl extends BaseMvpPresenter<ImageHistoryView> implements ImageHistoryPresenter {


    public ImageHistoryPresenterImpl(ImageHistoryView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle bundle) {
        getView().showLoading();
        getRemoteData();
    }

    private void getRemoteData() {
        ImgHistoryBean.getImgHistory(
                UserTabShare.getInstance().getUid(),
                new CommJsonObserver<List<ImgHistoryBean>>(getLifeful()) {

                    @Override
                    public void onSuccess(List<ImgHistoryBean> imgHistoryBeen) {
                        getView().hideLoading();
                        // An empty history shows the nothing view instead of handing the view an
                        // empty list.
                        if (imgHistoryBeen.size() > 0) {
                            getView().setHistoryData(handleData(imgHistoryBeen));
                        } else {
                            getView().showNothingView();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }
                }, new NetworkConsumer()
        );
    }

    // Flattens each history entry into its date followed by its images
    private List<Object> handleData(List<ImgHistoryBean> data) {
        // The result is always twice the input size, alternating a time and an image list: entries
        // A and B give [A time, A imgs, B time, B imgs]. The view must tell the items apart by
        // type or by position.
        List<Object> datas = new ArrayList<>();
        for (ImgHistoryBean imgHistoryBean : data) {
            datas.add(imgHistoryBean.getAddTime());
            datas.add(imgHistoryBean.getImgs());
        }


        return datas;
    }

    @Override
    public void refreshData() {
        // No showLoading here, but the shared callback still calls hideLoading.
        getRemoteData();
    }

    @Override
    public void delHistory() {
        getView().showLoading();
        ImgHistoryBean.deleteImgHistory(UserTabShare.getInstance().getUid(), new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().showMessage("删除成功");
                // Reloading after a delete lets the view reach showNothingView when the server now
                // returns no entries.
                refreshData();
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }


}
