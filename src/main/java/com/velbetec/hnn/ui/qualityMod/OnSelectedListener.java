package com.velbetec.hnn.ui.qualityMod;

/**
 * 质检选项区域(FlowLayout)的选择监听方
 */
public interface OnSelectedListener {
}
