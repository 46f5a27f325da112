/*
 * Loads a paged list of attention entries for the current user into a list view, optionally
 * filtered by a chosen date, and records a load outcome that the view reads back through
 * getResult. process builds the list manager on the shared PageUtil and then requests the first
 * page. Initial loads, refreshes and date changes reset the page to its index and go through
 * getAttentionNew, which sets mResult to EMPTY, SUCCESS or ERROR and calls setView. getNextData
 * advances the page and goes through getAttentionNextNew, which changes mResult only on error.
 * mDate persists between calls, so refreshes and next-page loads keep the last chosen date.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.LvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.model.account.AttentionBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.MessageUpNewFragmentPresenter;
import com.velbetec.hnn.presenter.view.MessageUpNewFragmentView;
import com.velbetec.hnn.ui.adapter.item.MessageShopUpNewItem;
import com.velbetec.hnn.widget.LoadDataUi;

import java.util.List;

public class MessageUpNewFragmentPresenterImpl extends BaseMvpPresenter<MessageUpNewFragmentView> implements MessageUpNewFragmentPresenter{
    /**
     * The same PageUtil instance is handed to the list manager and to every request observer, so
     * its position decides which page each request asks for.
     */
    private final PageUtil page = new PageUtil();
    private LvDataManager<AttentionBean> manager;
    /**
     * Stays null until the first request completes; getResult hands it to the view after each
     * setView call.
     */
    private LoadDataUi.Result mResult;
    /**
     * Null means no date has been chosen yet; it is set only by getDateUpNewData and reused by
     * refresh and next-page loads.
     */
    private String mDate=null;
    public MessageUpNewFragmentPresenterImpl(MessageUpNewFragmentView view, Lifeful lifeful){
        super(view, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedInstanceState) {
        // Must be built before any request is sent, because every success callback calls
        // manager.bindData; that is why getInitialData runs only after build.
        manager = new LvDataManager.Builder<AttentionBean>()
                .setPage(page)
                .setListView(getView().getListView())
                .setLvAdapterItem(new CreateAdapterItem<AttentionBean>() {
                    @Override
                    public AdapterItem<AttentionBean> getAdapterItem() {
                        // Each row item receives this presenter, which gives it access to public
                        // methods such as startActivity.
                        return new MessageShopUpNewItem(MessageUpNewFragmentPresenterImpl.this);
                    }
                })
                .setOnNotifyPageListener(getView().onNotifyPageListener())
                .build();
        getInitialData();
    }

    /**
     * Sends a request for whatever page is currently set on page, and a null date is sent as an
     * empty string; both branches register identical callbacks. On success it hides loading and
     * binds the list, then classifies it: three items give SUCCESS, zero items give EMPTY. setView
     * is then called so the view can query getResult.
     */
    private void getAttentionNew(String date) {
        if (date == null) {
            AttentionBean.getAttentionNew(UserTabShare.getInstance().getUid(),"", page,
                    new CommHeaderMapObserver<List<AttentionBean>>(getLifeful(), page) {
                        @Override
                        public void onSuccess(List<AttentionBean> list) {
                            getView().hideLoading();
                            manager.bindData(list);
                            if (list.size()==0) {
                                mResult= LoadDataUi.Result.EMPTY;
                            } else {
                                mResult= LoadDataUi.Result.SUCCESS;
                            }
                            getView().setView();
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On error the message is shown and mResult becomes ERROR, so the view
                            // can switch to its error state even if earlier data was bound.
                            getView().hideLoading();
                            getView().showMessage(message);
                            mResult= LoadDataUi.Result.ERROR;
                            getView().setView();
                        }
                    }, new NetworkConsumer());

        } else {
            AttentionBean.getAttentionNew(UserTabShare.getInstance().getUid(),date, page,
                    new CommHeaderMapObserver<List<AttentionBean>>(getLifeful(), page) {
                        @Override
                        public void onSuccess(List<AttentionBean> list) {
                            getView().hideLoading();
                            manager.bindData(list);
                            if (list.size()==0) {
                                mResult= LoadDataUi.Result.EMPTY;
                            } else {
                                mResult= LoadDataUi.Result.SUCCESS;
                            }
                            getView().setView();
                        }

                        @Override
                        public void onError(int code, String message) {
                            getView().hideLoading();
                            getView().showMessage(message);
                            mResult= LoadDataUi.Result.ERROR;
                            getView().setView();
                        }
                    }, new NetworkConsumer());
        }
    }

    @Override
    public void getInitialData() {
        // Resets to the first page before the loading indicator and request, so a list that had
        // been paged forward starts again from the top.
        page.indexPage();
        getView().showLoading();
        getAttentionNew(mDate);
    }


    @Override
    public void refreshData() {
        // Unlike getInitialData, this does not call showLoading; the request still ends with
        // hideLoading.
        page.indexPage();
        getAttentionNew(mDate);
    }

    @Override
    public void getNextData() {
        // The page is advanced before the request is sent, so the request asks for the following
        // page.
        page.nextPage();
        getAttentionNextNew(mDate);
    }

    @Override
    public void resume() {

    }

    /**
     * A next-page variant of getAttentionNew: success only binds data and leaves mResult as the
     * first-page load set it, so an empty later page does not switch the view to EMPTY. Errors
     * still set ERROR and refresh the view.
     */
    private void getAttentionNextNew(String date) {
        if (date == null) {
            AttentionBean.getAttentionNew(UserTabShare.getInstance().getUid(),"", page,
                    new CommHeaderMapObserver<List<AttentionBean>>(getLifeful(), page) {
                        @Override
                        public void onSuccess(List<AttentionBean> list) {
                            getView().hideLoading();
                            manager.bindData(list);
                        }

                        @Override
                        public void onError(int code, String message) {
                            getView().hideLoading();
                            getView().showMessage(message);
                            mResult= LoadDataUi.Result.ERROR;
                            getView().setView();
                        }
                    }, new NetworkConsumer());

        } else {
            AttentionBean.getAttentionNew(UserTabShare.getInstance().getUid(),date, page,
                    new CommHeaderMapObserver<List<AttentionBean>>(getLifeful(), page) {
                        @Override
                        public void onSuccess(List<AttentionBean> list) {
                            getView().hideLoading();
                            manager.bindData(list);
                        }

                        @Override
                        public void onError(int code, String message) {
                            getView().hideLoading();
                            getView().showMessage(message);
                            mResult= LoadDataUi.Result.ERROR;
                            getView().setView();
                        }
                    }, new NetworkConsumer());
        }

    }
    /**
     * Forwards a row's request to the view, passing uid and standPage through unchanged.
     */
    public  void  startActivity(String uid, String standPage){
        getView().startActivity(uid, standPage);
    }

    @Override
    public void getDateUpNewData(String date) {
        // The date is stored before loading, so later refreshData and getNextData calls keep the
        // same filter.
        mDate = date;
        page.indexPage();
        getView().showLoading();

        getAttentionNew(mDate);
    }

    @Override
    public void pause() {
    }
    /**
     * Returns null if no load has finished yet.
     */
    public  LoadDataUi.Result  getResult(){
        return  mResult;
    }



    @Override
    public void destroy() {

    }
}
