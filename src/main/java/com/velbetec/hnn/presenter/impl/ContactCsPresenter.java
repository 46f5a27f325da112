/*
 * Shows unread-message markers for two customer-service channels. On resume it registers on the
 * event bus and restores both markers from flags saved in AppConfigShare. While registered, each
 * incoming EMMessage from one of two sender ids switches on the matching marker.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.easemob.chat.EMMessage;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.velbetec.data.share.AppConfigShare;
import com.velbetec.hnn.presenter.view.ContactCsView;
import com.squareup.otto.Subscribe;

public class ContactCsPresenter extends BaseMvpPresenter<ContactCsView> {

    public ContactCsPresenter(ContactCsView view, Lifeful lifCycle) {
        super(view, lifCycle);
    }

    @Override
    public void process(Bundle savedState) {

    }

    @Override
    public void init() {

    }

    @Override
    public void resume() {
        BusProvider.getInstance().register(this);
        getView().showTip1(AppConfigShare.getInstance().hasOrderMsg());
        getView().showTip2(AppConfigShare.getInstance().hasOtherMsg());
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {
    }

    @Subscribe
    public void checkMsg(EMMessage msg) {
        // Senders other than these two ids match no case and leave both markers unchanged.
        switch (msg.getFrom()) {
            case "59orderkefu":
                getView().showTip1(true);
                break;
            case "59kefu":
                getView().showTip2(true);
                break;
        }
    }

}
