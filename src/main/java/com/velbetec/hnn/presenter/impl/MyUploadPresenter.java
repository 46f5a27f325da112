/*
 * Runs a paged list of a user's upload records for one of two tabs, chosen by the view's position.
 * process builds an LvDataManager over a shared PageUtil cursor. getInitialData, refreshData and
 * getNextData move that cursor before getMyUpload fetches and binds rows; a successful fetch
 * commits the page and a failed one rolls it back. While resumed, the presenter listens on a
 * shared event bus, and each handler first compares the event's tab position with its own so only
 * the matching tab reacts. Row actions look up a stored authorization for the current nick and
 * then either call the server or send the user to authorize.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.frame.core.adapter.CreateAdapterItem;
import com.frame.core.adapter.LvDataManager;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PageUtil;
import com.frame.core.util.TLog;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.AlipapaBean;
import com.velbetec.data.model.tools.MyUploadBean;
import com.velbetec.data.model.tools.TaobaoBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AuthShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.MyUploadView;
import com.velbetec.hnn.ui.adapter.item.MyUploadItem;
import com.squareup.otto.Subscribe;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyUploadPresenter extends BaseMvpPresenter<MyUploadView> implements LoadDataPresenter,MyUploadItem.OnSizeListener {

    /**
     * Null until process runs; getTheSize and the list success callback dereference it, so process
     * must run before any load or size query.
     */
    private LvDataManager<MyUploadBean> manager;
    private final int TAOBAO_RECORD = 0;
    private final int ALI_RECORD = 1;
    /**
     * Set by init to 1 for position 0 and 2 otherwise, and sent unchanged with every list request.
     */
    private int pageType;
    /**
     * Record filter sent with each list request; replaced by the second element of a seek event.
     */
    private int type = TAOBAO_RECORD;
    /**
     * Null until a "nick" event reaches getList; it is sent in list requests and is also the key
     * for every stored-authorization lookup.
     */
    private String nick;
    private String keyword = "";
    /**
     * One cursor shared by the manager, the list observer and the paging methods, so every page
     * move goes through this instance.
     */
    private PageUtil page = new PageUtil();

    public MyUploadPresenter(MyUploadView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {
        int viewPageType = getView().getPos();
        // position 0 is the Taobao tab (page type 1), anything else the Alibaba tab (page type 2)
        pageType = viewPageType == 0 ? 1 : 2;
    }

    @Override
    public void process(Bundle savedInstanceState) {
        // Each row item gets this presenter as its size listener and the tab position as its tag,
        // so rows can ask getTheSize and know their tab.
        manager = new LvDataManager.Builder<MyUploadBean>()
                .setPage(page).setListView(getView().getListView())
                .setLvAdapterItem(new CreateAdapterItem<MyUploadBean>() {
                    @Override
                    public AdapterItem<MyUploadBean> getAdapterItem() {
                        MyUploadItem item = new MyUploadItem();
                        item.setOnSizeListener(MyUploadPresenter.this);
                        item.setTag(getView().getPos());
                        return item;
                    }
                })
                .setOnNotifyPageListener(getView().getListener()).setCanUpPosition(8).build();
    }

    @Override
    public void resume() {
        // Registering here and unregistering in pause means bus events posted while the screen is
        // paused never reach this presenter.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void getInitialData() {
        // Resets the cursor to the first page; only this entry point shows the loading view, while
        // refreshData reloads without it.
        page.indexPage();
        getView().showLoading();
        getMyUpload();
    }

    @Override
    public void refreshData() {
        page.indexPage();
        getMyUpload();
    }

    @Override
    public void getNextData() {
        // The cursor advances before the request; if the request fails, onError rolls it back so
        // the next attempt asks for the same page again.
        page.nextPage();
        getMyUpload();
    }

    private void getMyUpload() {
        // uid, nick, page, pageType, type and keyword are read at call time, so setters must run
        // before the load they are meant to affect.
        MyUploadBean.getMyUploads(UserTabShare.getInstance().getUid(),nick,page, pageType, type,keyword,
                new CommHeaderMapObserver<List<MyUploadBean>>(getLifeful(),page) {
                    @Override
                    public void onSuccess(List<MyUploadBean> response) {
                        getView().hideLoading();
                        // The page is recorded only once data has arrived, which keeps the cursor
                        // consistent with what the list actually shows.
                        page.recordCurrentPage();
                        manager.bindData(response);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                        page.rollBackPage();
                    }
                },new NetworkConsumer());
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Deletes the record on the server by id; on success it reloads from the first page, and on
     * failure the list is left unchanged.
     */
    public void delMyUpload(String goodsId){
        getView().showLoading();
        MyUploadBean.deleteMyUpload(UserTabShare.getInstance().getUid(), goodsId, new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().showMessage("删除成功");
                refreshData();
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
            }
        },new NetworkConsumer());
    }

    /**
     * Sends a goods operation with the stored token; opType 1 shows a delisted message and 2 a
     * deleted message, while any other value succeeds silently.
     */
    private void synMyUpload(String goodsId, final int opType){
        String authToken = null;
        int appType;
        // Position 0 expires after a fixed 259200000 ms since getAuthTime; the other tab uses its
        // own expires_in seconds times 1000, so an expires_in of "86400" gives an 86400000 ms
        // limit.
        if (getView().getPos() == 0){
            TaobaoBean taobaoEntity = AuthShare.getInstance().getTbByNick(nick);
            if (taobaoEntity == null || System.currentTimeMillis() - taobaoEntity.getAuthTime() >= 259200000){
                // Missing or expired authorization leaves before any loading view is shown;
                // position 0 opens authorization without arguments, while the other tab goes
                // through authAccount(3) with a bundle.
                getView().intentAuth();
                return;
            }
            TLog.i("taobaoEntity",taobaoEntity.toString());
            authToken = taobaoEntity.getAccess_token();
            appType = taobaoEntity.getAppType();
        }else{
            AlipapaBean alipapaEntity = AuthShare.getInstance().getAlByNick(nick);
            if (alipapaEntity == null ||  System.currentTimeMillis() - alipapaEntity.getAuthTime() >= Long.parseLong(alipapaEntity.getExpires_in()) * 1000){
                authAccount(3);
                return;
            }
            TLog.i("AlipapaEntity",alipapaEntity.toString());
            authToken = alipapaEntity.getAccess_token();
            // This tab always sends appType 1, whereas position 0 takes appType from the stored
            // entry.
            appType = 1;
        }
        getView().showLoading();
        MyUploadBean.synGoods(UserTabShare.getInstance().getUid(), authToken, goodsId, opType, appType, new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                if (opType == 1){
                    getView().showMessage("下架成功");
                }else if (opType == 2){
                    getView().showMessage("删除成功");
                }
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
            }
        },new NetworkConsumer());
    }

    /**
     * Packs the given service type, a fixed page marker and the current nick into the bundle the
     * view uses to start authorization.
     */
    public void authAccount(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("fuwu_type",type);
        bundle.putString("pageType", "my_upload_record");
        bundle.putString("currentNick",getNick());
        getView().intentAuth(bundle);
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * Bus event where index 0 is the tab position and index 1 the new record type; the keyword is
     * cleared and the list is reloaded from the first page.
     */
    @Subscribe
    public void seek(Integer[] datas){
        if (datas[0] == getView().getPos()){
            setType(datas[1]);
            setKeyword("");
            getInitialData();
        }
    }

    /**
     * Bus event keyed 0 for the tab position, 1 for the action, 2 for the goods id and 3 for the
     * record id; SparseIntArray.get yields 0 for a missing key, so an event without key 0 matches
     * position 0.
     */
    @Subscribe
    public void switchGoods(SparseIntArray datas){
        if (datas.get(0) == getView().getPos()){
            // Actions 1 and 2 both build a search-by-id bundle and check the goods status before
            // opening the search page; only action 1 adds searchType "1".
            if (datas.get(1) == 1){
                Bundle bundle = new Bundle();
                bundle.putInt("goodsId",datas.get(2));
                bundle.putBoolean("searchById",true);
                bundle.putString("searchType","1");
                bundle.putBoolean("isGoodsResource",true);
                bundle.putInt("recordId",datas.get(3));
                isCanSwitchGoods(bundle, datas.get(3),1);
            }else if (datas.get(1) == 2){
                Bundle bundle = new Bundle();
                bundle.putInt("goodsId",datas.get(2));
                bundle.putBoolean("searchById",true);
                bundle.putBoolean("isGoodsResource",true);
                bundle.putInt("recordId",datas.get(3));
                isCanSwitchGoods(bundle, datas.get(3),0);
            }else if (datas.get(1) == 3){
                // Actions 3 and 4 pass the key 3 value as the id string, with opType 1 and 2
                // respectively.
                synMyUpload(String.valueOf(datas.get(3)), 1);
            }else if (datas.get(1) == 4){
                synMyUpload(String.valueOf(datas.get(3)), 2);
            }else if (datas.get(1) == 5){
                // Action 5 queries the goods status and then asks the user whether to delete the
                // record.
                getUploadGoodsStatus(datas.get(3));
            }
        }
    }

    /**
     * Bus event with the tab position at key 0 (cast and unboxed to int), a field name at key 1
     * and its value at key 2; setting the nick only stores it, while setting the keyword also
     * reloads from the first page.
     */
    @Subscribe
    public void getList(SparseArray<Object> data){
        if ((int) data.get(0) == getView().getPos()){
            if (data.get(1).toString().equals("nick")){
                setNick((String) data.get(2));
            }else if (data.get(1).toString().equals("keyword")){
                setKeyword((String) data.get(2));
                getInitialData();
            }
        }
    }

    /**
     * Uses the same authorization check as synMyUpload, then queries the record's status; status 3
     * blocks the switch with a message naming the tab's store, and any other status opens the
     * image search page with the prepared bundle.
     */
    private void isCanSwitchGoods(final Bundle bundle, int recordId, final int intentType){
        String authToken = null;
        int appType;
        if (getView().getPos() == 0){
            TaobaoBean taobaoEntity = AuthShare.getInstance().getTbByNick(nick);
            if (taobaoEntity == null || System.currentTimeMillis() - taobaoEntity.getAuthTime() >= 259200000){
                getView().intentAuth();
                return;
            }
            TLog.i("taobaoEntity",taobaoEntity.toString());
            authToken = taobaoEntity.getAccess_token();
            appType = taobaoEntity.getAppType();
        }else{
            AlipapaBean alipapaEntity = AuthShare.getInstance().getAlByNick(nick);
            if (alipapaEntity == null ||  System.currentTimeMillis() - alipapaEntity.getAuthTime() >= Long.parseLong(alipapaEntity.getExpires_in()) * 1000){
                authAccount(3);
                return;
            }
            TLog.i("AlipapaEntity",alipapaEntity.toString());
            authToken = alipapaEntity.getAccess_token();
            appType = 1;
        }
        getView().showLoading();
        MyUploadBean.getUploadGoodsStatu(UserTabShare.getInstance().getUid(), String.valueOf(recordId), appType, authToken, new CommJsonObserver<Object>(getLifeful()) {
            @Override
            public void onSuccess(Object response) {
                getView().hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // optInt gives 0 when "status" is absent, so a response without a status is
                    // treated as allowing the switch.
                    if (jsonObject.optInt("status") == 3){
                        String msg;
                        if (getView().getPos() == 0){
                            msg = "该商品在淘宝店已被删除,不能切换货源";
                        }else{
                            msg = "该商品在阿里店被删除,不能切换货源";
                        }
                        getView().showMessage(msg);
                    }else{
                        if (intentType == 1){
                            getView().intentImgSearchPage(bundle);
                        }else{
                            getView().intentImgSearchPage(bundle);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
            }
        },new NetworkConsumer());
    }


    /**
     * Uses the same authorization check, then chooses the confirmation text from the status: 1
     * means still on sale, 2 delisted and 3 deleted, each worded for the current tab's store.
     */
    private void getUploadGoodsStatus(final int recordId){
        String authToken = null;
        int appType;
        if (getView().getPos() == 0){
            TaobaoBean taobaoEntity = AuthShare.getInstance().getTbByNick(nick);
            if (taobaoEntity == null || System.currentTimeMillis() - taobaoEntity.getAuthTime() >= 259200000){
                getView().intentAuth();
                return;
            }
            TLog.i("taobaoEntity",taobaoEntity.toString());
            authToken = taobaoEntity.getAccess_token();
            appType = taobaoEntity.getAppType();
        }else{
            AlipapaBean alipapaEntity = AuthShare.getInstance().getAlByNick(nick);
            if (alipapaEntity == null ||  System.currentTimeMillis() - alipapaEntity.getAuthTime() >= Long.parseLong(alipapaEntity.getExpires_in()) * 1000){
                authAccount(3);
                return;
            }
            TLog.i("AlipapaEntity",alipapaEntity.toString());
            authToken = alipapaEntity.getAccess_token();
            appType = 1;
        }
        getView().showLoading();
        MyUploadBean.getUploadGoodsStatu(UserTabShare.getInstance().getUid(), String.valueOf(recordId), appType, authToken, new CommJsonObserver<Object>(getLifeful()) {
            @Override
            public void onSuccess(Object response) {
                getView().hideLoading();
                // Generic question kept when the status is missing, outside 1 to 3, or the
                // response fails to parse.
                String msg = "是否要删除该商品的上传记录";
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    switch (jsonObject.optInt("status")){
                        case 1:
                            if (getView().getPos() == 0){
                                msg = "淘宝店中的该商品还在售,是否要删除该商品的上传记录";
                            }else{
                                msg = "阿里店中的该商品还在售,是否要删除该商品的上传记录";
                            }
                            break;
                        case 2:
                            if (getView().getPos() == 0){
                                msg = "淘宝店中的该商品已下架,是否要删除该商品的上传记录";
                            }else{
                                msg = "阿里店中的该商品已下架,是否要删除该商品的上传记录";
                            }
                            break;
                        case 3:
                            if (getView().getPos() == 0){
                                msg = "淘宝店中的该商品已被删除,是否要删除该商品的上传记录";
                            }else{
                                msg = "阿里店中的该商品已被删除,是否要删除该商品的上传记录";
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so the delete dialog appears after every successful
                // status query, even if parsing failed.
                getView().showDeleteDialog(recordId, msg);
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
            }
        },new NetworkConsumer());
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    /**
     * Answers MyUploadItem's size query with the number of bound rows, or 0 before the manager has
     * an adapter.
     */
    @Override
    public int getTheSize() {
        if (manager.getAdapter() != null){
            List<MyUploadBean> list = manager.getData();
            return list.size();
        }
        return 0;
    }
}
