package com.frame.core.adapter;

import java.util.List;

/**
 * The list of BaseLvAdapter and BaseRvAdapter, as the data managers page it.
 */
public interface DataAdapter<T> {

    List<T> getData();

    void setData(List<T> data);

    void addAll(List<T> list);

    void itemsClear();
}
