package com.frame.core;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's application class. It keeps the application context so that helpers
 * without a context of their own (preferences, toasts) can reach it.
 */
public class BaseApplication extends Application {

    private static Context _context;

    @Override
    public void onCreate() {
        super.onCreate();
        _context = getApplicationContext();
    }

    public static Context get_context() {
        return _context;
    }
}
