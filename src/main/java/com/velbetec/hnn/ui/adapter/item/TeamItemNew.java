/*
 * Shows a team's name in the item_team row; initItemViews finds the name view once and
 * onUpdateViews sets its text from the model. No binder is involved, so initItemViews must run
 * before onUpdateViews.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.team.Team;
import com.velbetec.hnn.R;

public class TeamItemNew implements AdapterItem<Team> {

    private TextView teamName;

    @Override
    public void initItemViews(View itemView) {
        teamName = (TextView) itemView.findViewById(R.id.item_tv_name_team);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Team model, int position) {
        teamName.setText(model.getTeamName());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_team;
    }

}
