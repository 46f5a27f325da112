/*
 * Loads a paged list of Article entries for a fragment and turns each outcome into a
 * LoadDataUi.Result. process builds the LvDataManager over the view's list with
 * MessageHnnInformationItem rows, which receive this presenter so a tapped row can call
 * startActivity, and then starts the first load. First-page loads (initial and refresh) and later
 * pages both call Article.getConsultationList with the shared PageUtil and hand the rows to
 * manager.bindData; only first-page loads choose between EMPTY and SUCCESS.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.LvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.model.account.Article;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.hnn.presenter.MessageHnnFragmentPresenter;
import com.velbetec.hnn.presenter.MessageHnnFragmentView;
import com.velbetec.hnn.ui.adapter.item.MessageHnnInformationItem;
import com.velbetec.hnn.widget.LoadDataUi;

import java.util.List;

public class MessageHnnFragmentPresenterImpl extends BaseMvpPresenter<MessageHnnFragmentView> implements MessageHnnFragmentPresenter {

    private BaseLvAdapter<Article> adapter;
    private LvDataManager<Article> manager;
    private LoadDataUi.Result mResult;
    /**
     * Page cursor shared with the manager and passed to every request observer; indexPage and
     * nextPage decide which page the next request asks for.
     */
    private PageUtil page;

    public MessageHnnFragmentPresenterImpl(MessageHnnFragmentView messageHnnFragmentView, Lifeful lifeful) {
        super(messageHnnFragmentView, lifeful);
        page = new PageUtil();
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedInstanceState) {
        // The manager has to be built before getInitialData runs, since every success callback
        // binds into it.
        manager = new LvDataManager.Builder<Article>()
                .setPage(page)
                .setListView(getView().getListView())
                .setLvAdapterItem(new CreateAdapterItem<Article>() {
                    @Override
                    public AdapterItem<Article> getAdapterItem() {
                        return new MessageHnnInformationItem(MessageHnnFragmentPresenterImpl.this);
                    }
                })
                .setOnNotifyPageListener(getView().onNotifyPageListener())
                .build();
        getInitialData();
    }

    private void getHnnConsultationNextList() {
        // Used for pages after the first: binds the rows but leaves mResult alone, so an empty
        // later page does not switch the screen to EMPTY; a failure still sets ERROR and calls
        // setView.
        CommHeaderMapObserver<List<Article>> observer = new CommHeaderMapObserver<List<Article>>(this.getLifeful(), this.page) {
            @Override
            public void onSuccess(List<Article> data) {
                getView().hideLoading();
                manager.bindData(data);
            }

            @Override
            public void onError(int code, String message) {
               getView().hideLoading();
                getView().showMessage(message);
                mResult = LoadDataUi.Result.ERROR;
                getView().setView();
            }
        };
        Article.getConsultationList(page, observer, new NetworkConsumer());
    }

    private void getHnnConsultationList() {
        // First-page loader: zero articles set EMPTY, one or more set SUCCESS, and setView is
        // called after mResult is updated on both success and error.
        CommHeaderMapObserver<List<Article>> observer = new CommHeaderMapObserver<List<Article>>(this.getLifeful(), this.page) {
            @Override
            public void onSuccess(List<Article> data) {
                getView().hideLoading();
                manager.bindData(data);
                if (data.size() == 0) {
                    mResult = LoadDataUi.Result.EMPTY;
                } else {
                    mResult = LoadDataUi.Result.SUCCESS;
                }
                getView().setView();
            }

            @Override
            public void onError(int code, String message) {
               getView().hideLoading();
                getView().showMessage(message);
                mResult = LoadDataUi.Result.ERROR;
               getView().setView();
            }
        };

        Article.getConsultationList(page, observer, new NetworkConsumer());
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void refreshData() {
        // Rewinds the cursor like getInitialData but without showing the loading indicator.
        page.indexPage();
        getHnnConsultationList();
    }

    @Override
    public void getNextData() {
        // The cursor is advanced before the request, so both the observer and the request see the
        // new page.
        page.nextPage();
        getHnnConsultationNextList();
    }

    @Override
    public void getInitialData() {
        page.indexPage();
        getView().showLoading();
        getHnnConsultationList();
    }

    @Override
    public LoadDataUi.Result getResult() {
        // Null until the first response, then the state from the latest first-page load or from
        // any failed load.
        return mResult;
    }

    public void startActivity(Article article) {
        // Called by list rows to pass the tapped article on to the view.
        getView().startActivity(article);
    }

}
