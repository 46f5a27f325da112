/*
 * Reuses the parent's pager logic with its own two titles; a third fragment would get no title.
 */
package com.velbetec.hnn.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 档口消息的两个标签页:上新、下架
 */
public class MessageUpNewTabAdapter extends MessageHnnTabAdapter {

    public MessageUpNewTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, new String[]{"上新", "下架"});
    }
}
