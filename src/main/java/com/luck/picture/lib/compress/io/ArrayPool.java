/*
 * Pool of reusable arrays: get by size and class, return with put, or clear all.
 */
package com.luck.picture.lib.compress.io;

public interface ArrayPool {
     void clearMemory();

    @Deprecated
     <T> void put(T array, Class<T> arrayClass);

     <T> void put(T value);

     <T> T get(int size, Class<T> arrayClass);
}
