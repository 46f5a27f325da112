package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;

/**
 * 特卖商品列表:加载分类
 */
public interface saleGoodListPresenter extends BasePresenter {
}
