// Stand-in for RxUtil2 (com.xuexiang.rxutil2), written from the app's calls: work for the IO
// scheduler whose result goes to the main thread (see RxJavaUtils.executeAsyncTask).
package com.xuexiang.rxutil2.rxjava.task;

public abstract class RxAsyncTask<T, R> {
    private final T mInData;

    public RxAsyncTask(T inData) {
        mInData = inData;
    }

    public T getInData() {
        return mInData;
    }

    public abstract R doInIOThread(T t);

    public abstract void doInUIThread(R r);
}
