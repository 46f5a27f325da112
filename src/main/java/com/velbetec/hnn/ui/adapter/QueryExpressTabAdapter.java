/*
 * Uses the parent's pager logic with the two express-query titles; pages past the second show no
 * title.
 */
package com.velbetec.hnn.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 快递查询的两个标签页:查询、查询记录
 */
public class QueryExpressTabAdapter extends MessageHnnTabAdapter {

    public QueryExpressTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, new String[]{"快递查询", "查询记录"});
    }
}
