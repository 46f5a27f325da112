/*
 * Builds and holds one static Retrofit client with a Gson converter, and uses it to fetch the
 * current user's information asynchronously. The client is created lazily by initRetrofit, and
 * getInstance calls it each time. getUserInfo reads the static client directly, so initRetrofit or
 * getInstance must run before it.
 */
package com.velbetec.hnn.httpold;

import android.util.Log;

import com.google.gson.Gson;
import com.velbetec.hnn.httpold.api.UserService;
import com.velbetec.hnn.httpold.entity.UserInfoEntityResult;
import com.velbetec.hnn.utils.helper.UserHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static RetrofitManager retrofitManager;
    /**
     * Shared by every caller. It is set only in initRetrofit and stays null until then.
     */
    static Retrofit retrofit;

    //对Retrofit进行一些初始化设置
    public static void initRetrofit() {
        // The null check makes repeated calls, including each one from getInstance, reuse the
        // first client instead of building a new one.
        if (retrofit == null) {
            String baseUrl = "http://shop.example";

            retrofit = new Retrofit.Builder()
                    //设置网络请求的Url地址
                    .baseUrl(baseUrl)
                    //设置数据解析器
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();
        }
    }

    public static RetrofitManager getInstance() {
        if (retrofitManager == null) {
            retrofitManager = new RetrofitManager();
        }
        initRetrofit();
        return retrofitManager;
    }

    /**
     * Creates the UserService implementation from the shared client and sends the token from
     * UserHelper. enqueue runs the call asynchronously and reports through the callback below.
     */
    public static void getUserInfo() {
        UserService userService = retrofit.create(UserService.class);
        Call<UserInfoEntityResult> call = userService.getUserInfo(UserHelper.getToken());
        call.enqueue(new Callback<UserInfoEntityResult>() {
            @Override
            public void onResponse(Call<UserInfoEntityResult> call, Response<UserInfoEntityResult> response) {
                // Only HTTP success codes reach the body handling; non-success responses are
                // ignored here.
                if (response.isSuccessful()) { // 处理请求成功的数据
                    Log.i("test", response.body().getData().getAvatar());
                }
            }
            @Override
            public void onFailure(Call<UserInfoEntityResult> call, Throwable t) {
                t.printStackTrace(); // 处理请求异常
            }
        });
    }
}
