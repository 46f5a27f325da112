/*
 * Show and hide loading contract, implemented by both base screens.
 */
package com.velbetec.hnn.base;

/**
 * 类-View接口
 */
public interface IBaseView {

    void showLoading();

    void dismissLoading();
}
