// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls: a GET of a path on the
// XHttp base URL through the shared OkHttp client (so the interceptors set through XHttpSDK add
// their parameters and headers); the answer is parsed with gson into the envelope the caller names.
package com.xuexiang.xhttp2.request;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.CallClazzProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.ApiResult;

import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GetRequest {
    private final String mUrl;

    public GetRequest(String url) {
        mUrl = url;
    }

    /**
     * The envelope's data, parsed as the given type, on the main thread.
     */
    public <T> Observable<T> execute(Type type) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(type) {
        });
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<ApiResult<T>, T>(callBack) {
        });
    }

    public <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        Type type = proxy.getType();
        return this.<T>fetch(type)
                .map(result -> {
                    if (!result.isSuccess()) {
                        throw new ApiException(result.getMsg());
                    }
                    if (result.getData() == null) {
                        throw new ApiException("数据为空");
                    }
                    return result.getData();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        CallBack<T> callBack = proxy.getCallBack();
        callBack.onStart();
        return this.<T>fetch(proxy.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        try {
                            callBack.onSuccess(result.getData());
                        } catch (Throwable t) {
                            callBack.onError(ApiException.handleException(t));
                        }
                    } else {
                        callBack.onError(new ApiException(result.getMsg()));
                    }
                    callBack.onCompleted();
                }, e -> {
                    callBack.onError(ApiException.handleException(e));
                    callBack.onCompleted();
                });
    }

    /**
     * In this stub the request is built only from the URL and whatever the shared client's
     * interceptors add; XHttp2's own requests can also carry per-request parameters and headers,
     * and this one takes none.
     */
    private <T> Observable<ApiResult<T>> fetch(Type type) {
        return Observable.fromCallable(() -> {
            HttpUrl.Builder url = XHttp.resolve(mUrl).newBuilder();
            Request request = new Request.Builder().url(url.build()).get().build();
            try (Response response = XHttp.getOkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                String text = body != null ? body.string() : null;
                if (!response.isSuccessful()) {
                    throw ApiException.httpError(null, response.code(), response.message(), text);
                }
                ApiResult<T> result = XHttp.getGson().fromJson(text, type);
                if (result == null) {
                    throw new ApiException("数据为空");
                }
                return result;
            }
        });
    }
}
