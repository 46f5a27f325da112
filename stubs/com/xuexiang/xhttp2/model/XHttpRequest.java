// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls: a request described by
// its URL (the app's callbacks and subscribers take one to log the URL).
package com.xuexiang.xhttp2.model;

public class XHttpRequest {
    protected String mUrl;

    public XHttpRequest(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
