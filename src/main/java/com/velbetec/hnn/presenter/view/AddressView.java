/*
 * Paged AddressBean list view: the presenter reads the current list and the selected address,
 * removes an item, refreshes the adapter, sets alpha, and either returns a chosen bean or opens
 * the editor for one.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.frame.core.mvp.view.PageControlView;
import com.velbetec.data.model.account.AddressBean;

import java.util.List;

public interface AddressView extends BaseMvpView, LoadDataView, PageControlView<AddressBean> {
    List<AddressBean> getData();
    void deleteAddressItem(AddressBean addressBean);
    void goToback(AddressBean bean);
    AddressBean getAddress();
    void alpha(float i);
    void notifyAdapter();
    void goToEditAddressPage(AddressBean addressBean);
}
