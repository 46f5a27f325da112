// Stand-in for RxUtil2 (com.xuexiang.rxutil2), written from the app's calls.
package com.xuexiang.rxutil2.rxjava;

import com.xuexiang.rxutil2.rxjava.task.RxAsyncTask;
import com.xuexiang.rxutil2.rxjava.task.RxUITask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class RxJavaUtils {

    private RxJavaUtils() {
    }

    /**
     * Runs the task's doInUIThread on the main thread.
     */
    public static <T> Disposable doInUIThread(RxUITask<T> task) {
        return Observable.just(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> t.doInUIThread(t.getInData()));
    }

    /**
     * Runs doInIOThread on the IO scheduler, then doInUIThread with its result (which may be null)
     * on the main thread.
     */
    public static <T, R> Disposable executeAsyncTask(RxAsyncTask<T, R> task) {
        return Observable.fromCallable(() -> new Object[]{task.doInIOThread(task.getInData())})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    @SuppressWarnings("unchecked") R r = (R) result[0];
                    task.doInUIThread(r);
                });
    }
}
