package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;

/**
 * gotoPaymentActivity takes an order id, while QualityListView goes to payment with a token.
 */
public interface QualityDataView extends BaseMvpView, LoadDataView {


    /**
     * Jump to pay.
     *
     * @param orderId the order id
     */
    void gotoPaymentActivity(String orderId);

    /**
     * Init province datas.
     */
    void initProvinceDatas();

    /**
     * Update area.
     *
     * @param provinceName the province name
     * @param cityName     the city name
     */
    void updateArea(String provinceName, String cityName);

    /**
     * Init quality data.
     */
    void initQualityData();


}
