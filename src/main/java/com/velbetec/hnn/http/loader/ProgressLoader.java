package com.velbetec.hnn.http.loader;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * Hands out the loading dialog that requests show while they run. The factory can be replaced
 * to give the whole app another dialog; by default it is MiniLoadingDialogLoader.
 */
public final class ProgressLoader {

    private static IProgressLoaderFactory sIProgressLoaderFactory = new IProgressLoaderFactory() {
        @Override
        public IProgressLoader create(Context context) {
            return new MiniLoadingDialogLoader(context);
        }

        @Override
        public IProgressLoader create(Context context, String message) {
            return new MiniLoadingDialogLoader(context, message);
        }
    };

    private ProgressLoader() {
    }

    public static IProgressLoader create(Context context) {
        return sIProgressLoaderFactory.create(context);
    }

    public static IProgressLoader create(Context context, String message) {
        return sIProgressLoaderFactory.create(context, message);
    }
}
