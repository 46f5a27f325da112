/*
 * Retrofit interface with one GET call to the selByToken path, sending the token as a query
 * parameter.
 */
package com.velbetec.hnn.presenter.inter;

import com.velbetec.hnn.httpold.entity.UserInfoEntityResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserService {
    @GET("/hnn-manage/passprot/selByToken")
    Call<UserInfoEntityResult> getUserInfo(@Query("token") String token);

}
