/*
 * Loads the notice messages page by page, where each MessageBeans group holds MessageBean entries,
 * and handles selecting, deleting and opening them. process builds an LvDataManager around the
 * view's list and the shared PageUtil, then loads the first page. Each fetch callback binds data
 * into the manager, takes its adapter into mAdapter, sets mResult and asks the view to redraw
 * through setView, which can read the result back through getResult. Otto bus handlers are
 * registered only between resume and pause, and they handle edit mode, select-all, single
 * selection and deletion through mAdapter. Edit mode is kept in a static flag on
 * MessageNoticeRecyclerItem, so destroy has to reset it.
 */
package com.velbetec.hnn.presenter.impl;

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
import com.velbetec.hnn.presenter.MessageNoticePresenter;
import com.velbetec.hnn.presenter.view.MessageNoticeView;
import com.velbetec.hnn.ui.adapter.item.MessageNoticeHnnItem;
import com.velbetec.hnn.ui.adapter.item.MessageNoticeRecyclerItem;
import com.velbetec.hnn.ui.drawbackMod.DrawbackDetailActivityV2;
import com.velbetec.hnn.ui.expressMod.ExInquiryResultActivity;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageDetailActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageNoticeActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageUpNewActivity;
import com.velbetec.hnn.ui.orderMod.MyOrderDetailActivity;
import com.velbetec.hnn.ui.userInfoMod.AccountPurseActivity;
import com.velbetec.hnn.widget.LoadDataUi;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageNoticePresenterImpl extends BaseMvpPresenter<MessageNoticeView> implements MessageNoticePresenter {
    /**
     * This one PageUtil is shared by the manager and by every fetch observer, so indexPage and
     * nextPage here change the page that the next request uses.
     */
    private PageUtil page = new PageUtil();

    /**
     * Outcome of the last load or delete (EMPTY, SUCCESS or ERROR), which the view reads through
     * getResult when setView runs.
     */
    private LoadDataUi.Result mResult;

    private BaseLvAdapter<MessageBeans> mAdapter;

    private LvDataManager<MessageBeans> manager;

    private ArrayList<MessageBeans> messageBeanList;

    private List<MessageBeans> mData;

    public MessageNoticePresenterImpl(MessageNoticeView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    /**
     * manager must be built before getInitialData runs, because every fetch callback calls
     * manager.bindData.
     */
    @Override
    public void process(Bundle bundle) {
        //设置lv与上拉刷新下拉加载的控制器
        manager = new LvDataManager.Builder<MessageBeans>()
                .setPage(this.page)
                .setListView(this.getView().getListView())
                .setLvAdapterItem(new CreateAdapterItem<MessageBeans>() {
                    @Override
                    public AdapterItem<MessageBeans> getAdapterItem() {
                        // Every row of the list is drawn by a new MessageNoticeHnnItem.
                        return new MessageNoticeHnnItem();
                    }
                })
                .setOnNotifyPageListener(this.getView().onNotifyPageListener())
                .build();
        this.getInitialData();
    }

    /**
     * Reloads from the first page after a selective delete; it resets the page itself and does not
     * show loading, because deleteNoticeMessage already did.
     */
    public void getAfterDeleteNoticeMessage() {
        String uid = UserTabShare.getInstance().getUid();
        page.indexPage();
        MessageBeans.getNoticeMessage(uid, page, new CommHeaderMapObserver<List<MessageBeans>>(getLifeful(), page) {
            @Override
            public void onSuccess(List<MessageBeans> data) {
                getView().hideLoading();
                manager.bindData(data);
                mAdapter = manager.getAdapter();
                // An empty page gives EMPTY, and anything else gives SUCCESS, so the view can
                // choose between its empty state and the list.
                if (data.size() == 0){
                    mResult = LoadDataUi.Result.EMPTY;
                }else{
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
        }, new NetworkConsumer());
    }

    /**
     * Requests whatever page is current without resetting it, so callers such as getInitialData
     * and refreshData call indexPage first.
     */
    public void getNoticeMessage() {
        String uid = UserTabShare.getInstance().getUid();
        MessageBeans.getNoticeMessage(uid, page, new CommHeaderMapObserver<List<MessageBeans>>(getLifeful(), page) {
            @Override
            public void onSuccess(List<MessageBeans> data) {
                getView().hideLoading();
                manager.bindData(data);
                mAdapter = manager.getAdapter();
                if (data.size() == 0){
                    mResult = LoadDataUi.Result.EMPTY;
                }else {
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
        }, new NetworkConsumer());
    }

    /**
     * A message of "NO" deletes only the given ids; any other value deletes every notice for the
     * user and ignores ids, so deleteSelect("alldelete") passes "YES" with null.
     */
    public void deleteNoticeMessage(String message,ArrayList<String> ids) {
        Log.d("deleteNoticeMessage", String.valueOf(ids));
        getView().showLoading();
        String uid = UserTabShare.getInstance().getUid();
        if (message.equals("NO")){
            MessageBeans.deleteMessage(uid,ids, new CommJsonNoDataObserver(getLifeful()) {
                @Override
                public void onSuccess() {
                    // Loading stays visible here; the reload started next hides it in both of its
                    // callbacks.
                    getAfterDeleteNoticeMessage();
                }

                @Override
                public void onError(int code, String message) {
                    getView().hideLoading();
                    getView().showMessage(message);
                    mResult = LoadDataUi.Result.ERROR;
                    getView().setView();
                }
            }, new NetworkConsumer());
        }else {
            MessageBeans.deleteAllNoticeMessage(uid, new CommJsonNoDataObserver(getLifeful()) {
                @Override
                public void onSuccess() {
                    getView().hideLoading();
                    // After a delete-all, the manager's current list is cleared in place and
                    // rebound instead of being fetched again, and the result is set to EMPTY
                    // directly.
                    List<MessageBeans> data = manager.getData();
                    data.clear();
                    manager.bindData(data);
                    mAdapter = manager.getAdapter();
                    mResult = LoadDataUi.Result.EMPTY;
                    getView().setView();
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

    @Override
    public void init() {

    }

    @Override
    public void resume() {
        // The bus delivers the @Subscribe events below only while this presenter is registered,
        // which is from resume until pause.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {
        // The edit flag is static, so it is cleared here, and the adapter is redrawn if a load has
        // ever succeeded.
        MessageNoticeRecyclerItem.isEditMode = false;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getInitialData() {
        // Starts a fresh load from page one with a loading indicator; refreshData does the same
        // without showing loading.
        page.indexPage();
        getView().showLoading();
        this.getNoticeMessage();
    }

    @Override
    public void refreshData() {
        page.indexPage();
        this.getNoticeMessage();
    }

    @Override
    public void getNextData() {
        // Advances the page before fetching; on success getNoticeNextMessage binds the data but
        // leaves mResult and the view state untouched.
        page.nextPage();
        this.getNoticeNextMessage();
    }

    private void getNoticeNextMessage() {
        String uid = UserTabShare.getInstance().getUid();
        MessageBeans.getNoticeMessage(uid, page, new CommHeaderMapObserver<List<MessageBeans>>(getLifeful(), page) {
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
        }, new NetworkConsumer());
    }

    //跳转详情
    @Subscribe
    public void jumpDetailPage(Bundle bundle) {
        // The bus bundle carries a MessageBean under "data", and its type string, parsed as an
        // int, chooses the screen to open; a value outside 1 to 7 opens nothing.
        MessageBean messageBean = (MessageBean) bundle.getSerializable("data");
        // The view is cast to MessageNoticeActivity to reach launchActivity, so this handler needs
        // that activity as its view.
        MessageNoticeActivity activity = (MessageNoticeActivity) getView();
        switch (Integer.parseInt(messageBean.getType())){
            case 1:
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", messageBean);
                activity.launchActivity(MessageDetailActivity.class, bundle1);
                break;
            case 2://软件
                activity.launchActivity(MessageUpNewActivity.class);
                break;
            case 3://物流
                Bundle bundle2 = new Bundle();
                String invoiceNo = messageBean.getInvoiceNo();
                String shippingName = messageBean.getShippingName();
                String imageUrl = messageBean.getImageUrl();
                bundle2.putString("num", invoiceNo);
                bundle2.putString("com", shippingName);
                bundle2.putString("url", imageUrl);
                activity.launchActivity(ExInquiryResultActivity.class, bundle2);
                break;
            case 4:
                Bundle bundle3 = new Bundle();
                // Order detail gets the item id as a string under "orderId"; types 5 and 7 pass
                // the same id under "id" and "orderGoodsId".
                bundle3.putString("orderId", String.valueOf(messageBean.getItemId()));
                activity.launchActivity(MyOrderDetailActivity.class, bundle3);
                break;
            case 5:
                Bundle bundle4 = new Bundle();
                bundle4.putString("id", String.valueOf(messageBean.getItemId()));
                activity.launchActivity(GoodsDetailActivity.class, bundle4);
                break;
            case 6://钱包
                activity.launchActivity(AccountPurseActivity.class);
                break;
            case 7:
                Bundle drawbackBundle = new Bundle();
                drawbackBundle.putString("orderGoodsId", String.valueOf(messageBean.getItemId()));
                activity.launchActivity(DrawbackDetailActivityV2.class, drawbackBundle);
                break;
        }
    }

    @Subscribe
    public void controlFunction(Boolean isDelete) {
        // true turns edit mode on and redraws; false turns it off and clears every selection
        // through checkAllSelect(0), which also redraws. Nothing is redrawn before the first load.
        MessageNoticeRecyclerItem.isEditMode = isDelete;
        if (mAdapter != null) {
            if (isDelete) {
                mAdapter.notifyDataSetChanged();
            } else {
                checkAllSelect(0);
            }
        }
    }

    @Subscribe
    public void selectMessage(MessageBean messageBean) {
        // After a row's selection changes, the list is redrawn and a map with "checkAll" set to
        // "true" or "false" is posted, so a subscriber can sync the select-all control.
        mAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        map.put("checkAll", String.valueOf(checkAll()));
        BusProvider.getInstance().post(map);
    }

    @Subscribe
    //全选
    public void checkAllSelect(Integer select) {
        if (mAdapter != null) {
            List<MessageBeans> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                List<MessageBean> message = data.get(i).getMessage();
                for (MessageBean messageBean : message) {
                    messageBean.setSelect(select == 1);
                }
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    @Subscribe
    public void deleteSelect(String message) {
        Log.d("deleteSelect", message);
        switch (message) {
            case "delete":
                // Sends the ids of the entries that are currently selected in the adapter's data
                // to a selective delete.
                deleteNoticeMessage("NO", selectMessageId(mAdapter.getData()));
                break;
            case "alldelete":
                deleteNoticeMessage("YES", null);
                break;
        }
    }

    //筛选选中的messageId
    public ArrayList selectMessageId(List<MessageBeans> data) {
        // Walks every group in order and returns the messageId of each selected entry as a string;
        // the list is empty when nothing is selected.
        ArrayList<String> idList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            List<MessageBean> message = data.get(i).getMessage();
            for (MessageBean messageBean : message) {
                if (messageBean.isSelect()) {
                    idList.add(String.valueOf(messageBean.getMessageId()));
                }
            }
            Log.d("ids", idList.toString());
        }

        return idList;
    }

    //检测是否完全选中
    public boolean checkAll() {
        // Returns true only when an adapter exists and no entry is unselected, so an adapter with
        // no entries also gives true. The break leaves only the inner loop, but isAll stays false.
        // Example: groups A with all entries selected and B with one unselected give false.
        boolean isAll = true;
        if (mAdapter == null) {
            isAll = false;
        } else {
            List<MessageBeans> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                List<MessageBean> message = data.get(i).getMessage();
                for (MessageBean messageBean : message) {
                    if (!messageBean.isSelect()) {
                        isAll = false;
                        break;
                    }
                }
            }
        }
        return isAll;
    }

    @Override
    public LoadDataUi.Result getResult() {
        return mResult;
    }
}
