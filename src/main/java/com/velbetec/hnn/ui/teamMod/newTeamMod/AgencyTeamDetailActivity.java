/*
 * Shows one agency team's detail: a header with two scores, a figure, an avatar and a title, above
 * three tabs in a ViewPager. initPresenter reads the team id from the launching intent and passes
 * it, with the support FragmentManager, to the presenter. setViewText fills the header, and
 * setData installs the tab adapter. The tab layout and the pager are looked up in initView, so
 * that must run before setData.
 */
package com.velbetec.hnn.ui.teamMod.newTeamMod;

import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.easemob.easeui.utils.GlideOptionsUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.AgencyTeamDetailPresenter;
import com.velbetec.hnn.presenter.impl.AgencyTeamDetailPresenterImpl;
import com.velbetec.hnn.presenter.view.AgencyTeamDetailView;
import com.velbetec.hnn.ui.adapter.AgencyTeamDetailTabAdaper;
import com.velbetec.hnn.widget.CircleImageView;

/**
 * 项目名称:HNN
 * 类描述:    代理商团队页面详情页
 */
public class AgencyTeamDetailActivity extends BasePActivity<AgencyTeamDetailPresenter> implements AgencyTeamDetailView {

    public TabLayout mTlTitle;
    ViewPager mVpContent;
    @Bind(R.id.tv_manner_detail)
    TextView mTvMannerDetail;
    @Bind(R.id.iv_balanec)
    CircleImageView mIvAvator;
    @Bind(R.id.tv_speed)
    TextView mTvSpeed;
    @Bind(R.id.tv_balanec)
    TextView mTvBalanec;
    private AgencyTeamDetailPresenter mAgencyTeamDetailPresenterImpl;
    @Bind(R.id.title)
    TextView mTvTitle;

    @Override
    @NonNull
    protected AgencyTeamDetailPresenter initPresenter() {
        // This is null if the intent carries no String extra under "teamId", the key that
        // AgencyTeamActivity sends.
        String teamId = getIntent().getStringExtra("teamId");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        mAgencyTeamDetailPresenterImpl = new AgencyTeamDetailPresenterImpl(this, this, teamId, supportFragmentManager);
        return mAgencyTeamDetailPresenterImpl;
    }

    @Override
    public void initView() {
        mTlTitle = (TabLayout) findViewById(R.id.tl_title);
        mVpContent = (ViewPager) findViewById(R.id.vp_content);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void setData(AgencyTeamDetailTabAdaper adaper) {
        mVpContent.setAdapter(adaper);
        // Linking after the adapter is set creates one tab per page, and the labels below
        // overwrite the page titles. The adapter must have at least three pages, or getTabAt
        // returns null.
        mTlTitle.setupWithViewPager(mVpContent);
        mTlTitle.getTabAt(0).setText("服务范围");
        mTlTitle.getTabAt(1).setText("增值服务");
        mTlTitle.getTabAt(2).setText("团队信息");
    }

    @Override
    public void setViewText(String s, String speed, String balanec, String avatorUrl, String title) {
        setTitle("");
        mTvTitle.setText(title);
        // Each value gets a suffix from string resources; e.g. s "4.8" becomes "4.8" followed by
        // the tv_sorse text.
        mTvMannerDetail.setText(s + getString(R.string.tv_sorse));
        mTvSpeed.setText(speed + getString(R.string.tv_sorse));
        mTvBalanec.setText(balanec + getString(R.string.tv_one));
        // Glide loads the avatar URL asynchronously into the circular image view, tied to this
        // activity's lifecycle, using the options from GlideOptionsUtils.
        Glide.with(this)
                .load(avatorUrl)
                .apply(GlideOptionsUtils.getNomalOption2())
                .into(mIvAvator);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_agency_team_detail;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
