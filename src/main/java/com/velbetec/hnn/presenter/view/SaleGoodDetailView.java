/*
 * MVP view contract for a goods detail screen: the caller reads the goods id, fills the screen
 * from a SaleGoodDetailBean, and may open another Activity with a Bundle or show a share dialog.
 */
package com.velbetec.hnn.presenter.view;

import android.app.Activity;
import android.os.Bundle;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.goods.SaleGoodDetailBean;
import com.lib.tpl.share.ShareEntity;

/**
 * 微商代发详情
 *
 */

public interface SaleGoodDetailView extends BaseMvpView, LoadDataView {
    void initView(SaleGoodDetailBean bean);
    String getGoodsid();//获取商品id
    void launchPage(Bundle args,Class<? extends Activity> clazz);
    void showShareDialog(ShareEntity entity);
}
