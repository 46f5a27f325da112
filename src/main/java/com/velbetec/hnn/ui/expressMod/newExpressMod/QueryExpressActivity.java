/*
 * Shows the express query screen as tabs over a paged view, under a toolbar with a custom title.
 * The title and toolbar come from annotation binding, while initView looks up the tab bar and
 * pager by id. The presenter is built with this activity and the support fragment manager. It
 * hands back a tab adapter through setTabData, which needs initView to have run first so the pager
 * is set.
 */
package com.velbetec.hnn.ui.expressMod.newExpressMod;

import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.QueryExpressPresenter;
import com.velbetec.hnn.presenter.impl.QueryExpressPresenterImpl;
import com.velbetec.hnn.presenter.view.QueryExpressView;
import com.velbetec.hnn.ui.adapter.QueryExpressTabAdapter;

public class QueryExpressActivity extends BasePActivity<QueryExpressPresenter> implements QueryExpressView {

    TabLayout mTlTitle;
    ViewPager mViewPagerContent;
    @Bind(R.id.title)TextView mTvTitle;
    @Bind(R.id.toolbar)Toolbar mToolbar;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_query_express;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void initView() {
        mTlTitle = (TabLayout) findViewById(R.id.tabLayout);
        mViewPagerContent = (ViewPager) findViewById(R.id.vp_content);
        // Clearing the default title leaves only the custom TextView showing the screen name.
        setTitle("");
        mTvTitle.setText("快递查询");
    }
    @Override
    public void setTabData(QueryExpressTabAdapter adapter) {
        mViewPagerContent.setAdapter(adapter);
        // The adapter is attached before linking, so the tabs are built from the adapter's pages.
        mTlTitle.setupWithViewPager(mViewPagerContent);
    }
    /**
     * The loading and message callbacks do nothing, so presenter calls to them have no visible
     * effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void initListener() {

    }

    @NonNull
    @Override
    protected QueryExpressPresenter initPresenter() {
        return new QueryExpressPresenterImpl(this,this,getSupportFragmentManager());
    }

}
