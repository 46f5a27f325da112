/*
 * Recycles small key objects: get takes a pooled key or builds a fresh one through create, and
 * offer hands it back for reuse.
 */
package com.luck.picture.lib.compress.io;

import java.util.ArrayDeque;
import java.util.Queue;

abstract class BaseKeyPool<T extends PoolAble> {
    private static final int MAX_SIZE = 20;
    private final Queue<T> keyPool = createQueue(MAX_SIZE);

    abstract T create();

    T get() {
        T result = keyPool.poll();
        if (result == null) {
            result = create();
        }
        return result;
    }

    public void offer(T key) {
        // Once 20 keys are held, further offered keys are simply discarded, which caps the pool's
        // memory.
        if (keyPool.size() < MAX_SIZE) {
            keyPool.offer(key);
        }
    }

    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }
}
