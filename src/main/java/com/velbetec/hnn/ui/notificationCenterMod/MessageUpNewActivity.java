/*
 * Hosts two message tabs in a ViewPager and forwards two events, taps on the date text and page
 * selections, to the most recently registered listener. The presenter gets the support fragment
 * manager. setTabData installs the adapter it supplies and links the tabs to the pager.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.google.android.material.tabs.TabLayout;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.MessageUpNewPresenter;
import com.velbetec.hnn.presenter.impl.MessageUpNewPresenterImpl;
import com.velbetec.hnn.presenter.view.MessageUpNewView;
import com.velbetec.hnn.ui.adapter.MessageUpNewTabAdapter;

/**
 * 档口上新/下架消息:两个标签页,标题栏的"按日期"在当前标签页下弹出日期列表
 */
public class MessageUpNewActivity extends BasePActivity<MessageUpNewPresenter> implements MessageUpNewView {

    @Bind(R.id.title)
    TextView mTvTitle;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.vp_content)
    ViewPager mViewPager;

    /**
     * Single slot; null until setOnPageChangeLisenter is called, and events arriving before then
     * are dropped.
     */
    private OnPageChangeAndClickLisenter mLisenter;

    /** 点击"按日期"和切换标签页的监听 */
    public abstract static class OnPageChangeAndClickLisenter {
        public abstract void click();

        public abstract void onPageChange(int position);
    }

    public void setOnPageChangeLisenter(OnPageChangeAndClickLisenter lisenter) {
        mLisenter = lisenter;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_message_up_new;
    }

    @Override
    @NonNull
    protected MessageUpNewPresenter initPresenter() {
        return new MessageUpNewPresenterImpl(this, this, getSupportFragmentManager());
    }

    @Override
    public void initView() {
        setTitle("");
        mTvTitle.setText("档口动态");
    }

    @Override
    public void initListener() {
        mTvDate.setOnClickListener(v -> {
            if (mLisenter != null) {
                mLisenter.click();
            }
        });
        // onPageSelected fires for both swipes and tab taps, since the tabs are linked to this
        // pager.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mLisenter != null) {
                    mLisenter.onPageChange(position);
                }
            }
        });
    }

    @Override
    public void setTabData(MessageUpNewTabAdapter adapter) {
        mViewPager.setAdapter(adapter);
        // Must follow setAdapter so the tab layout can build its tabs from the adapter's pages and
        // titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public TabLayout getTablayout() {
        return mTabLayout;
    }
}
