/*
 * Update information made of nowVersionCode, a url and a list of content lines, fetched by the
 * static appUpdate call.
 */
package com.velbetec.data.model.tools;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.List;

/**
 * 版本信息
 */
public class VersionBean implements Serializable {

    private int nowVersionCode;
    private String url;
    private List<String> content;

    public int getNowVersionCode() {
        return nowVersionCode;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getContent() {
        return content;
    }

    //检查更新 (OSType 1 = Android)
    public static void appUpdate(CommJsonObserver<VersionBean> observer, NetworkConsumer consumer) {
        // Both arguments are fixed strings, so every call sends the same query. The consumer runs
        // on subscribe and can fail the call with an error before the observer gets any data.
        RetroFactory.getInstance().appUpdate("1", "hnn")
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
