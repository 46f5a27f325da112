/*
 * Wraps a Retrofit response whose body is already typed into a CommHeaderMapEntity, copying code,
 * data and message when the HTTP call succeeded and the body is non-null. Unlike the untyped
 * mappers, it copies data as is with no success check. It gathers every response header into a
 * map, keeping one value per name, whatever the status.
 */
package com.velbetec.data.entity.mappers;

import com.velbetec.data.entity.CommHeaderMapEntity;
import com.velbetec.data.entity.CommJsonEntity;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

import retrofit2.Response;

public class CommResponseMapper<T> implements Function<Response<CommJsonEntity<T>>, CommHeaderMapEntity<T>> {

    public CommResponseMapper() {
    }

    @Override
    public CommHeaderMapEntity<T> apply(Response<CommJsonEntity<T>> commJsonEntityResponse) throws Exception {
        CommHeaderMapEntity<T> map = new CommHeaderMapEntity<>();
        if (commJsonEntityResponse.isSuccessful()) {
            CommJsonEntity<T> jsonEntity = commJsonEntityResponse.body();
            if (jsonEntity != null) {
                map.setCode(jsonEntity.getCode());
                map.setData(jsonEntity.getData());
                map.setMsg(jsonEntity.getMsg());
            }
        }

        Headers headers = commJsonEntityResponse.headers();
        Map<String, String> headerMap = new HashMap<>();
        for (String name : headers.names()) {
            headerMap.put(name, headers.get(name));
        }
        map.setHeader(headerMap);

        return map;
    }


}
