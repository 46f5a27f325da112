/*
 * Feeds a tab pager with three fixed tab titles and the caller's fragments, handing out an
 * EmptFragment instead when the caller passes an empty list.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velbetec.data.model.team.TeamDetailBean;
import com.velbetec.hnn.ui.teamMod.newTeamMod.EmptFragment;

import java.util.ArrayList;
import java.util.List;

public class AgencyTeamDetailTabAdaper extends FragmentPagerAdapter {
    Context mContext;
    List<Fragment> fragmentList = new ArrayList<>();
    TeamDetailBean mBean;
    String[] titles = {"服务范围", "增值服务", "团队信息"};

    public AgencyTeamDetailTabAdaper(FragmentManager fm, Context context, TeamDetailBean teamDetailBean, List<Fragment> fragmentList) {
        super(fm);
        this.mContext = context;
        this.fragmentList = fragmentList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int i) {
        // With an empty list each tab gets its own new EmptFragment; otherwise position i needs an
        // entry at index i of the list.
        if (fragmentList.size() == 0) {
            return new EmptFragment();
        } else {
            return fragmentList.get(i);
        }
    }

    @Override
    public int getCount() {
        // The page count comes from the three titles, not from the fragment list.
        return titles.length;
    }
}
