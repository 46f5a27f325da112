/*
 * Declares the Retrofit GET call that looks up the current user by a token query parameter;
 * RetrofitManager builds its implementation.
 */
package com.velbetec.hnn.httpold.api;

import com.velbetec.hnn.httpold.entity.UserInfoEntityResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 使用注解描述Http请求
 */
public interface UserService {
    @GET("/hnn-manage/passprot/selByToken")
    Call<UserInfoEntityResult> getUserInfo(@Query("token") String token);
}
