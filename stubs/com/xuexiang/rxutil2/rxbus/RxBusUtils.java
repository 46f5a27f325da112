// Stand-in for RxUtil2 (com.xuexiang.rxutil2), written from the app's calls: a bus of named events.
// onMainThread subscribes to one name (receiving the events whose content is null or of the class
// given) on the main thread; unregisterAll ends every subscription to that name. An error thrown by a
// subscriber is logged and ends that subscription, as the library does.
package com.xuexiang.rxutil2.rxbus;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBusUtils {
    private static final RxBusUtils INSTANCE = new RxBusUtils();

    private final Subject<Event> mBus = PublishSubject.<Event>create().toSerialized();
    private final Map<String, CompositeDisposable> mSubscriptions = new HashMap<>();

    private RxBusUtils() {
    }

    public static RxBusUtils get() {
        return INSTANCE;
    }

    public void post(String eventName) {
        post(eventName, null);
    }

    public void post(String eventName, Object content) {
        mBus.onNext(new Event(eventName, content));
    }

    public <T> Disposable onMainThread(String eventName, Class<T> clazz, Consumer<T> consumer) {
        Disposable disposable = mBus
                .filter(e -> e.name.equals(eventName) && (e.content == null || clazz.isInstance(e.content)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> consumer.accept(clazz.cast(e.content)), e -> Log.e("RxBusUtils", eventName, e));
        synchronized (mSubscriptions) {
            CompositeDisposable group = mSubscriptions.get(eventName);
            if (group == null) {
                group = new CompositeDisposable();
                mSubscriptions.put(eventName, group);
            }
            group.add(disposable);
        }
        return disposable;
    }

    public void unregisterAll(String eventName) {
        CompositeDisposable group;
        synchronized (mSubscriptions) {
            group = mSubscriptions.remove(eventName);
        }
        if (group != null) {
            group.dispose();
        }
    }

    private static final class Event {
        final String name;
        final Object content;

        Event(String name, Object content) {
            this.name = name;
            this.content = content;
        }
    }
}
