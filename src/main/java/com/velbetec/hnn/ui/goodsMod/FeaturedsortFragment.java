/*
 * Shows the fragment_sort layout, with no view setup and no listeners.
 */
package com.velbetec.hnn.ui.goodsMod;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;

public class FeaturedsortFragment extends IBaseFragment{


	@Override
	protected int initPageLayoutId() {
		return R.layout.fragment_sort;
	}

	@Override
	public void initPageView() {
	}

	@Override
	public void initPageViewListener() {
	}




}
