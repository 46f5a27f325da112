package com.velbetec.hnn.widget.guide;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 引导层上的说明 View:放在高亮区域的哪一边(anchor 1 左、2 上、3 右、4 下、5 覆盖)、
 * 对齐方式(fitPosition 32 起始、48 居中、16 末尾)、偏移(dp)和高亮区域的内边距(dp)
 */
public interface Component {

    /** 第 position 个高亮区域的说明 View */
    View getView(LayoutInflater inflater, String text, int position);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingTop();

    int getPaddingBottom();
}
