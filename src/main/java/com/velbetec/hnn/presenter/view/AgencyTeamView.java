/*
 * Team view that receives a prebuilt adapter of Team items, shows toast messages and sets itself
 * up through setView.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.team.Team;

public interface AgencyTeamView extends BaseMvpView, LoadDataView {
    void setView();

    void setTeamName(BaseLvAdapter<Team>  adapter);

    void showToast(String messege);

}
