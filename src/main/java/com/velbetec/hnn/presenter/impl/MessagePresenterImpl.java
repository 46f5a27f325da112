/*
 * Shows the message-center list in a RecyclerView, first from a local cache and then from the
 * server. process builds the RvDataManager, then getLocalMsgCenterData reads the cache kept for
 * the current login state. If that cache is empty, getInitialData runs with a loading indicator;
 * otherwise the cached list is shown at once, and a refresh follows in both cases. Each server
 * success writes the list back to the cache on AppConfig's executor and feeds it to
 * setMsgAdapterData, which sets mResult and calls setView. resume also refreshes.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import androidx.annotation.NonNull;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.RvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.velbetec.data.dao.JsonDao;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.MessageCenterBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.MessagePresenter;
import com.velbetec.hnn.presenter.view.MessageView;
import com.velbetec.hnn.ui.adapter.item.MessageCenterItem;
import com.velbetec.hnn.widget.LoadDataUi;

import java.util.List;

public class MessagePresenterImpl extends BaseMvpPresenter<MessageView> implements MessagePresenter {
    private final PageUtil mPage = new PageUtil();

    private LoadDataUi.Result mResult;

    private BaseRvAdapter<MessageCenterBean> mRvAdapter;

    /**
     * Size of the last list passed to setMsgAdapterData; each MessageCenterItem gets the value
     * current when that item is created.
     */
    private int mMsgCount;

    private RvDataManager<MessageCenterBean> manager;
    public MessagePresenterImpl(MessageView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedInstanceState) {
        //设置lv与上拉刷新下拉加载的控制器
        manager = new RvDataManager.Builder<MessageCenterBean>()
                .setPage(this.mPage)
                .setRecyclerView(this.getView().getRvView())
                .setOnNotifyPageListener(this.getView().onNotifyPageListener())
                .build();
        getLocalMsgCenterData();
    }

    private void getLocalMsgCenterData() {
        JsonDao jsonDao = new JsonDaoImpl(getApplicationContext());
        // The login state picks which cached set is read: true when logged in and false otherwise,
        // the same flag saveMsgData uses when writing.
        if (!UserTabShare.getInstance().isLogin()){
            List<MessageCenterBean> localMsgCenterData = jsonDao.getLocalMsgCenterData(false);
            if (localMsgCenterData.size() == 0){
                getInitialData();
            }else {
                setMsgAdapterData(localMsgCenterData);
            }
        }else {
            List<MessageCenterBean> localMsgCenterData = jsonDao.getLocalMsgCenterData(true);
            if (localMsgCenterData.size() == 0){
                getInitialData();
            }else {
                setMsgAdapterData(localMsgCenterData);
            }
        }
        refreshData();
    }

    /**
     * 设置消息中心适配器
     */
    private void setMsgAdapterData(List<MessageCenterBean> localMsgCenterData){
        mMsgCount = localMsgCenterData.size();
        // The adapter is created once; later lists replace its data through setData, and it is
        // re-attached to the manager each time.
        if (mRvAdapter == null){
            mRvAdapter = new BaseRvAdapter<MessageCenterBean>(localMsgCenterData) {
                @NonNull
                @Override
                public AdapterItem<MessageCenterBean> onCreateItem(int i) {
                    // mMsgCount is read each time an item is created, not when the adapter is
                    // built, so items made after a later setData see the newer count.
                    return new MessageCenterItem(getView(),mMsgCount);
                }
            };
        }else {
            mRvAdapter.setData(localMsgCenterData);
        }
        manager.setAdapter(mRvAdapter);
        if (localMsgCenterData.size() == 0) {
            mResult = LoadDataUi.Result.EMPTY;
        } else {
            mResult = LoadDataUi.Result.SUCCESS;
        }
        getView().setView();
    }

    @Override
    public void resume() {
        refreshData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public LoadDataUi.Result getResult() {
        return mResult;
    }

    @Override
    public void getInitialData() {
        mPage.indexPage();
        getView().showLoading();
        getMessageCenter();
    }

    @Override
    public void refreshData() {
        mPage.indexPage();
        getMessageCenter();
    }

    @Override
    public void getNextData() {

    }

    /**
     * The request sends only the uid and no page, so resetting mPage does not change which data
     * comes back.
     */
    private void getMessageCenter() {
        String uid = UserTabShare.getInstance().getUid();
        MessageCenterBean.getMessageCenter(uid, new CommJsonObserver<List<MessageCenterBean>>(getLifeful()) {
            @Override
            public void onSuccess(List<MessageCenterBean> data) {
                getView().hideLoading();
                // The cache write runs off the calling thread, and setMsgAdapterData below runs at
                // once without waiting for it.
                AppConfig.getExecutor().execute(() -> {
                    JsonDaoImpl jsonDao = new JsonDaoImpl(MessagePresenterImpl.this.getApplicationContext());
                    if (!UserTabShare.getInstance().isLogin()){
                        jsonDao.saveMsgData(data,false);
                    }else{
                        jsonDao.saveMsgData(data,true);
                    }
                });
                setMsgAdapterData(data);
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
                mResult = LoadDataUi.Result.ERROR;
                getView().setView();
            }
        }, new NetworkConsumer());
    }
}
