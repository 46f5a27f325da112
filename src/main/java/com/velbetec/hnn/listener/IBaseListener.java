/*
 * Declares three setup hooks that implementers fill in: one for parameter intake, one for control
 * setup and one for observer wiring.
 */
package com.velbetec.hnn.listener;

public interface IBaseListener {
    //初始化界面传递参数
    void initParam();
    //初始化控件
    void initData();
    //初始化界面观察者的监听
    void initViewObservable();

}
