// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls: an OkHttp interceptor
// that lets a subclass add parameters and headers to every request. Parameters go into the query
// of a GET, into the body of a form POST, and into the query of any other request.
package com.xuexiang.xhttp2.interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseDynamicInterceptor<R extends BaseDynamicInterceptor<R>> implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = updateHeaders(request.newBuilder());
        RequestBody body = request.body();
        if ("GET".equals(request.method()) || !(body instanceof FormBody)) {
            HttpUrl url = request.url();
            TreeMap<String, Object> params = new TreeMap<>();
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
            params = updateDynamicParams(params);
            HttpUrl.Builder newUrl = url.newBuilder().query(null);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() != null) {
                    newUrl.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            builder.url(newUrl.build());
        } else {
            FormBody form = (FormBody) body;
            TreeMap<String, Object> params = new TreeMap<>();
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
            params = updateDynamicParams(params);
            FormBody.Builder newForm = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() != null) {
                    newForm.add(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            builder.method(request.method(), newForm.build());
        }
        return chain.proceed(builder.build());
    }

    /**
     * The request's parameters, to which the subclass adds its own.
     */
    protected abstract TreeMap<String, Object> updateDynamicParams(TreeMap<String, Object> dynamicMap);

    /**
     * The request's headers, to which the subclass adds its own.
     */
    protected abstract Request.Builder updateHeaders(Request.Builder builder);
}
