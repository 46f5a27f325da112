/*
 * Lets callers supply their own IProgressLoader for a Context, either without a message or with an
 * initial one.
 */
package com.velbetec.hnn.http.loader;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * 进度加载框的工厂对象，用户可通过自定义该接口实现自定义LoadingDialog
 */
public interface IProgressLoaderFactory {

    /**
     * 创建进度加载框
     */
    IProgressLoader create(Context context);

    IProgressLoader create(Context context, String message);
}
