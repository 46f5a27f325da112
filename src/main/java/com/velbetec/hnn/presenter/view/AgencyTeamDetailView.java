/*
 * Team detail view: five display strings arrive in one setViewText call, a prebuilt tab adapter
 * comes through setData, and messages appear as toasts.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.hnn.ui.adapter.AgencyTeamDetailTabAdaper;

public interface AgencyTeamDetailView extends BaseMvpView, LoadDataView {
    void setViewText(String teamMember,String totalMoney,String PeriodsIncome,String signRate,String bindRate);

    void setData(AgencyTeamDetailTabAdaper agencyTeamDetailTabAdaper);

    void showToast(String str);
}
