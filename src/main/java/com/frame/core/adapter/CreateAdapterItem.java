package com.frame.core.adapter;

import com.frame.core.interf.AdapterItem;

/**
 * Makes a new row item each time a data manager's adapter needs one.
 */
public abstract class CreateAdapterItem<T> {

    public abstract AdapterItem<T> getAdapterItem();
}
