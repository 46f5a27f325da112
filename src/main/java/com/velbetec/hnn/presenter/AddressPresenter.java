/*
 * Presenter contract combining BasePresenter and LoadDataPresenter with address operations; only
 * getEditAddress and checkCopyAddress take input, an AddressBean and a string.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.velbetec.data.model.account.AddressBean;

public interface AddressPresenter extends BasePresenter, LoadDataPresenter {

    void saveAddress();

    void getEditAddress(AddressBean address);

    void showSpeechDialog();

    void deleteAddress();

    void finishPage();

    void checkCopyAddress(String address);
}
