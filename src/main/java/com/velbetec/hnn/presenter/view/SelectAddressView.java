/*
 * MVP view contract for picking an address: it pages AddressBean data through PageControlView,
 * exposes the current address and list, and returns a chosen AddressBean through goToBack.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.frame.core.mvp.view.PageControlView;
import com.velbetec.data.model.account.AddressBean;

import java.util.List;

/**
 * 选择收货地址界面
 */
public interface SelectAddressView extends BaseMvpView, LoadDataView, PageControlView<AddressBean> {

    AddressBean getAddress();

    void showAlertDialog();

    void goToBack(AddressBean addressBean);

    List<AddressBean> getData();
}
