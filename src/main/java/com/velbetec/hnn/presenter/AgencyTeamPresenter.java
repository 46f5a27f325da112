/*
 * Presenter contract with two no-argument data calls and a getter exposing a LoadDataUi.Result.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.velbetec.hnn.widget.LoadDataUi;

public interface AgencyTeamPresenter extends BasePresenter{

    void refreshData();

    void getTeamData();

    LoadDataUi.Result getResult();
}
