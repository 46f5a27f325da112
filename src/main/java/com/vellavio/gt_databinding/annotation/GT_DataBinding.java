/*
 * Runtime-retained annotation for types that gives a binding type and a layout as strings; the
 * constants name binding types, from Activity to View, for setBindingType.
 */
package com.vellavio.gt_databinding.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 实现 DataBinding 自动配置
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GT_DataBinding {
    //配置类型
    String Activity = "Activity";
    String Adapter = "Adapter";
    String Fragment = "Fragment";
    String DialogFragment = "DialogFragment";
    String PopupWindow = "PopupWindow";
    String FloatingWindow = "FloatingWindow";
    String View = "View";

    String setBindingType();

    //传入布局
    String setLayout();
}
