/*
 * Goods detail view: the presenter reads the goods id, fills detail, SKU and collect states, opens
 * property, share and auth dialogs, launches pages and reports a lost network.
 */
package com.velbetec.hnn.presenter.view;

import android.app.Activity;
import android.os.Bundle;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.data.model.goods.GoodsDetail;
import com.velbetec.data.model.goods.SkuHelper;
import com.lib.tpl.share.ShareEntity;

import java.util.List;

public interface GoodsDetailView extends BaseMvpView, LoadDataView {

    void setGoodsDetail(GoodsDetail details);

    void setGoodsCollectStatus(boolean collected);

    void setShopCollectStatus(boolean collected);

    void setGoodsSkus(List<SkuHelper> skuHelperList);

    void setSkuDisplay(String display);

    int getGoodsId();

    /**
     * The int ruleFlag is passed through unchanged to the dialog the view opens.
     */
    void showPropDialog(int ruleFlag);

    void removeFragment();

    void showShareDialog(ShareEntity shareEntity);

    void launchPage(Bundle bundle, Class<? extends Activity> activityClazz);

    /**
     * Like launchPage, but with a request code so the result returns to the calling activity.
     */
    void launchPageForResult(Bundle paramsData, Class<? extends Activity> toPage, int code);

    /**
     * Closes the dialog opened by showPropDialog.
     */
    void dismissPropDialgo();

    /**
     * Receives the chosen quantity and two id strings together with the SettlementBean.
     */
    void goToSettlementPage(
            int buyNum,
            String randomID,
            String autoId,
            SettlementBean settlementBean
    );

    void showTbAuthDialog();

    void onNetworkDisconnect();
}
