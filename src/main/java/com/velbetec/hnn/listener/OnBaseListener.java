/*
 * Three setup hooks: read parameters, bind data to views, and wire the remaining events.
 */
package com.velbetec.hnn.listener;

public interface OnBaseListener {

    //初始化参数
    void initParam();

    //给view绑定数据
    void initData();

    //给view绑定其他的事件
    void initViewObservable();

}
