/*
 * Builds the two tabs of an express screen: a query fragment followed by a record fragment. They
 * are wrapped in a QueryExpressTabAdapter bound to the FragmentManager given at construction, and
 * the adapter is handed to the view; every other lifecycle method does nothing.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.hnn.presenter.QueryExpressPresenter;
import com.velbetec.hnn.presenter.view.QueryExpressView;
import com.velbetec.hnn.ui.adapter.QueryExpressTabAdapter;
import com.velbetec.hnn.ui.expressMod.ExpressRecordFragment;
import com.velbetec.hnn.ui.expressMod.newExpressMod.ExpressQueryFragment;

import java.util.ArrayList;
import java.util.List;

public class QueryExpressPresenterImpl extends BaseMvpPresenter<QueryExpressView> implements QueryExpressPresenter {

    FragmentManager mFragmentManager;
    private List<Fragment> mFragmentList;

    public QueryExpressPresenterImpl(QueryExpressView baseMvpView, Lifeful lifeful, FragmentManager mFragmentManager) {
        super(baseMvpView, lifeful);
        this.mFragmentManager = mFragmentManager;
    }

    @Override
    public void process(Bundle bundle) {
        // List order sets tab order: index 0 is the query tab and index 1 is the records tab. Each
        // call to process builds a new list and a new adapter.
        mFragmentList = new ArrayList<>();
        ExpressQueryFragment queryFragment = ExpressQueryFragment.getInstance();
        ExpressRecordFragment recordFragment = ExpressRecordFragment.getInstance();
        mFragmentList.add(queryFragment);
        mFragmentList.add(recordFragment);
        QueryExpressTabAdapter expressTabAdapter = new QueryExpressTabAdapter(mFragmentManager,mFragmentList);
        getView().setTabData(expressTabAdapter);
    }

    @Override
    public void init() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
