/*
 * Shows the user's image list in a paged RecyclerView and deletes images on request. process
 * builds the list manager on the shared PageUtil and then loads the first page. Every load goes
 * through getMyMiniImage, which updates page bookkeeping on success or failure. Deletion takes two
 * steps: a bus event carrying a bean stores it and asks the view to show a dialog, then delete
 * sends the request for the stored bean and removes it from the adapter on success. Bus events are
 * handled only between resume and pause.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.RvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.tools.MiniImgBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.MiniImgLibPresenter;
import com.velbetec.hnn.presenter.view.MiniImgView;
import com.velbetec.hnn.ui.adapter.item.MiniImgItem;
import com.velbetec.hnn.util.otto.CommentMagEvent;
import com.squareup.otto.Subscribe;

import java.util.List;

public class MiniImgLibPresenterImpl extends BaseMvpPresenter<MiniImgView> implements MiniImgLibPresenter {
    private RvDataManager<MiniImgBean> manager;
    private PageUtil page = new PageUtil();
    /**
     * Holds the item from the most recent delFunction event; delete reads it.
     */
    private MiniImgBean bean;

    public MiniImgLibPresenterImpl(MiniImgView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedInstanceState) {
        // Built before getInitialData, since the load callbacks call manager.bindData.
        manager = new RvDataManager.Builder<MiniImgBean>()
                .setPage(page)
                .setRecyclerView(getView().getRecyclerView())
                .setRvAdapterItem(new CreateAdapterItem<MiniImgBean>() {
                    @Override
                    public AdapterItem<MiniImgBean> getAdapterItem() {
                        return new MiniImgItem();
                    }
                })
                .setOnNotifyPageListener(getView().getListener())
                .setSpansize(1)
                .setCanUpPosition(8)
                .build();
        getInitialData();
    }

    @Override
    public void resume() {
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
        // Also hides loading on pause, so an indicator shown by a share event is not left visible
        // after leaving the screen.
        getView().hideLoading();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void getInitialData() {
        getView().showLoading();
        page.indexPage();
        getMyMiniImage();
    }

    /**
     * Requests the page currently set on page. On success it calls recordCurrentPage before
     * binding; on error it calls rollBackPage before showing the message, so page bookkeeping is
     * updated before the outcome reaches the view.
     */
    private void getMyMiniImage() {
        MiniImgBean.getMyWeitus(UserTabShare.getInstance().getUid(),
                page, new CommHeaderMapObserver<List<MiniImgBean>>(
                        getLifeful(), page) {
                    @Override
                    public void onSuccess(List<MiniImgBean> list) {
                        getView().hideLoading();
                        // Recorded before bindData, so the page state is already updated when the
                        // manager binds the list.
                        page.recordCurrentPage();
                        manager.bindData(list);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        page.rollBackPage();
                        getView().showMessage(message);
                    }
                }, new NetworkConsumer());
    }

    @Override
    public void refreshData() {
        page.indexPage();
        getMyMiniImage();
    }

    @Override
    public void getNextData() {
        page.nextPage();
        getMyMiniImage();
    }

    @Override
    public void delete() {
        // Copies the field into a final local, so a later delFunction event that replaces bean
        // cannot change which item is removed when this response arrives.
        final MiniImgBean target = bean;
        MiniImgBean.deleteWeitu(UserTabShare.getInstance().getUid(),
                target.getWeituId(),
                new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        BaseRvAdapter<MiniImgBean> adapter = manager.getAdapter();
                        // Only an adapter that the manager actually returns gets the removal; the
                        // response itself is still acknowledged by hiding loading.
                        if (adapter != null) {
                            adapter.removeItem(target);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }
                }, new NetworkConsumer());
    }

    @Subscribe
    public void shareFunction(String from) {
        switch (from) {
            case "SHARE":
                getView().showLoading();
                break;
        }
    }

    @Subscribe
    public void delFunction(MiniImgBean bean) {
        this.bean = bean;
        getView().showDeleteDialog();
    }

    /**
     * Any CommentMagEvent hides the loading indicator, whatever the event carries.
     */
    @Subscribe
    public void dismissDialog(CommentMagEvent event) {
        getView().hideLoading();
    }
}
