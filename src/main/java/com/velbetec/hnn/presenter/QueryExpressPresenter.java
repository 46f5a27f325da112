/*
 * Empty presenter contract that adds no members beyond BasePresenter.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

public interface QueryExpressPresenter extends BasePresenter {

}
