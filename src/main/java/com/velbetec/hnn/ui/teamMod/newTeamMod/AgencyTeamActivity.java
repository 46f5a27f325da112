/*
 * Lists agency teams and opens the detail screen for the team that is tapped. setTeamName takes a
 * filled adapter, shows it in the list and keeps it in mAdapter so clicks can look up their row.
 * setView lays a LoadDataUi over the content area. Its callbacks ask the presenter to load data
 * and read the result, and they switch between that overlay and the list.
 */
package com.velbetec.hnn.ui.teamMod.newTeamMod;

import android.content.Intent;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.team.Team;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.AgencyTeamPresenter;
import com.velbetec.hnn.presenter.impl.AgencyTeamPresenterImpl;
import com.velbetec.hnn.presenter.view.AgencyTeamView;
import com.velbetec.hnn.widget.LoadDataUi;

/**
 * 项目名称:HNN
 * 类描述:  代理商团队页
 */
public class AgencyTeamActivity extends BasePActivity<AgencyTeamPresenter> implements AgencyTeamView, AdapterView.OnItemClickListener {
    @Bind(R.id.lv_agency_team_content)
    public ListView mLvAgencyTeamList;
    @Bind(R.id.title)
    TextView mTvTitle;
    /**
     * Stays null until setTeamName runs; onItemClick reads it, and a ListView without an adapter
     * has no rows to click.
     */
    private BaseLvAdapter<Team> mAdapter;
    private ViewGroup mVg;
    private LoadDataUi mUi;

    @Override
    @NonNull
    protected AgencyTeamPresenter initPresenter() {
        return new AgencyTeamPresenterImpl(this, this);
    }

    @Override
    public void initView() {
        setTitle("");
        mTvTitle.setText(getResources().getString(R.string.team_title));
    }

    @Override
    public void initListener() {
        mLvAgencyTeamList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getApplicationContext(), AgencyTeamDetailActivity.class);
        // The extra key "teamId" has to match the key that AgencyTeamDetailActivity reads with
        // getStringExtra.
        intent.putExtra("teamId", mAdapter.getData().get(position).getTeamId());
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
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
        // Uses the application context, whereas showToast uses the activity itself.
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void setTeamName(BaseLvAdapter<Team> adapter) {
        mLvAgencyTeamList.setAdapter(adapter);
        mAdapter = adapter;
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void setView() {
        // The content root and the overlay are each created only once and reused on later calls.
        if (mVg == null) {
            mVg = (ViewGroup) findViewById(android.R.id.content);
        }
        if (mUi == null) {
            mUi = new LoadDataUi(this) {

                @Override
                protected void getSuccessView() {
                    mUi.setVisibility(View.GONE);
                    mLvAgencyTeamList.setVisibility(View.VISIBLE);
                }

                @Override
                protected void setSuccessViewGone() {
                    mLvAgencyTeamList.setVisibility(View.GONE);
                    mUi.setVisibility(View.VISIBLE);
                }

                @Override
                protected void getData() {
                    presenter.getTeamData();
                }

                @Override
                protected LoadDataUi.Result getDataResult() {
                    return presenter.getResult();
                }
            };
        }
        mUi.refreshUi();
        // Removing before adding keeps the overlay attached once, as the last and topmost child,
        // since addView throws when the view already has a parent.
        mVg.removeView(mUi);
        mVg.addView(mUi);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_agency_team;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
