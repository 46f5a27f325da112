/*
 * Presenter for a team detail screen: process fetches the team by id, then setData pushes scores,
 * price, logo and name to the view and builds three tab fragments that all receive the same
 * TeamDetailBean. The fragments go into an AgencyTeamDetailTabAdaper built from the
 * FragmentManager and the context given at construction, and that adapter is handed to the view.
 * The loaded bean stays available through getBean, which returns null until the request succeeds.
 */
package com.velbetec.hnn.presenter.impl;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.team.TeamDetailBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.hnn.presenter.AgencyTeamDetailPresenter;
import com.velbetec.hnn.presenter.view.AgencyTeamDetailView;
import com.velbetec.hnn.ui.adapter.AgencyTeamDetailTabAdaper;
import com.velbetec.hnn.ui.teamMod.AddedServiceFragment;
import com.velbetec.hnn.ui.teamMod.ServiceRangeFragment;
import com.velbetec.hnn.ui.teamMod.newTeamMod.AgencyTeamInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class AgencyTeamDetailPresenterImpl extends BaseMvpPresenter<AgencyTeamDetailView> implements
        AgencyTeamDetailPresenter {
    private final Context mContext;
    private String mTeamId;
    private TeamDetailBean bean;
    FragmentManager mFragmentManager;

    public AgencyTeamDetailPresenterImpl(AgencyTeamDetailView view, Lifeful lifeful, String
            mTeamId, FragmentManager mFragmentManager) {
        super(view, lifeful);
        this.mTeamId = mTeamId;
        // The view is cast to Context, so it must be a Context subclass such as an activity, or
        // construction throws ClassCastException.
        this.mContext = (Context) view;
        this.mFragmentManager = mFragmentManager;
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle bundle) {
        getView().showLoading();
        // Loading is shown before the request and hidden in both callbacks; on error only a toast
        // appears and no fragments are built.
        TeamDetailBean.getTeamDetail(mTeamId, new CommJsonObserver<TeamDetailBean>() {
            @Override
            public void onSuccess(TeamDetailBean obj) {
                getView().hideLoading();
                setData(obj);
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showToast(msg);
            }
        }, new NetworkConsumer());
    }

    private void setData(TeamDetailBean obj) {
        bean = obj;
        obj.getCity();
        String consignorPrice = obj.getConsignorPrice();
        String shipScore = obj.getShipScore();
        String serveScore = obj.getServeScore();

        String teamLogo = obj.getTeamLogo();
        String teamName = obj.getTeamName();
        // Arguments go in the order serve score, ship score, price, logo, name, which differs from
        // the order the values are read above.
        getView().setViewText(serveScore, shipScore, consignorPrice, teamLogo, teamName);
        AgencyTeamInfoFragment infoFragment =
                AgencyTeamInfoFragment.getInstance();
        AddedServiceFragment addFragment =
                AddedServiceFragment.getInstance();
        ServiceRangeFragment rangeFragment =
                ServiceRangeFragment.getInstance();
        // Each fragment is given the same bean before being placed in the adapter.
        addFragment.setData(obj);
        infoFragment.setData(obj);
        rangeFragment.setData(obj);

        // The list holds range, added service, then info, and the adapter receives it in that
        // order.
        List<Fragment> list=new ArrayList<>();
        list.add(rangeFragment);
        list.add(addFragment);
        list.add(infoFragment);
        AgencyTeamDetailTabAdaper adaper =
                new AgencyTeamDetailTabAdaper(mFragmentManager, mContext,
                        obj, list);
        getView().setData(adaper);
    }

    /**
     * Null until process has succeeded, and replaced on each later successful load.
     */
    public TeamDetailBean getBean() {
        return bean;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
