package com.baoyz.swipemenulistview;

/**
 * Stand-in for SwipeMenuListView's menu maker: fills the menu of each list row.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
