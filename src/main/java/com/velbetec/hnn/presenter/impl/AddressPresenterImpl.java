/*
 * Presenter for a paged address list whose rows can be edited, deleted or made default, and which
 * hands a selected address back when the page closes. List, delete and set-default requests go to
 * the server through AddressBean, and their callbacks either patch the view's list in place or
 * reload page one. Row actions arrive as Otto events, so the presenter receives them only between
 * resume and pause. The address the view was opened with is held in addressBean and kept in step
 * with deletes, default changes and edits, so finishPage returns current data.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.AddressPresenter;
import com.velbetec.hnn.presenter.view.AddressView;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;

/**
 * description：AddressPresenterImpl
 */
public class AddressPresenterImpl extends BaseMvpPresenter<AddressView> implements
        AddressPresenter {

    /**
     * Paging state shared by the initial, refresh and next-page loads; it is constructed with 50.
     */
    private PageUtil page;
    /**
     * Address the screen was opened with, read from the view in init; it is set to null if that
     * address is deleted and updated by matching edits or default changes.
     */
    private AddressBean addressBean;

    public AddressPresenterImpl(AddressView view, Lifeful lifeful) {
        super(view, lifeful);
        page = new PageUtil(50);
    }


    /**
     * 获取服务器端地址列表
     */
    private void getAllAddress() {
        // Loads whatever page the paging state points at; callers move it first with indexPage or
        // nextPage.
        AddressBean.getAddress(
                UserTabShare.getInstance().getUid(),
                page,
                new CommHeaderMapObserver<List<AddressBean>>(getLifeful(),
                        page) {
                    @Override
                    public void onSuccess(List<AddressBean> obj) {
                        getView().hideLoading();
                        //记录当前页
                        page.recordCurrentPage();

                        // After recording, page 1 decides between showing first-page data and the
                        // empty state, while later pages either append rows or signal that nothing
                        // more exists.
                        if (page.getIntCurrentPage() == 1) {
                            if (obj.size() > 0) {
                                //第一页右数据
                                getView().setInitialPageData(obj);
                            } else {
                                //没任何数据
                                getView().setNoInitialPageData();
                            }

                        } else if (page.getIntCurrentPage() > 1) {
                            //下一页数据
                            if (obj.size() > 0) {
                                getView().setNextPageData(obj);
                            } else {
                                getView().setNoNextPageData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                        // On failure the page is rolled back instead of recorded, the reverse of
                        // the success path.
                        page.rollBackPage();
                    }
                },
                new NetworkConsumer()
        );
    }

    /**
     * 删除地址
     *
     * @param addressBean
     */
    private void deleteAddress(final AddressBean addressBean) {
        // The parameter is final so the callback can compare it with the held selection once the
        // server confirms the delete.
        getView().showLoading();
        AddressBean.deleteAddress(UserTabShare.getInstance().getUid(),
                addressBean.getAddressId(),
                new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        getView().showMessage("地址删除成功");

                        // Drops the held selection when it is the deleted address, so finishPage
                        // cannot hand back a removed address.
                        if (AddressPresenterImpl.this.addressBean != null &&
                                addressBean.getAddressId().equals(AddressPresenterImpl
                                        .this.addressBean.getAddressId())) {
                            //删除的是选中的则清楚
                            AddressPresenterImpl.this.addressBean = null;
                        }

                        // Deleting the default address or the only remaining row reloads page one,
                        // which shows no loader; otherwise only that row leaves the view's list.
                        // Example: with three rows and a non-default target, deleteAddressItem
                        // runs and no further request is sent.
                        if ("1".equals(addressBean.getIsDefault()) || getView().getData()
                                .size() == 1) {
                            refreshData();
                        } else {
                            getView().deleteAddressItem(addressBean);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                },
                new NetworkConsumer()
        );
    }

    /**
     * 设置默认地址
     *
     * @param addressBean
     */
    private void setDefaultAddress(final AddressBean addressBean) {
        getView().showLoading();
        AddressBean.setDefaultAddress(UserTabShare.getInstance().getUid(),
                addressBean.getAddressId(),
                new CommJsonNoDataObserver(getLifeful()) {
                    @Override
                    public void onSuccess() {
                        getView().hideLoading();
                        getView().showMessage("默认地址设置成功");
                        // Only the first row flagged "1" is reset before the target is flagged,
                        // which keeps one default in the local list without reloading from the
                        // server.
                        for (AddressBean a : getView().getData()) {
                            if ("1".equals(a.getIsDefault())) {
                                a.setIsDefault("0");
                                break;
                            }
                        }
                        addressBean.setIsDefault("1");
                        // The held selection is matched by id, not by object identity, so its flag
                        // is synced separately: "1" if it is the new default, otherwise "0".
                        if (AddressPresenterImpl.this.addressBean != null && addressBean
                                .getAddressId().equals(AddressPresenterImpl.this.addressBean
                                        .getAddressId())) {
                            AddressPresenterImpl.this.addressBean.setIsDefault("1");
                        } else if (AddressPresenterImpl.this.addressBean != null) {
                            AddressPresenterImpl.this.addressBean.setIsDefault("0");
                        }
                        // A single adapter refresh after all flags have changed.
                        getView().notifyAdapter();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                },
                new NetworkConsumer()
        );
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {
        // Unregistering on pause stops row events from reaching this presenter while the screen is
        // in the background; resume registers it again.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void resume() {
        BusProvider.getInstance().register(this);
    }

    @Override
    public void getInitialData() {
        //得到第一页数据
        page.indexPage();
        // Only the initial load shows a loader; refreshData and getNextData skip it, while every
        // getAllAddress callback hides it.
        getView().showLoading();
        getAllAddress();
    }

    @Override
    public void refreshData() {
        //得到第一页数据
        page.indexPage();
        getAllAddress();
    }

    @Override
    public void getNextData() {
        //得到下一页数据
        page.nextPage();
        // Next-page loads move the paging state forward first, so getAllAddress requests the
        // following page.
        getAllAddress();
    }

    @Override
    public void init() {
        // The address from the view may be null, and every later use of addressBean checks for
        // that.
        addressBean = getView().getAddress();
    }

    @Override
    public void process(Bundle bundle) {
        // The bundle is ignored; processing only starts the first-page load.
        getInitialData();
    }

    @Override
    public void showSpeechDialog() {

    }

    @Override
    public void checkCopyAddress(String address) {

    }

    @Override
    public void deleteAddress() {

    }

    @Override
    public void saveAddress() {

    }

    @Override
    public void finishPage() {
        // Hands back the held address, which is null if none was given or it was deleted.
        getView().goToback(addressBean);
    }

    @Override
    public void getEditAddress(AddressBean mAddressBean) {
        // An edited address replaces the selection only when its id matches; edits to other
        // addresses leave the selection untouched.
        if (addressBean != null && mAddressBean.getAddressId().equals(addressBean
                .getAddressId())) {
            addressBean = mAddressBean;
        }
    }

    @Subscribe
    public void alpha(Float f) {
        // Otto event carrying a Float value that is passed unchanged to the view's alpha.
        getView().alpha(f);
    }

    @Subscribe
    public void doFunction(HashMap<String, AddressBean> maps) {
        // The map's key chooses the action and keys are checked in the order editMode, deleteMode,
        // defaultMode, so a map with several keys runs only the first match and a map with none is
        // ignored.
        if (maps.containsKey("editMode")) {
            final AddressBean addressBean = maps.get("editMode");
            //修改地址
            getView().goToEditAddressPage(addressBean);
        } else if (maps.containsKey("deleteMode")) {
            deleteAddress(maps.get("deleteMode"));
        } else if (maps.containsKey("defaultMode")) {
            setDefaultAddress(maps.get("defaultMode"));
        }
    }

}
