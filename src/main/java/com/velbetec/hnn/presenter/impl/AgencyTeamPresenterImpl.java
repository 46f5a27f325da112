/*
 * Loads the team list from the network and binds it to a list adapter, recording whether the load
 * was empty, successful or failed. process triggers getTeamData, whose observer stores the result
 * state and the list, feeds setData, then calls setView so the view can query getResult. The
 * adapter is built once and handed to the view, and later loads only replace its data.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import androidx.annotation.NonNull;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.team.Team;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.hnn.presenter.AgencyTeamPresenter;
import com.velbetec.hnn.presenter.view.AgencyTeamView;
import com.velbetec.hnn.ui.adapter.item.TeamItemNew;
import com.velbetec.hnn.widget.LoadDataUi;

import java.util.List;

public class AgencyTeamPresenterImpl extends BaseMvpPresenter<AgencyTeamView> implements AgencyTeamPresenter {
    /**
     * Created on the first successful load and reused afterwards, so the view keeps one adapter
     * instance.
     */
    private BaseLvAdapter<Team> mAdapter;

    private List<Team> mTeams;
    /**
     * Null until the first response arrives; getResult returns it as is.
     */
    private LoadDataUi.Result mResult;


    public AgencyTeamPresenterImpl(AgencyTeamView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {}

    @Override
    public void process(Bundle saveInstance) {
        getTeamData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void getTeamData() {
        getView().showLoading();
        Team.getTeams(new CommJsonObserver<List<Team>>(getLifeful()) {
            @Override
            public void onSuccess(List<Team> data) {
                getView().hideLoading();
                // An empty list still counts as a response: the state becomes EMPTY, not ERROR,
                // and the empty list is still bound.
                if (data.size() == 0) {
                    mResult = LoadDataUi.Result.EMPTY;
                } else {
                    mResult = LoadDataUi.Result.SUCCESS;
                }
                mTeams = data;
                setData(data);
                // Called after mResult and the adapter are updated, so the view sees the new
                // state.
                getView().setView();
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                // Adapter and cached list are left untouched, so data from an earlier load stays
                // shown.
                mResult = LoadDataUi.Result.ERROR;
                getView().setView();
                getView().showToast(msg);
            }
        }, new NetworkConsumer());


    }

    private void setData(List<Team> data) {

        if (mAdapter == null) {
            mAdapter = new BaseLvAdapter<Team>(data) {
                @NonNull
                @Override
                public AdapterItem<Team> onCreateItem(int viewType) {
                    return new TeamItemNew();
                }
            };
            getView().setTeamName(mAdapter);
        } else {
            mAdapter.setData(data);
        }
    }

    @Override
    public LoadDataUi.Result getResult() {
        return mResult;
    }

    @Override
    public void refreshData() {
        // Rebinds the list from the last successful load without a new request.
        setData(mTeams);
    }


}
