package com.frame.core.mvp;

/**
 * A page with a BaseMvpPresenter: MvpBaseActivity with the presenter typed by its base class.
 */
public abstract class BaseMvpActivity<T extends BaseMvpPresenter> extends MvpBaseActivity<T> {
}
