/*
 * Paged presenter contract for a shop listing that exposes its ShopParams query and can reset it
 * to default values.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;
import com.velbetec.data.entity.ShopParams;

public interface ShopPresenter extends BasePresenter, LoadDataPresenter {
    ShopParams getShopParams();

    void setDefaultPagams();
}
