// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a vertical LinearLayoutManager
// (used for lists nested in other lists).
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class XLinearLayoutManager extends LinearLayoutManager {

    public XLinearLayoutManager(Context context) {
        super(context);
    }
}
