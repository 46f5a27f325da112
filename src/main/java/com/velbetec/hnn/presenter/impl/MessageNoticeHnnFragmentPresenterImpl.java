/*
 * Loads a paged list of notice Article entries for a fragment and records each outcome as a
 * LoadDataUi.Result read back through getResult. process builds the LvDataManager with
 * MessageHnnNoticeItem rows, which receive this presenter so a tapped row can call startActivity,
 * and then starts the first load. Initial and refresh loads rewind the shared PageUtil, next-page
 * loads advance it, and all call Article.getNoticeList and hand the rows to manager.bindData; only
 * first-page loads decide between EMPTY and SUCCESS.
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
import com.velbetec.hnn.presenter.MessageNoticeHnnFragmentPresenter;
import com.velbetec.hnn.presenter.view.MessageNoticeHnnFragmentView;
import com.velbetec.hnn.ui.adapter.item.MessageHnnNoticeItem;
import com.velbetec.hnn.widget.LoadDataUi;

import java.util.List;

public class MessageNoticeHnnFragmentPresenterImpl extends BaseMvpPresenter<MessageNoticeHnnFragmentView> implements MessageNoticeHnnFragmentPresenter {

    private LvDataManager<Article> manager;
    private LoadDataUi.Result mResult;
    /**
     * Page cursor shared with the manager and passed to each request observer, so moving it here
     * changes what the next request fetches.
     */
    private PageUtil page;
    private BaseLvAdapter<Article> adapter;

    public MessageNoticeHnnFragmentPresenterImpl(MessageNoticeHnnFragmentView messageNoticeHnnFragmentView, Lifeful lifeful) {
        super(messageNoticeHnnFragmentView, lifeful);
        page = new PageUtil();
    }


    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedInstanceState) {
        // The manager has to exist before getInitialData, because every success callback binds
        // into it.
        manager = new LvDataManager.Builder<Article>()
                .setPage(page)
                .setListView(getView().getListView())
                .setLvAdapterItem(new CreateAdapterItem<Article>() {
                    @Override
                    public AdapterItem<Article> getAdapterItem() {
                        return new MessageHnnNoticeItem(MessageNoticeHnnFragmentPresenterImpl.this);
                    }
                })
                .setOnNotifyPageListener(getView().onNotifyPageListener())
                .build();
        getInitialData();

    }

    private void getHnnNoticeList() {
        // First-page loader: zero notices set EMPTY, one or more set SUCCESS, and setView runs
        // after mResult is updated on both success and error.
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
        Article.getNoticeList(page, observer, new NetworkConsumer());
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
    public void getInitialData() {
        // Shows the loading indicator, which refreshData skips; both rewind the cursor to the
        // first page.
        page.indexPage();
        getView().showLoading();
        getHnnNoticeList();
    }

    @Override
    public void refreshData() {
        page.indexPage();
        getHnnNoticeList();
    }

    @Override
    public void getNextData() {
        // The cursor moves forward before the request so the observer and the request agree on the
        // page.
        page.nextPage();
        getHnnNoticeNextList();
    }

    private void getHnnNoticeNextList() {
        // Later-page loader: binds rows without touching mResult, so an empty later page leaves
        // the screen in its current state; a failure still sets ERROR and calls setView.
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
        Article.getNoticeList(page, observer, new NetworkConsumer());
    }

    public void startActivity(Article article) {
        // Called by list rows to pass the tapped notice on to the view.
        getView().startActivity(article);
    }


    @Override
    public LoadDataUi.Result getResult() {
        return mResult;
    }
}
