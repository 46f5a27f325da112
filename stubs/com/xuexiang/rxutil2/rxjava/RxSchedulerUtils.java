// Stand-in for RxUtil2 (com.xuexiang.rxutil2), written from the app's calls.
package com.xuexiang.rxutil2.rxjava;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulerUtils {

    private RxSchedulerUtils() {
    }

    /**
     * Work on the IO scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> _io_main_o() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
