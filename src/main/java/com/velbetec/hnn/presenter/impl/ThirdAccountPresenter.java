/*
 * Lists the current user's bound third-party accounts and unbinds them. process triggers the first
 * load with a loading indicator. unbindAccount sends the unbind request for the uid from
 * UserTabShare and, on success, reloads the list the same way. The presenter is on the BusProvider
 * bus only between resume and pause.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.ThirdAccount;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.ThirdAccountView;

import java.util.List;

public class ThirdAccountPresenter extends BaseMvpPresenter<ThirdAccountView> {
    public ThirdAccountPresenter(ThirdAccountView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedState) {
        getDefaultList();
    }

    @Override
    public void resume() {
        // Paired with the unregister in pause; each resume registers again, so the two calls must
        // stay balanced.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }

    private void getDefaultList(){
        getView().showLoading();
        getAccountList();
    }

    /**
     * Public, so the view can reload without the loading indicator. An empty list calls noData
     * rather than passing an empty list to getData.
     */
    public void getAccountList(){
        ThirdAccount.getThirdAccount(UserTabShare.getInstance().getUid(), new CommJsonObserver<List<ThirdAccount>>(getLifeful()) {
            @Override
            public void onSuccess(List<ThirdAccount> list) {
                getView().hideLoading();
                if (list.size() > 0)
                    getView().getData(list);
                else
                    getView().noData();

            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }


    public void unbindAccount(String thirdId, String type){
        getView().showLoading();
        // The request takes uid, type, thirdId, in the opposite order to this method's own
        // (thirdId, type) parameters.
        ThirdAccount.unbindThirdAccount(UserTabShare.getInstance().getUid(),
                type, thirdId,
                new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        getView().showMessage("解绑成功");
                        // The list is reloaded through getDefaultList, which shows loading again
                        // right after hideLoading.
                        getDefaultList();
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }
                }, new NetworkConsumer());
    }

}
