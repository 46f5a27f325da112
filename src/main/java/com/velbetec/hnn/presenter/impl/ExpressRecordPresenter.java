/*
 * Lists locally saved tracking records and deletes them by id through ExpRecordDao. The list loads
 * on every resume and not in process, so it refreshes whenever the screen returns. delExpress only
 * notifies the view after deleting and leaves any reload to it.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.velbetec.data.dao.ExpRecordDao;
import com.velbetec.data.dao.impl.ExpRecordDaoImpl;
import com.velbetec.data.model.tools.Express;
import com.velbetec.hnn.presenter.view.ExpressRecordView;

import java.util.List;

public class ExpressRecordPresenter extends BaseMvpPresenter<ExpressRecordView> {
    private ExpRecordDao dao;

    public ExpressRecordPresenter(ExpressRecordView view) {
        super(view);
        dao = new ExpRecordDaoImpl(getApplicationContext());
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle bundle) {
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        getExpressList();
    }

    @Override
    public void destroy() {

    }

    public void getExpressList() {
        // Any exception from the DAO or the view is printed and swallowed, so the screen keeps its
        // previous list.
        try {
            List<Express> list = dao.getList();
            getView().handleExpressList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delExpress(Integer expId) {
        dao.delete(expId);
        getView().handleDelExpress();
    }


}
