/*
 * Builds and caches the single RetrofitService that the request methods use, and encrypts or
 * decrypts request values with a fixed key. The base URL is chosen once, when the service is
 * built, from the saved currentApi setting and an optional hnn.server system property. Later
 * changes take effect only after destroy clears the cache and getInstance builds the service
 * again.
 */
package com.velbetec.data.net;

import com.frame.core.gson.GsonFactory;
import com.frame.core.net.okhttp.OkHttpEngine;
import com.frame.core.util.Encryptor;
import com.velbetec.data.Constants;
import com.velbetec.data.share.AppConfigShare;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 构建工厂类
 */

public class RetroFactory {

    /**
     * Holds the URL picked by the last switchUrl call; it starts as baseUrl.
     */
    public static String url;
    public static final String baseUrl = "https://api.shop.example/";
    public static final String debugUrl = "http://192.168.1.254:652/";
    public static final String testUrl = "http://test.shop.example/";
    public static final String webUrl = "https://api.web.example/";



    private RetroFactory() {

    }

    static {
        url = baseUrl;
    }

    private static RetrofitService retrofitService;


    /**
     * 对外获取这个网络请求类的实例对象
     *
     * @return 只返回了RetrofitService
     */
    public static RetrofitService getInstance() {
        // On the first call, or the first after destroy, the URL is picked and a new service is
        // built; otherwise the cached service returns with the base URL it was built with.
        if (retrofitService == null) {
            switchUrl();
            // Gson from GsonFactory parses responses, the RxJava2 adapter lets service methods
            // return observables, and the shared OkHttp client from OkHttpEngine carries the
            // calls.
            retrofitService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.buildGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkHttpEngine.getInstance().getOkHttpClient())
                    .build()
                    .create(RetrofitService.class);
        }
        return retrofitService;
    }

    /**
     * 销毁网络基础请求
     */

    public static void destroy(){
        retrofitService = null;
    }

    private static void switchUrl() {
        // 0 and any unknown value map to baseUrl, 1 to debugUrl and 2 to testUrl. Example: a saved
        // value of 5 falls to default and gives baseUrl.
        switch (AppConfigShare.getInstance().getCurrentApi()) {
            case 0:
                url = baseUrl;
                break;
            case 1:
                url = debugUrl;
                break;
            case 2:
                url = testUrl;
                break;
            default:
                url = baseUrl;
                break;
        }
        // The setting hnn.server (e.g. http://127.0.0.1:8089) points the service at another server.
        if (System.getProperty("hnn.server") != null) {
            url = System.getProperty("hnn.server") + "/";
        }

    }

    /**
     * 加密
     * @param param
     * @return
     */
    public static String encode(String param){
        // On any exception the stack trace is printed and an empty string is returned, so callers
        // never see the exception and cannot tell a failure from an empty result.
        String encoded = "";
        try {
            encoded = Encryptor.encrypt(Constants.INDEX_KEY, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encoded;
    }


    /**
     * 解密
     * @param param
     * @return
     */
    public static String decode(String param){
        // Same contract as encode: a failure yields an empty string.
        String decoded = "";
        try {
            decoded = Encryptor.decrypt(Constants.INDEX_KEY, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decoded;
    }
}
