/*
 * Presenter contract for a shopping cart: it combines paged loading with select-all toggles, an
 * edit mode with delete and cancel, supply-type switching, amount calculation, quantity selection
 * and settlement.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.frame.core.mvp.presenter.LoadDataPresenter;

public interface ShopCartPresenter extends BasePresenter, LoadDataPresenter {

    void checkAll(boolean isCheck);

    void checkCartAll();

    void setEditMode(boolean isEditMode);

    void switchType(String mSupplyType);

    void calcAmount();

    void deleteCart();

    void cancelDelete();

    void selectNum();

    void settlement();

    boolean isSelect();
}
