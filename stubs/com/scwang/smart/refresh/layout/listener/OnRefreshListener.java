package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout's refresh listener: the user pulled the list down to reload it.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
