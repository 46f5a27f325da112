/*
 * Address edit contract: a caller reads name, mobile, detail and the default flag, loads and
 * stores an AddressBean, and fills area pickers from a province array plus city and district maps
 * keyed by string.
 */
package com.velbetec.hnn.presenter.view;

import android.content.Context;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.iflytek.cloud.InitListener;
import com.velbetec.data.model.account.AddressBean;

import java.util.Map;

public interface ModifyAddressView extends BaseMvpView, LoadDataView {

    String getName();

    String getMobile();

    String getDetail();

    boolean isDefault();

    void setDetailStreet(String area);

    void handleAddress(AddressBean addressBean);

    AddressBean getAddress();

    void setAddress(AddressBean addressBean);

    void updateArea(String province, String city);

    String[] getProvinceDatas();

    Map<String, String[]> getCitisDatasMap();

    Map<String, String[]> getDistrictDatasMap();

    void initProvinceDatas();

    Context getContext();

    void deleteDialogHide(boolean show, String pageTag);

    void showSpeedchDialog();

    /**
     * The InitListener type comes from the com.iflytek.cloud library; the view is handed one to
     * set up its recognizer dialog.
     */
    void initRecognizerDialog(InitListener addressOptimizationInitListener);
}
