/*
 * Describes how to create arrays of one type and measure their length and element size.
 */
package com.luck.picture.lib.compress.io;

interface ArrayAdapterInterface<T> {
    String getTag();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSizeInBytes();
}
