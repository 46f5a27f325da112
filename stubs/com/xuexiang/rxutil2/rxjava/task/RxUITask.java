// Stand-in for RxUtil2 (com.xuexiang.rxutil2), written from the app's calls: work for the main
// thread (see RxJavaUtils.doInUIThread).
package com.xuexiang.rxutil2.rxjava.task;

public abstract class RxUITask<T> {
    private final T mInData;

    public RxUITask(T inData) {
        mInData = inData;
    }

    public T getInData() {
        return mInData;
    }

    public abstract void doInUIThread(T t);
}
