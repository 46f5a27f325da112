// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls:
// new TypeToken<X>() {}.getType() gives X.
package com.xuexiang.xhttp2.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeToken<T> {
    private final Type type;

    protected TypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
