/*
 * Keeps one lazily built Retrofit instance rooted at HttpConst.HTTP_URL with Gson conversion, and
 * uses it to fetch the current user's profile by the saved token. getUserInfo is static and reads
 * the retrofit field directly, so initRetrofit or getInstance must run before it, otherwise
 * retrofit is null and create throws a NullPointerException.
 */
package com.velbetec.hnn.http;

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
    static Retrofit retrofit;
    private static RetrofitManager retrofitManager;

    public static void initRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(HttpConst.HTTP_URL)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();
        }

    }

    public static RetrofitManager getInstance() {
        if (retrofitManager == null) {
            retrofitManager = new RetrofitManager();
        }

        // Runs on every call but builds Retrofit only the first time.
        initRetrofit();
        return retrofitManager;
    }

    public static void getUserInfo() {
        UserService userService = retrofit.create(UserService.class);
        userService.getUserInfo(UserHelper.getToken()).enqueue(new Callback<UserInfoEntityResult>() {
            @Override
            public void onResponse(Call<UserInfoEntityResult> call, Response<UserInfoEntityResult> response) {
                // All three checks are needed because an HTTP success can still carry no body or
                // no data, and the avatar is only logged.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    Log.i("test", String.valueOf(response.body().getData().getAvatar()));
                }
            }

            @Override
            public void onFailure(Call<UserInfoEntityResult> call, Throwable t) {
                // Failures are only printed, and the caller gets no notice.
                t.printStackTrace();
            }
        });
    }
}
