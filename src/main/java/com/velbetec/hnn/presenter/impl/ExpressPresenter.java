/*
 * Shows how many tracking records are stored locally by reading the count from ExpRecordDao into
 * the view, once when the screen is processed and again on every resume.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.velbetec.data.dao.ExpRecordDao;
import com.velbetec.data.dao.impl.ExpRecordDaoImpl;
import com.velbetec.hnn.presenter.view.ExpressView;

public class ExpressPresenter extends BaseMvpPresenter<ExpressView> {
    private ExpRecordDao dao;

    public ExpressPresenter(ExpressView view) {
        super(view);
        dao = new ExpRecordDaoImpl(getApplicationContext());
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle bundle) {
        getCount();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Recounting on every resume lets records saved or deleted on other screens show up when
        // this screen returns.
        getCount();
    }

    @Override
    public void destroy() {

    }

    public void getCount() {
        int count = dao.getCount();
        getView().setCount(count);
    }
}
