package com.frame.core.interf;

import java.util.List;

/**
 * Storage of T rows keyed by K.
 */
public interface Dao<T, K> {

    void insert(T t);

    void delete(K id);

    void update(T t, K id);

    T get(K id);

    List<T> getList();
}
