/*
 * Pages the underwear section's category fragments through the shared tab adapter, passing an
 * empty title array so no tab titles are supplied.
 */
package com.velbetec.hnn.ui.underwearMod;

import androidx.fragment.app.FragmentManager;

import com.velbetec.hnn.ui.adapter.MessageHnnTabAdapter;

import java.util.List;

/**
 * 内衣专区各分类的页面(无标题)
 */
public class UnderWearFragmentAdapter extends MessageHnnTabAdapter {

    public UnderWearFragmentAdapter(FragmentManager fm, List<UnderWearFragment> fragments) {
        super(fm, fragments, new String[0]);
    }
}
