/*
 * Turns a Retrofit response with an untyped CommJsonEntity body into a CommHeaderMapEntity
 * carrying code, message, converted data and the response headers. The body is read only for an
 * HTTP success with a non-null body. Data is converted only when the copied code counts as
 * success, using the Class if given, else the TypeToken.
 */
package com.velbetec.data.entity.mappers;

import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.CommHeaderMapEntity;
import com.velbetec.data.entity.CommJsonEntity;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

import retrofit2.Response;

public class CommJsonResponseMapper<T> implements Function<Response<CommJsonEntity>, CommHeaderMapEntity<T>> {

    private TypeToken<T> typeToken;
    private Class<T> tclass;

    public CommJsonResponseMapper(TypeToken<T> typeToken) {
        this.typeToken = typeToken;
    }

    public CommJsonResponseMapper(Class<T> tclass) {
        this.tclass = tclass;
    }

    @Override
    public CommHeaderMapEntity<T> apply(Response<CommJsonEntity> commJsonEntityResponse) throws Exception {
        CommHeaderMapEntity<T> map = new CommHeaderMapEntity<>();
        if (commJsonEntityResponse.isSuccessful()) {
            CommJsonEntity jsonEntity = commJsonEntityResponse.body();
            if (jsonEntity != null) {
                map.setCode(jsonEntity.getCode());
                map.setMsg(jsonEntity.getMsg());
                if (map.isSuccess()) {
                    if (tclass != null) {
                        map.setData((T) CommJsonEntity.convertData(jsonEntity.getData(), tclass));
                    } else if (typeToken != null) {
                        map.setData((T) CommJsonEntity.convertData(jsonEntity.getData(), typeToken));
                    }
                }
            }
        }

        // Headers are collected for every response, HTTP failures included, so callers can still
        // read them when code and data are unset.
        Headers headers = commJsonEntityResponse.headers();
        Map<String, String> headerMap = new HashMap<>();
        for (String name : headers.names()) {
            // OkHttp's get returns the last value for a name, so a repeated header keeps only one
            // value here.
            headerMap.put(name, headers.get(name));
        }
        map.setHeader(headerMap);

        return map;
    }


}
