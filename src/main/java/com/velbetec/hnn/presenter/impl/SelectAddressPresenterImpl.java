/*
 * Lets the user pick a delivery address from the current user's saved addresses, loaded page by
 * page. One PageUtil is shared by all requests: getInitialData and refreshData reset it,
 * getNextData advances it, a failed request rolls it back, and the result handler decides between
 * first-page and next-page view updates. finishPage returns the chosen address, or the default
 * address when none was chosen, or shows an alert when neither exists.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.AddressPresenter;
import com.velbetec.hnn.presenter.view.SelectAddressView;

import java.util.List;

public class SelectAddressPresenterImpl extends BaseMvpPresenter<SelectAddressView> implements AddressPresenter {


    private AddressBean addressBean;

    /**
     * Shared by every request and passed to the observer as well as to AddressBean.getAddress.
     */
    private PageUtil page = new PageUtil(50);

    public SelectAddressPresenterImpl(SelectAddressView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    private void getAllAddress() {
        AddressBean.getAddress(UserTabShare.getInstance().getUid(), page, new CommHeaderMapObserver<List<AddressBean>>(getLifeful(), page) {
            @Override
            public void onSuccess(List<AddressBean> data) {
                getView().hideLoading();
                // The page is recorded before its number is read, so the branch below tests the
                // page this response answered.
                page.recordCurrentPage();
                if (page.getIntCurrentPage() == 1) {
                    // An empty first page puts the view in its no-data state; an empty later page
                    // tells it there is nothing more.
                    if (data.size() > 0) {
                        getView().setInitialPageData(data);
                    } else {
                        getView().setNoInitialPageData();
                    }
                } else {
                    if (page.getIntCurrentPage() > 1) {
                        if (data.size() > 0) {
                            getView().setNextPageData(data);
                        } else {
                            getView().setNoNextPageData();
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                getView().hideLoading();
                getView().showMessage(errorMessage);
                // Rolling back means a failed next-page request asks for the same page again on
                // retry.
                page.rollBackPage();
            }
        },new NetworkConsumer());

    }

    @Override
    public void checkCopyAddress(String address) {

    }

    @Override
    public void getInitialData() {
        // Both reset to page one; only the initial load shows the loading indicator.
        page.indexPage();
        getView().showLoading();
        getAllAddress();
    }

    @Override
    public void refreshData() {
        page.indexPage();
        getAllAddress();
    }

    @Override
    public void getNextData() {
        page.nextPage();
        getAllAddress();
    }

    @Override
    public void getEditAddress(final AddressBean address) {
        addressBean = address;
    }

    @Override
    public void saveAddress() {

    }

    @Override
    public void showSpeechDialog() {

    }

    @Override
    public void deleteAddress() {

    }

    @Override
    public void init() {
        // The preselected address comes from the view; getEditAddress can replace it later.
        addressBean = getView().getAddress();
    }

    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void resume() {
        // Each resume reloads the list from page one.
        getInitialData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void finishPage() {
        // An empty or missing list clears any earlier choice and leads to the alert. For example,
        // with no choice made and the second of three addresses having isDefault "1", that address
        // is returned.
        List<AddressBean> list = getView().getData();
        if (list != null && list.size() > 0) {
            if (addressBean == null) {
                // fall back to the default address when none was chosen
                for (AddressBean bean : list) {
                    if (bean.getIsDefault().equals("1")) {
                        addressBean = bean;
                        break;
                    }
                }
            }
        } else {
            addressBean = null;
        }
        if (addressBean != null) {
            getView().goToBack(addressBean);
        } else {
            getView().showAlertDialog();
        }
    }
}
