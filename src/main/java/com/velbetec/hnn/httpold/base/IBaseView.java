/*
 * Lets presenters show and hide a loading indicator on whichever screen implements it.
 */
package com.velbetec.hnn.httpold.base;

public interface IBaseView {
    void showLoading();

    void dismissLoading();
}
