/*
 * Drives a paged, grouped list of express messages, with selection in edit mode and deletion.
 * process builds an LvDataManager over the view's list and loads the first page. Initial, refresh,
 * next-page and post-delete loads all pass the shared PageUtil to MessageBeans.getExpressMessage
 * and hand the result to manager.bindData, recording a LoadDataUi.Result that the view reads back
 * through getResult. Between resume and pause the presenter is registered on the Otto bus, where
 * typed events toggle edit mode, select all or none, report whether everything is selected,
 * trigger deletes and open a tracking result screen.
 */
package com.velbetec.hnn.presenter.impl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.LvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.account.MessageBean;
import com.velbetec.data.model.account.MessageBeans;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.MessageExpressPresenter;
import com.velbetec.hnn.presenter.view.MessageExpressView;
import com.velbetec.hnn.ui.adapter.item.MessageExpressItem;
import com.velbetec.hnn.ui.adapter.item.MessageRecyclerItem;
import com.velbetec.hnn.ui.expressMod.ExInquiryResultActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageExpressActivity;
import com.velbetec.hnn.widget.LoadDataUi;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageExpressPresenterImpl extends BaseMvpPresenter<MessageExpressView> implements MessageExpressPresenter {

    /**
     * Single page cursor shared by the list manager and every request observer, so indexPage and
     * nextPage here change what each later request fetches.
     */
    private PageUtil page;
    private LvDataManager<MessageBeans> manager;
    /**
     * Taken from the manager after each successful bind, so it stays null until the first load
     * succeeds; the bus handlers check it before touching rows.
     */
    private BaseLvAdapter<MessageBeans> mAdapter;
    private List<Bitmap> mDrawableList = new ArrayList<>();
    private List<MessageBeans> mData;
    /**
     * Null until the first response arrives; afterwards SUCCESS or EMPTY from the latest
     * first-page load, or ERROR from any failed load.
     */
    private LoadDataUi.Result mResult;

    public MessageExpressPresenterImpl(MessageExpressView messageExpressView, Lifeful lifeful) {
        super(messageExpressView, lifeful);
        page = new PageUtil();
    }

    @Override
    public LoadDataUi.Result getResult() {
        return mResult;
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedInstanceState) {
        manager = new LvDataManager.Builder<MessageBeans>()
                .setPage(page)
                .setListView(getView().getListView())
                .setLvAdapterItem(new CreateAdapterItem<MessageBeans>() {
                    @Override
                    public AdapterItem<MessageBeans> getAdapterItem() {
                        return new MessageExpressItem();
                    }
                })
                .setOnNotifyPageListener(getView().onNotifyPageListener())
                .build();
        getInitialData();

    }

    @Override
    public void destroy() {
        // isEditMode is static, so it outlives this presenter; clearing it and redrawing the rows
        // takes the list out of edit mode.
        MessageRecyclerItem.isEditMode = false;
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInitialData() {
        page.indexPage();
        getView().showLoading();
        getExpressMessage();
    }

    @Override
    public void resume() {
        // Otto delivers events to the @Subscribe methods below only while registered, so selection
        // and delete events posted while paused are not handled here.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }


    @Override
    public void refreshData() {
        page.indexPage();
        getExpressMessage();
    }

    @Override
    public void getNextData() {
        page.nextPage();
        getExpressNextMessage();
    }

    /**
     * Loads the page the cursor points at and, unlike getExpressNextMessage, updates mResult
     * through setSuccessView; on failure it shows the server message and sets ERROR before calling
     * setView.
     */
    public void getExpressMessage() {
        String uid = UserTabShare.getInstance().getUid();
        CommHeaderMapObserver<List<MessageBeans>> observer = new CommHeaderMapObserver<List<MessageBeans>>(getLifeful(), page) {
            @Override
            public void onSuccess(List<MessageBeans> data) {
                getView().hideLoading();
                manager.bindData(data);
                mAdapter = manager.getAdapter();
                setSuccessView(data);
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
                mResult = LoadDataUi.Result.ERROR;
                getView().setView();
            }
        };
        MessageBeans.getExpressMessage(uid, page, observer, new NetworkConsumer());
    }

    /**
     * Same request as getExpressMessage, but success only binds the rows and refreshes mAdapter;
     * errors still set ERROR.
     */
    public void getExpressNextMessage() {
        String uid = UserTabShare.getInstance().getUid();

        CommHeaderMapObserver<List<MessageBeans>> observer = new CommHeaderMapObserver<List<MessageBeans>>(getLifeful(), page) {
            @Override
            public void onSuccess(List<MessageBeans> data) {
                getView().hideLoading();
                manager.bindData(data);
                mAdapter = manager.getAdapter();
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
                mResult = LoadDataUi.Result.ERROR;
                getView().setView();
            }
        };
        MessageBeans.getExpressMessage(uid, page, observer, new NetworkConsumer());
    }


    private void setSuccessView(List<MessageBeans> data) {
        // An empty first page gives EMPTY and one or more groups give SUCCESS; in both cases
        // setView is called only after mResult is updated.
        if (data.size() == 0) {
            mResult = LoadDataUi.Result.EMPTY;
        } else {
            mResult = LoadDataUi.Result.SUCCESS;
        }
        getView().setView();
    }


    public void getAfierDeleteExpressMessage() {
        String uid = UserTabShare.getInstance().getUid();
        // Rewinds to the first page itself before requesting, so after a partial delete the list
        // is rebuilt from the top, whatever page had been reached.
        page.indexPage();
        CommHeaderMapObserver<List<MessageBeans>> observer = new CommHeaderMapObserver<List<MessageBeans>>(getLifeful(), page) {
            @Override
            public void onSuccess(List<MessageBeans> data) {
                getView().hideLoading();
                manager.bindData(data);
                mAdapter = manager.getAdapter();
                setSuccessView(data);
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().showMessage(message);
                mResult = LoadDataUi.Result.ERROR;
                getView().setView();
            }
        };
        MessageBeans.getExpressMessage(uid, page, observer, new NetworkConsumer());
    }

    /**
     * deleteSelect must be non-null; "NO" deletes only the given ids and then reloads the first
     * page, while any other value deletes all express messages and empties the local list. The
     * loading indicator shown here is hidden by the reload callbacks in the first case and by the
     * delete callback in the second.
     */
    public void deleteExpressMessage(String deleteSelect, ArrayList<String> ids) {
        getView().showLoading();
        String uid = UserTabShare.getInstance().getUid();

        if (deleteSelect.equals("NO")) {
            CommJsonNoDataObserver observer = new CommJsonNoDataObserver(getLifeful()) {
                @Override
                public void onSuccess() {
                    getAfierDeleteExpressMessage();
                }

                @Override
                public void onError(int code, String message) {
                    getView().hideLoading();
                    getView().showMessage(message);
                }
            };
            MessageBeans.deleteMessage(uid, ids, observer, new NetworkConsumer());
        } else  {
            CommJsonNoDataObserver observer = new CommJsonNoDataObserver(getLifeful()) {
                @Override
                public void onSuccess() {
                    getView().hideLoading();
                    // Clears the manager's own list in place and rebinds it, so the rows disappear
                    // without another request; mResult is not changed here.
                    List<MessageBeans> data = manager.getData();
                    data.clear();
                    manager.bindData(data);
                    mAdapter = manager.getAdapter();

                }

                @Override
                public void onError(int code, String message) {
                    getView().hideLoading();
                    getView().showMessage(message);
                }
            };
            MessageBeans.deleteAllExpressMessage(uid, observer, new NetworkConsumer());

        }
    }


    @Subscribe
    public void controlFunction(Boolean isEdit) {

        MessageRecyclerItem.isEditMode = isEdit;      //true  going to edit status
        if (this.mAdapter != null) {
            if (isEdit) {
                this.mAdapter.notifyDataSetChanged();
            } else {
                checkAllSelect(0);
            }
        }
    }

    @Subscribe
    public void selectMessage(MessageBean messageBean) {
        mAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        map.put("checkAll", String.valueOf(checkAll()));
        BusProvider.getInstance().post(map);
    }

    @Subscribe
    public void checkAllSelect(Integer i){
        if (mAdapter == null)
            return;
        List<MessageBeans> mData = mAdapter.getData();

        for (int j = 0; j < mData.size(); j++) {
            List<MessageBean> mStringMapData = mData.get(j).getMessage();
            for (MessageBean messageBean : mStringMapData) {
                messageBean.setSelect(i == 1);
            }
            mAdapter.notifyDataSetChanged();
        }

    }
    @Subscribe
    public void deleteSelect(String deleteSelect) {
        Log.d("deleteSelect", deleteSelect);
        switch (deleteSelect) {

            case "delete":
                deleteExpressMessage("NO", selectMessageId(mAdapter.getData()));
                break;
            case "alldelete":
                deleteExpressMessage("YES", null);
                break;

        }
    }


    /**
     * Walks each group's messages and collects the ids of the selected ones as strings, in list
     * order; selected messages with ids 7 and 12 yield ["7", "12"], and no selection yields an
     * empty list.
     */
    public ArrayList selectMessageId(List<MessageBeans> data) {
        ArrayList ids = new ArrayList();
        for (int j = 0; j < data.size(); j++) {
            List<MessageBean> mStringMapData = data.get(j).getMessage();
            for (MessageBean messageBean : mStringMapData) {
                if (messageBean.isSelect())
                    ids.add(String.valueOf(messageBean.getMessageId()));
            }
            Log.d("ids", ids.toString());

        }
        return ids;
    }

    /**
     * Returns false when there is no adapter or as soon as one unselected message is found; when
     * the adapter holds no messages the loops never run and the result is true.
     */
    public boolean checkAll() {
        if (mAdapter == null) {
            return false;
        }
        List<MessageBeans> mData = mAdapter.getData();

        for (int j = 0; j < mData.size(); j++) {
            List<MessageBean> mStringMapData = mData.get(j).getMessage();
            for (MessageBean messageBean : mStringMapData) {
                if (!messageBean.isSelect()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Subscribe
    public void jumpExpressPage(HashMap<String, String> hashMap) {
        // The select-all state map posted by selectMessage is also a HashMap; it is not a jump.
        if (hashMap.containsKey("checkAll"))
            return;
        Bundle bundle = new Bundle();
        bundle.putString("url", hashMap.get("url"));
        bundle.putString("num", hashMap.get("num"));
        bundle.putString("com", hashMap.get("com"));
        ((MessageExpressActivity) getView()).launchActivity(ExInquiryResultActivity.class, bundle);

    }


}
