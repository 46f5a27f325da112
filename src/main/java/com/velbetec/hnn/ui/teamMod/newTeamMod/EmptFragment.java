/*
 * Fragment that only inflates the empty layout; its view and listener setup hooks do nothing.
 */
package com.velbetec.hnn.ui.teamMod.newTeamMod;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;

public class EmptFragment extends IBaseFragment {

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public void initPageView() {

    }

    @Override
    public void initPageViewListener() {

    }
}
