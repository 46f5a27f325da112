/*
 * Loads the current user's collected shops page by page into FavoriteStallsView and removes a
 * collected shop on request. getInitialData, refreshData and getNextData each move the shared
 * PageUtil, either back to the first page or forward one page, and then call getCollectStallslist.
 * Its observer calls recordCurrentPage on success and rollBackPage on error. A successful delete
 * reloads from the first page, and destroy clears the static edit-mode flag on StallsFavoriteItem.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.FavoriteStallsView;
import com.velbetec.hnn.ui.adapter.item.StallsFavoriteItem;

import java.util.List;

public class FavoriteStallsPresenter extends BaseMvpPresenter<FavoriteStallsView> implements LoadDataPresenter {


    /**
     * Single paging cursor shared by every load path and also handed to the response observer.
     */
    private PageUtil page=new PageUtil();

    public FavoriteStallsPresenter(FavoriteStallsView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    /*
    获取收藏的店List_home
     */
    private void getCollectStallslist() {
        StallsBean.getCollectShop(UserTabShare.getInstance().getUid(),page,new CommHeaderMapObserver<List<StallsBean>>(getLifeful(),page) {
            @Override
            public void onSuccess(List<StallsBean> ts) {
                getView().hideLoading();
                // Recorded before the page number is read below, so the branch sees the page that
                // was just loaded.
                page.recordCurrentPage();
                // Page 1 either fills the list or shows the empty state; a later page with no
                // items, such as an empty page 3, reports that there is no next page.
                if (page.getIntCurrentPage()==1){
                    if (ts.size()>0){
                        getView().setInitialPageData(ts);
                    }else {
                        getView().setNoInitialPageData();
                    }
                }else if (page.getIntCurrentPage()>1){
                    if (ts.size()>0){
                        getView().setNextPageData(ts);
                    }else {
                        getView().setNoNextPageData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
                // Called on every failure, as the counterpart of recordCurrentPage on the success
                // path.
                page.rollBackPage();
            }
        },new NetworkConsumer());
    }

    /***
     * 删除收藏的店铺
     */
    public void delCollectStall(String shopId) {
        getView().showLoading();
        StallsBean.deleteShopCollection(UserTabShare.getInstance().getUid(),shopId,new CommJsonNoDataObserver(){
            @Override
            public void onSuccess() {
                getView().hideLoading();
                // After a delete the list is reloaded from the first page rather than the row
                // being removed locally, so paging starts over.
                getInitialData();
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
            }
        },new NetworkConsumer());

    }



    @Override
    public void getInitialData() {
        getView().showLoading();
        page.indexPage();
        getCollectStallslist();

    }

    @Override
    public void refreshData() {
        // Same as getInitialData but without showing the loading indicator.
        page.indexPage();
        getCollectStallslist();
    }

    @Override
    public void getNextData() {
        page.nextPage();
        getCollectStallslist();
    }

    /**
     * Joins the shop ids of selected items with commas. For example, selected ids 12 and 40 give
     * "12,40," and the deleteCharAt below strips the last comma to give "12,40".
     */
    public String selectId(List<StallsBean> list){
        StringBuilder sb=new StringBuilder();
        for (StallsBean s:list) {
            if (s.isSelecct()){
                sb.append(s.getShopId());
                sb.append(",");
            }
        }
        sb.deleteCharAt(sb.length()-1);
       return sb.toString();
    }

    /**
     * Returns true at the first selected item, and false for an empty list or one with nothing
     * selected.
     */
    public boolean isSelect(List<StallsBean> list){
        for (StallsBean s:list) {
            if (s.isSelecct()){
               return true;
            }
        }
        return false;
    }


    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void init() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The flag is static, so it outlives this presenter; resetting it here means items created
        // later start outside edit mode.
        StallsFavoriteItem.isEditMode=false;

    }
}
