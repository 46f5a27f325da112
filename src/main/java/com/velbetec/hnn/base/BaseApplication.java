/*
 * A static shortcut that returns MyApp's stored Context. It is null until MyApp.onCreate has set
 * it.
 */
package com.velbetec.hnn.base;

import android.content.Context;

import com.velbetec.hnn.MyApp;

/**
 * 应用级的静态帮助:应用 Context(即 MyApp 的)
 */
public class BaseApplication {

    public static Context getContext() {
        return MyApp.getContext();
    }
}
