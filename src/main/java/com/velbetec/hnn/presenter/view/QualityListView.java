package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.quality.QualityStatus;

import java.util.List;

/**
 * The cancel dialog and the payment page both take a token, not a quality id. The first argument
 * of setAllQualityStatus pairs with getNowPosition, although its doc speaks of a last position.
 */
public interface QualityListView extends BaseMvpView, LoadDataView {


    /**
     * Show quality cancel dialog.
     */
    void showQualityCancelDialog(String token);

    /**
     * Gets quality status.
     *
     * @return the quality status
     */
    int getQualityStatus();

    /**
     * Goto pay success page.
     *
     * @param qualityId the quality id
     */
    void goToPaySuccessPage(String qualityId);

    /**
     * Gets now position.
     *
     * @return the now position
     */
    int getNowPosition();

    /**
     * Sets all quality status.
     * <p>
     * the last position
     * data list
     */
    void setAllQualityStatus(int nowPosition, List<QualityStatus> dataList);


    /**
     * Go to quality main page.
     */
    void goToQualityMainPage();

    /**
     * Go to payment page.
     * <p>
     * the token
     */
    void goToPaymentPage(String token);


}
