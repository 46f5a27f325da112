package com.velbetec.hnn.widget.DiyTablayout.abs;

/**
 * 导航栏中的一个标题
 */
public interface IPagerTitleView {

    /** 被选中 */
    void onSelected(int index, int totalCount);

    /** 取消选中 */
    void onDeselected(int index, int totalCount);

    /** 滑向这个标题,enterPercent 0-1 */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    /** 从这个标题滑走,leavePercent 0-1 */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
